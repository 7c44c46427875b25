// Stands in for the B4A runtime: image view wrapper.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.view.Gravity;
import android.widget.ImageView;

import anywheresoftware.b4a.BA;

public class ImageViewWrapper extends ViewWrapper<ImageView> {
    @Override
    public void Initialize(BA ba, String eventName) {
        ImageView iv = new ImageView(ba.context);
        iv.setScaleType(ImageView.ScaleType.FIT_XY);
        innerInitialize(ba, eventName, iv);
    }

    public void setBitmap(Bitmap bmp) {
        getObject().setImageBitmap(bmp);
    }

    /** FILL stretches the image, CENTER centres it unscaled, anything else fits it inside. */
    public void setGravity(int gravity) {
        getObject().setScaleType(gravity == Gravity.FILL ? ImageView.ScaleType.FIT_XY
                : gravity == Gravity.CENTER ? ImageView.ScaleType.CENTER : ImageView.ScaleType.FIT_CENTER);
    }
}
