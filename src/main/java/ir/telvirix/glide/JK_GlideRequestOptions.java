/*
 * Collects Glide request settings on one mutable RequestOptions held in a public field. Each
 * setting has a chainable method that forwards to the matching Glide call and stores the returned
 * object back into the field. Storing it back matters once Lock or AutoClone has been called.
 * String-driven setters match exact, case-sensitive names to Glide constants and fall back to a
 * fixed default for anything else, null included. Transform and OptionalTransform read the list
 * built in a JK_GlideTransformation, and Export hands the finished options to the caller.
 */
package ir.telvirix.glide;

import android.content.res.Resources;
import android.graphics.Bitmap;

import anywheresoftware.b4a.BA;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;

@BA.ShortName("JK_GlideRequestOptions")
public class JK_GlideRequestOptions {
    public JK_GlideRequestOptions() {
    }

    public RequestOptions RequestOptions = new RequestOptions();
    public JK_GlideTransformation TR = new JK_GlideTransformation();

    public JK_GlideRequestOptions CenterCrop() {
        // Storing the return value keeps the chain working after AutoClone, where Glide returns a
        // changed copy instead of editing this instance; every other setter follows the same
        // pattern.
        this.RequestOptions = this.RequestOptions.centerCrop();
        return this;
    }

    public JK_GlideRequestOptions CenterInside() {
        this.RequestOptions = this.RequestOptions.centerInside();
        return this;
    }

    public JK_GlideRequestOptions CircleCrop() {
        this.RequestOptions = this.RequestOptions.circleCrop();
        return this;
    }

    /**
     * Matches the string exactly: "ALL" picks DiskCacheStrategy.ALL, while "all", an unknown name
     * or null fall through to NONE, the same as passing "NONE".
     */
    public JK_GlideRequestOptions DiskCacheStrategy(String Strategy) {
        if ("ALL".equals(Strategy)) {
            this.RequestOptions = this.RequestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
        } else if ("AUTOMATIC".equals(Strategy)) {
            this.RequestOptions = this.RequestOptions.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        } else if ("DATA".equals(Strategy)) {
            this.RequestOptions = this.RequestOptions.diskCacheStrategy(DiskCacheStrategy.DATA);
        } else if ("NONE".equals(Strategy)) {
            this.RequestOptions = this.RequestOptions.diskCacheStrategy(DiskCacheStrategy.NONE);
        } else if ("RESOURCE".equals(Strategy)) {
            this.RequestOptions = this.RequestOptions.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        } else {
            this.RequestOptions = this.RequestOptions.diskCacheStrategy(DiskCacheStrategy.NONE);
        }
        return this;
    }

    /**
     * Unknown, lowercase or null names fall back to DownsampleStrategy.NONE, so a typo such as
     * "FITCENTER" turns downsampling off rather than keeping the default; "DEFAULT" must be
     * spelled out to get DownsampleStrategy.DEFAULT.
     */
    public JK_GlideRequestOptions DownsampleStrategy(String Strategy) {
        if ("AT_LEAST".equals(Strategy)) {
            RequestOptions = RequestOptions.downsample(DownsampleStrategy.AT_LEAST);
        } else if ("AT_MOST".equals(Strategy)) {
            RequestOptions = RequestOptions.downsample(DownsampleStrategy.AT_MOST);
        } else if ("CENTER_INSIDE".equals(Strategy)) {
            RequestOptions = RequestOptions.downsample(DownsampleStrategy.CENTER_INSIDE);
        } else if ("CENTER_OUTSIDE".equals(Strategy)) {
            RequestOptions = RequestOptions.downsample(DownsampleStrategy.CENTER_OUTSIDE);
        } else if ("DEFAULT".equals(Strategy)) {
            RequestOptions = RequestOptions.downsample(DownsampleStrategy.DEFAULT);
        } else if ("FIT_CENTER".equals(Strategy)) {
            RequestOptions = RequestOptions.downsample(DownsampleStrategy.FIT_CENTER);
        } else {
            RequestOptions = RequestOptions.downsample(DownsampleStrategy.NONE);
        }
        return this;
    }

    /**
     * Only "JPEG" and "WEBP" are recognised; "PNG", any other text and null all select PNG.
     */
    public JK_GlideRequestOptions EncodeFormat(String format) {
        if ("JPEG".equals(format)) {
            this.RequestOptions = this.RequestOptions.encodeFormat(Bitmap.CompressFormat.JPEG);
        } else if ("WEBP".equals(format)) {
            this.RequestOptions = this.RequestOptions.encodeFormat(Bitmap.CompressFormat.WEBP);
        } else {
            this.RequestOptions = this.RequestOptions.encodeFormat(Bitmap.CompressFormat.PNG);
        }
        return this;
    }

