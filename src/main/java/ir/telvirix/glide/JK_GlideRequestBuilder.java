/*
 * Wraps a Glide RequestBuilder so B4A code can configure a load step by step and then start it.
 * Initialize must run first, since every other method uses reqBuilder. The configuring methods
 * store the builder that Glide returns back into the field and return this, so calls chain on one
 * wrapper. Preload and Submit, with their sized variants, return a JK_GlideTargetDrawable, while
 * Into and Into2 start the load into a view or into an event callback.
 */
package ir.telvirix.glide;

import android.graphics.Bitmap;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

@BA.ShortName("JK_GlideRequestBuilder")
public class JK_GlideRequestBuilder {
    private com.bumptech.glide.RequestBuilder reqBuilder;
    /**
     * Returns this so construction and the first call chain in one expression, as JK_Glide does.
     */
    public JK_GlideRequestBuilder Initialize(com.bumptech.glide.RequestBuilder requestBuilder) {
        this.reqBuilder = requestBuilder;
	    return this;
    }
    public JK_GlideRequestBuilder Apply(JK_GlideRequestOptions reqOption) {
        // Glide's builder methods return the builder to use next, so the result is stored instead
        // of being discarded.
        reqBuilder = reqBuilder.apply(reqOption.Export());
	    return this;
    }
    /**
     * Returns a new wrapper around a copy of the builder, so later changes to either leave the
     * other untouched.
     */
    public JK_GlideRequestBuilder Clone() {
    	return new JK_GlideRequestBuilder().Initialize(reqBuilder.clone());
    }
    public JK_GlideRequestBuilder Listener(final BA ba, final String EventName) {
    	// Lowercased once with BA.cul; EventName "Img" gives the subs img_onloadfailed and
    	// img_onresourceready.
    	final String ev = EventName.toLowerCase(BA.cul);
    	reqBuilder = reqBuilder.listener(new com.bumptech.glide.request.RequestListener() {
			@Override
			public boolean onLoadFailed(GlideException e, Object model,
					Target target, boolean isFirstResource) {
				// When the app has no such sub, Glide keeps its own failure handling.
				if (ba.subExists(ev + "_onloadfailed")) {
					// Returning true tells Glide the failure was handled, so it skips its error
					// handling on the target. An ignored event (while paused) counts as false.
					return Boolean.TRUE.equals(ba.raiseEvent(model, ev + "_onloadfailed", e.getMessage(), model, isFirstResource));
				}
				return false;
			}

			@Override
			public boolean onResourceReady(Object resource, Object model,
					Target target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
				if (ba.subExists(ev + "_onresourceready")) {
					// Returning true stops Glide from handing the resource to the target, so the
					// sub decides whether the view still updates. The data source is sent as its
					// enum name, such as MEMORY_CACHE or REMOTE.
					return Boolean.TRUE.equals(ba.raiseEvent(resource, ev + "_onresourceready", resource, model, dataSource.name(), isFirstResource));
				}
				return false;
			}
		});
    	return this;
    }
    public JK_GlideTargetDrawable Preload() {
    	// Loads into Glide's caches at the source's original size without displaying the result.
    	return new JK_GlideTargetDrawable(reqBuilder.preload());
    }
    public JK_GlideTargetDrawable Preload2(int Width, int Height) {
    	return new JK_GlideTargetDrawable(reqBuilder.preload(Width, Height));
    }
    public JK_GlideTargetDrawable Submit() {
    	// Starts the load into a future-style target that is not tied to any view.
    	return new JK_GlideTargetDrawable(reqBuilder.submit());
    }
    public JK_GlideTargetDrawable Submit2(int Width, int Height) {
    	return new JK_GlideTargetDrawable(reqBuilder.submit(Width, Height));
    }
    public JK_GlideRequestBuilder Error(JK_GlideRequestBuilder requestBuilder) {
        // The given builder's request runs only if this load fails.
        reqBuilder = reqBuilder.error(requestBuilder.reqBuilder);
	    return this;
    }
    public void Into(ImageViewWrapper imageViewWrapper) {
        reqBuilder.into(imageViewWrapper.getObject());
    }
    public void Into2(final BA ba, final String EventName, final Object Tag) {
    	// The target is typed Bitmap, so this builder must come from asBitmap(). The event
    	// "<name>_ongetbitmap" is raised only on success, and Tag comes back unchanged so one
    	// handler can tell several calls apart.
    	reqBuilder.into(new SimpleTarget<Bitmap>() {
    		@Override
    		public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        		CanvasWrapper.BitmapWrapper bmp = new CanvasWrapper.BitmapWrapper();
        		bmp.setObject(resource);
        		ba.raiseEventFromDifferentThread(this, null, 0, EventName.toLowerCase(BA.cul) + "_ongetbitmap", true, new Object[] {Tag, bmp});
        	}
		});
    }
    public JK_GlideRequestBuilder ThumbnailSize(float sizeMultiplier) {
        // Glide requires sizeMultiplier between 0 and 1; for example, 0.25 first shows a
        // quarter-size version while the full image loads.
        reqBuilder = reqBuilder.thumbnail(sizeMultiplier);
	    return this;
    }
    public JK_GlideRequestBuilder Thumbnail(JK_GlideRequestBuilder requestBuilder) {
        // The other builder's result is shown until this load finishes.
        reqBuilder = reqBuilder.thumbnail(requestBuilder.reqBuilder);
	    return this;
    }
    public JK_GlideRequestBuilder DiskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy diskCacheStrategy) {
    	// The cast is needed because on the raw RequestBuilder type, diskCacheStrategy returns its
    	// base options type.
    	reqBuilder = (com.bumptech.glide.RequestBuilder) reqBuilder.diskCacheStrategy(diskCacheStrategy);
    	return this;
    }
}
