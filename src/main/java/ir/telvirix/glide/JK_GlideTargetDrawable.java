/*
 * Wraps a Glide Target for Drawables so B4A code can drive it with bitmaps and ask for its size.
 * The four load callbacks turn the given bitmap into a BitmapDrawable built with the application's
 * resources before forwarding it. GetSize stores its callback in a field, which
 * RemoveGetSizeCallback later needs to unregister it.
 */
package ir.telvirix.glide;

import android.graphics.drawable.BitmapDrawable;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;

@BA.ShortName("JK_GlideTargetDrawable")
public class JK_GlideTargetDrawable extends AbsObjectWrapper<Target<android.graphics.drawable.Drawable>> {
    public JK_GlideTargetDrawable() {
    }

    public JK_GlideTargetDrawable(Target<android.graphics.drawable.Drawable> target) {
        this.setObject(target);
    }

    public void onLoadCleared(CanvasWrapper.BitmapWrapper bitmap) {
        getObject().onLoadCleared(new BitmapDrawable(BA.applicationContext.getResources(), bitmap.getObject()));
    }

    public void onLoadStarted(CanvasWrapper.BitmapWrapper bitmap) {
        getObject().onLoadStarted(new BitmapDrawable(BA.applicationContext.getResources(), bitmap.getObject()));
    }

    public void onLoadFailed(CanvasWrapper.BitmapWrapper bitmap) {
        getObject().onLoadFailed(new BitmapDrawable(BA.applicationContext.getResources(), bitmap.getObject()));
    }

    public void onResourceReady(CanvasWrapper.BitmapWrapper bitmap) {
        // Null is passed as the transition argument.
        getObject().onResourceReady(new BitmapDrawable(BA.applicationContext.getResources(), bitmap.getObject()), null);
    }

    private SizeReadyCallback sizeReadyCallback;

    public void GetSize(final BA ba, final String eventName, final Object tag) {
        // Each call replaces the stored callback, so after two GetSize calls only the second can
        // be removed.
        sizeReadyCallback = new SizeReadyCallback() {
            @Override
            public void onSizeReady(int width, int height) {
                // The event name is lowercased with BA.cul and suffixed, so "Img" raises
                // img_onsizeready with the tag, width and height as arguments.
                ba.raiseEventFromDifferentThread(getObject(), null, 0, eventName.toLowerCase(BA.cul) + "_onsizeready", true, new Object[]{
                        tag, width, height
                });
            }
        };
        getObject().getSize(sizeReadyCallback);
    }

    public void RemoveGetSizeCallback() {
        getObject().removeCallback(sizeReadyCallback);
    }

    public JK_GlideRequest getRequest() {
        return new JK_GlideRequest(getObject().getRequest());
    }

    public void setRequest(JK_GlideRequest Request) {
        getObject().setRequest(Request.getObject());
    }
}