    public JK_GlideRequestOptions Quality(int Val) {
        this.RequestOptions = this.RequestOptions.encodeQuality(Val);
        return this;
    }

    public JK_GlideRequestOptions ErrorDrawable(android.graphics.drawable.Drawable Drawable) {
        this.RequestOptions = this.RequestOptions.error(Drawable);
        return this;
    }

    public JK_GlideRequestOptions Placeholder(android.graphics.drawable.Drawable Drawable) {
        this.RequestOptions = this.RequestOptions.placeholder(Drawable);
        return this;
    }

    /**
     * The unqualified RequestOptions on the right is the field, not the Glide class, so this
     * behaves like the other setters; the value reaches Glide's frame call unchanged.
     */
    public JK_GlideRequestOptions Frame(long FrameTimeMillisecond) {
        this.RequestOptions = RequestOptions.frame(FrameTimeMillisecond);
        return this;
    }

    /**
     * Reads the list shared with the transformation builder. A single entry is applied on its own,
     * and two or more are wrapped in a MultiTransformation that runs them in list order, so Tint
     * then Rotate differs from Rotate then Tint. An empty list also takes the wrapping branch.
     */
    public JK_GlideRequestOptions Transform(JK_GlideTransformation MultiTransform) {
        if (MultiTransform.MultiTransformationList.getList().size() == 1) {
            this.RequestOptions = this.RequestOptions.transform(MultiTransform.MultiTransformationList.getList().get(0));
        } else {
            this.RequestOptions = this.RequestOptions.transform(new MultiTransformation(MultiTransform.MultiTransformationList.getList()));
        }
        return this;
    }

    /**
     * Same single-or-wrapped choice as Transform, but registered as optional, so Glide skips it
     * for resource types it cannot apply to instead of failing the load.
     */
    public JK_GlideRequestOptions OptionalTransform(JK_GlideTransformation MultiTransform) {
        if (MultiTransform.MultiTransformationList.getList().size() == 1) {
            this.RequestOptions = this.RequestOptions.optionalTransform(MultiTransform.MultiTransformationList.getList().get(0));
        } else {
            this.RequestOptions = this.RequestOptions.optionalTransform(new MultiTransformation(MultiTransform.MultiTransformationList.getList()));
        }
        return this;
    }

    public JK_GlideRequestOptions Format(String format) {
        if ("PREFER_ARGB_8888".equals(format)) {
            this.RequestOptions = this.RequestOptions.format(DecodeFormat.PREFER_ARGB_8888);
        } else if ("PREFER_RGB_565".equals(format)) {
            this.RequestOptions = this.RequestOptions.format(DecodeFormat.PREFER_RGB_565);
        } else {
            this.RequestOptions = this.RequestOptions.format(DecodeFormat.DEFAULT);
        }
        return this;
    }

    public JK_GlideRequestOptions FitCenter() {
        this.RequestOptions = this.RequestOptions.fitCenter();
        return this;
    }

    public JK_GlideRequestOptions DontAnimate() {
        this.RequestOptions = this.RequestOptions.dontAnimate();
        return this;
    }

    /**
     * Clears any transformation set earlier, including those from CenterCrop, FitCenter or
     * Transform.
     */
    public JK_GlideRequestOptions DontTransform() {
        this.RequestOptions = this.RequestOptions.dontTransform();
        return this;
    }

    public JK_GlideRequestOptions TimeOut(int NewTimeoutMillis) {
        this.RequestOptions = this.RequestOptions.timeout(NewTimeoutMillis);
        return this;
    }

    /**
     * Uses one value for both sides, so Override(200) asks for a 200 by 200 size; Override2 sets
     * width and height separately.
     */
    public JK_GlideRequestOptions Override(int Size) {
        this.RequestOptions = this.RequestOptions.override(Size);
        return this;
    }

    public JK_GlideRequestOptions Override2(int width, int height) {
        this.RequestOptions = this.RequestOptions.override(width, height);
        return this;
    }

    /**
     * Glide rejects values outside 0 to 1; 0.5 loads at half the target size.
     */
    public JK_GlideRequestOptions SizeMultiplier(float SizeMultiplier) {
        this.RequestOptions = this.RequestOptions.sizeMultiplier(SizeMultiplier);
        return this;
    }

