/*
 * Builds an ordered list of Bitmap transformations; each method appends one transformation
 * instance and returns this for chaining. The inner JK_GlideMultiTransformation reads and writes
 * the same outer List field, so its getList returns exactly the entries added here.
 * JK_GlideRequestOptions.Transform and OptionalTransform read them through
 * MultiTransformationList. Entries are kept in call order, and that order is the order in which
 * they are applied once wrapped.
 */
package ir.telvirix.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import anywheresoftware.b4a.BA;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.transformations.BlackAndWhite;
import com.bumptech.glide.transformations.BlurTransformation;
import com.bumptech.glide.transformations.Brightness;
import com.bumptech.glide.transformations.Color;
import com.bumptech.glide.transformations.ColorFilterTransformation;
import com.bumptech.glide.transformations.Contrast;
import com.bumptech.glide.transformations.CropTransformation;
import com.bumptech.glide.transformations.Flip;
import com.bumptech.glide.transformations.GrayscaleTransformation;
import com.bumptech.glide.transformations.MaskTransformation;
import com.bumptech.glide.transformations.OldFilter;
import com.bumptech.glide.transformations.Rotate;
import com.bumptech.glide.transformations.RoundedCornersTransformation;

import java.util.ArrayList;
import java.util.List;

@BA.ShortName("JK_GlideTransformation")
public class JK_GlideTransformation {
    public JK_GlideTransformation() {
    }

    /**
     * The field name hides java.util.List only where a value is expected, so List.add uses this
     * field while List<...> in declarations still names the interface.
     */
    public List<Transformation<Bitmap>> List = new ArrayList<>();
    /**
     * Being an inner-class instance, it is tied to this object and sees later reassignments of
     * List.
     */
    public JK_GlideMultiTransformation MultiTransformationList = new JK_GlideMultiTransformation();

    public JK_GlideTransformation BlackAndWhiteFilter() {
        this.List.add(new BlackAndWhite());
        return this;
    }

    public JK_GlideTransformation BlackAndWhiteFilter2(double luminanceThreshold) {
        List.add(new BlackAndWhite(luminanceThreshold));
        return this;
    }

    public JK_GlideTransformation Contrast(float Contrast) {
        this.List.add(new Contrast(Contrast));
        return this;
    }

    public JK_GlideTransformation Brightness(float brightness) {
        this.List.add(new Brightness(brightness));
        return this;
    }

    public JK_GlideTransformation FitCenter() {
        this.List.add(new FitCenter());
        return this;
    }

    public JK_GlideTransformation Tint(int ColorInt) {
        this.List.add(new Color(ColorInt));
        return this;
    }

    public JK_GlideTransformation Flip(int Type) {
        this.List.add(new Flip(Type));
        return this;
    }

    public JK_GlideTransformation OldPhoto() {
        this.List.add(new OldFilter());
        return this;
    }

    public JK_GlideTransformation CenterInside() {
        this.List.add(new CenterInside());
        return this;
    }

    public JK_GlideTransformation CircleCrop() {
        this.List.add(new CircleCrop());
        return this;
    }

    public JK_GlideTransformation CenterCrop() {
        this.List.add(new CenterCrop());
        return this;
    }


    public JK_GlideTransformation Blur() {
        this.List.add(new BlurTransformation());
        return this;
    }

    public JK_GlideTransformation Blur2(int Radius) {
        this.List.add(new BlurTransformation(Radius));
        return this;
    }

    public JK_GlideTransformation Blur3(int Radius, int Sampling) {
        this.List.add(new BlurTransformation(Radius, Sampling));
        return this;
    }

    public JK_GlideTransformation Rotate(float Degrees) {
        this.List.add(new Rotate(Degrees));
        return this;
    }

    public JK_GlideTransformation ColorFilter(int ColorValue) {
        this.List.add(new ColorFilterTransformation(ColorValue));
        return this;
    }

    public JK_GlideTransformation Crop(int Width, int Height) {
        this.List.add(new CropTransformation(Width, Height));
        return this;
    }

    /**
     * CropType must match an enum constant name exactly; other text throws
     * IllegalArgumentException and null throws NullPointerException from valueOf, before anything
     * is added.
     */
    public JK_GlideTransformation CropWithType(int Width, int Height, String CropType) {
        this.List.add(new CropTransformation(Width, Height, CropTransformation.CropType.valueOf(CropType)));
        return this;
    }

    public JK_GlideTransformation Grayscale() {
        this.List.add(new GrayscaleTransformation());
        return this;
    }

    /**
     * MaskId is a drawable resource id and is passed through unchanged.
     */
    public JK_GlideTransformation Mask(BA ba, int MaskId) {
        this.List.add(new MaskTransformation(ba, MaskId));
        return this;
    }

    public JK_GlideTransformation MaskDrawable(Drawable MaskDrawable) {
        this.List.add(new MaskTransformation(MaskDrawable));
        return this;
    }

    public JK_GlideTransformation RoundedCorners(int Radius, int Margin) {
        this.List.add(new RoundedCornersTransformation(Radius, Margin));
        return this;
    }

    public JK_GlideTransformation CreateTransform(BA ba, String EventName, String Key, Object Tag) {
        this.List.add(new com.bumptech.glide.transformations.Transformation(ba, EventName, Key, Tag));
        return this;
    }

    /**
     * CornerType follows the same exact-name rule through valueOf, so a bad name throws and leaves
     * the list unchanged.
     */
    public JK_GlideTransformation RoundedCorners2(int Radius, int Margin, String CornerType) {
        this.List.add(new RoundedCornersTransformation(Radius, Margin, RoundedCornersTransformation.CornerType.valueOf(CornerType)));
        return this;
    }


    /**
     * Non-static, so every method here works on the enclosing object's List field rather than a
     * copy.
     */
    public class JK_GlideMultiTransformation {

        public JK_GlideMultiTransformation Add(Transformation<Bitmap> Transformation) {
            List.add(Transformation);
            return this;
        }

        public JK_GlideMultiTransformation Remove(int index) {
            // index is an int, so this removes by position and shifts later entries down; an index
            // outside the list throws IndexOutOfBoundsException.
            List.remove(index);
            return this;
        }

        public List<Transformation<Bitmap>> getList() {
            return List;
        }

        public void setList(List<Transformation<Bitmap>> list) {
            // Replaces the outer field itself, so later builder calls append to the new list and
            // the old one is no longer referenced here.
            List = list;
        }
    }
}
