/*
 * Lays out a 320x240 ImageView over an events TextView, then starts two Glide loads of one URL
 * with the same options. The BA made in onCreate reaches the _glide_ handlers by name, so the
 * first load's listener and the bitmap load both report through them. Each handler writes through
 * print, which needs events to exist.
 */
package ir.telvirix.glide.example;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import ir.telvirix.glide.JK_Glide;
import ir.telvirix.glide.JK_GlideRequestOptions;
import ir.telvirix.glide.JK_GlideTransformation;

/**
 * Example of the JK_Glide library: loads a picture from files.example into an ImageView with a
 * placeholder, a fixed size, no disk cache and two transformations (rounded corners, old photo), loads
 * it once more as a Bitmap, and prints the events it receives (also shown under the picture).
 */
public class GlideExample extends Activity {
    public static final String URL = "http://files.example/glide/sample.png";
    private static TextView events;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BA ba = new BA(this, null, null, (String) null, GlideExample.class.getName());
        // Registers this class's subs with the BA so events raised with the "glide" prefix below
        // find the _glide_ methods.
        ba.loadHtSubs(GlideExample.class);
        ImageViewWrapper image = new ImageViewWrapper();
        image.setObject(new ImageView(this));
        // Assigned before either load starts, because every handler appends to it through print.
        events = new TextView(this);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        // This size matches Override2(320, 240), so the picture is requested at the size it is
        // shown.
        layout.addView(image.getObject(), new LinearLayout.LayoutParams(320, 240));
        layout.addView(events);
        setContentView(layout);

        JK_GlideRequestOptions options = new JK_GlideRequestOptions()
                .Placeholder(new ColorDrawable(Color.LTGRAY))
                .Override2(320, 240)
                .DiskCacheStrategy("NONE")
                .Transform(new JK_GlideTransformation().RoundedCorners(40, 0).OldPhoto());
        JK_Glide glide = new JK_Glide();
        glide.With().LoadString(URL).Apply(options).Listener(ba, "glide").Into(image);
        // Same options, but loaded as a Bitmap; Into2 reports it under the "glide" prefix with tag
        // "bitmap", which _glide_ongetbitmap prints with its size.
        glide.asBitmap().LoadString(URL).Apply(options).Into2(ba, "glide", "bitmap");
    }

    private static boolean _glide_onresourceready(Object resource, Object model, String dataSource, boolean isFirstResource) {
        print("OnResourceReady: " + model + " from " + dataSource + ", first " + isFirstResource + ": " + resource);
        // Returning false lets Glide go on and place the resource in its target itself.
        return false;
    }

    private static boolean _glide_onloadfailed(String message, Object model, boolean isFirstResource) {
        print("OnLoadFailed: " + model + ": " + message);
        return false;
    }

    private static void _glide_ongetbitmap(Object tag, CanvasWrapper.BitmapWrapper bitmap) {
        print("OnGetBitmap: " + tag + " " + bitmap.getObject().getWidth() + "x" + bitmap.getObject().getHeight());
    }

    private static void print(String s) {
        System.out.println(s);
        events.append(s + "\n");
    }
}