    /**
     * "HIGH", "IMMEDIATE" and "LOW" map directly; "NORMAL", any other text and null all give
     * Priority.NORMAL.
     */
    public JK_GlideRequestOptions Priority(String Priority) {
        if ("HIGH".equals(Priority)) {
            this.RequestOptions = this.RequestOptions.priority(com.bumptech.glide.Priority.HIGH);
        } else if ("IMMEDIATE".equals(Priority)) {
            this.RequestOptions = this.RequestOptions.priority(com.bumptech.glide.Priority.IMMEDIATE);
        } else if ("LOW".equals(Priority)) {
            this.RequestOptions = this.RequestOptions.priority(com.bumptech.glide.Priority.LOW);
        } else {
            this.RequestOptions = this.RequestOptions.priority(com.bumptech.glide.Priority.NORMAL);
        }
        return this;
    }

    /**
     * Wraps the object in an ObjectKey, which compares by the object's equals and hashCode, so a
     * new Key value makes Glide treat the load as a different cache entry.
     */
    public JK_GlideRequestOptions Signature(Object Key) {
        this.RequestOptions = this.RequestOptions.signature(new ObjectKey(Key));
        return this;
    }

    public JK_GlideRequestOptions Theme(Resources.Theme Theme) {
        this.RequestOptions = this.RequestOptions.theme(Theme);
        return this;
    }

    public JK_GlideRequestOptions SkipMemoryCache(boolean SkipMemoryCache) {
        this.RequestOptions = this.RequestOptions.skipMemoryCache(SkipMemoryCache);
        return this;
    }

    public JK_GlideRequestOptions FallBack(android.graphics.drawable.Drawable Fallback) {
        this.RequestOptions = this.RequestOptions.fallback(Fallback);
        return this;
    }

    /**
     * After this, Glide throws IllegalStateException from any later setter on this wrapper; call
     * Clone first to get an editable copy.
     */
    public JK_GlideRequestOptions Lock() {
        this.RequestOptions = this.RequestOptions.lock();
        return this;
    }

    public JK_GlideRequestOptions OnlyRetrieveFromCache(boolean OnlyRetrieveFromCache) {
        this.RequestOptions = this.RequestOptions.onlyRetrieveFromCache(OnlyRetrieveFromCache);
        return this;
    }

    public JK_GlideRequestOptions OptionalCenterCrop() {
        this.RequestOptions = this.RequestOptions.optionalCenterCrop();
        return this;
    }

    public JK_GlideRequestOptions OptionalCenterInside() {
        this.RequestOptions = this.RequestOptions.optionalCenterInside();
        return this;
    }

    public JK_GlideRequestOptions OptionalCircleCrop() {
        this.RequestOptions = this.RequestOptions.optionalCircleCrop();
        return this;
    }

    public JK_GlideRequestOptions OptionalFitCenter() {
        this.RequestOptions = this.RequestOptions.optionalFitCenter();
        return this;
    }

    /**
     * Returns the live object, not a copy, so later setters on this wrapper still change it unless
     * it was locked or auto-cloned first.
     */
    public com.bumptech.glide.request.RequestOptions Export() {
        return this.RequestOptions;
    }

    /**
     * Locks the options but makes each later change work on a fresh copy, which the setters then
     * store in the field; an options object already exported keeps its old settings.
     */
    public JK_GlideRequestOptions AutoClone() {
        this.RequestOptions = this.RequestOptions.autoClone();
        return this;
    }
    /**
     * Returns a new wrapper around a copy of the options, so later changes to either leave the
     * other untouched.
     */
    public JK_GlideRequestOptions Clone() {
        // The new wrapper gets its own empty TR from the constructor; only the Glide options are
        // copied.
        JK_GlideRequestOptions copy = new JK_GlideRequestOptions();
        copy.RequestOptions = this.RequestOptions.clone();
        return copy;
    }

    public JK_GlideRequestOptions Apply(JK_GlideRequestOptions GlideOption) {
        // Settings that the other wrapper has set override the same settings here, and settings it
        // left unset keep their current values here.
        this.RequestOptions = this.RequestOptions.apply(GlideOption.RequestOptions);
        return this;
    }


    public JK_GlideRequestOptions UseAnimationPool(boolean use) {
        this.RequestOptions = this.RequestOptions.useAnimationPool(use);
        return this;
    }

    public JK_GlideRequestOptions UseUnlimitedSourceGeneratorsPool(boolean use) {
        this.RequestOptions = this.RequestOptions.useUnlimitedSourceGeneratorsPool(use);
        return this;
    }

    public JK_GlideRequestOptions DisallowHardwareConfig() {
        this.RequestOptions = this.RequestOptions.disallowHardwareConfig();
        return this;
    }
}
