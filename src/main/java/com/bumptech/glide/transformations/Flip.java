/*
 * Mirrors the image by scaling a canvas that wraps a pooled bitmap of the same size, then drawing
 * the source through it; type picks the axis and is also part of the cache key.
 */
package com.bumptech.glide.transformations;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/** Mirrors the image: VERTICAL turns it upside down, any other type mirrors left and right. */
public class Flip extends BitmapTransformation {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    private final int type;

    public Flip(int type) {
        this.type = type;
    }

    @Override
    protected Bitmap transform(Context context, BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        int w = toTransform.getWidth(), h = toTransform.getHeight();
        Bitmap out = pool.get(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        // Scaling by -1 about the centre maps x to w - x (or y to h - y), so the image drawn at
        // 0,0 still fills the output; with w = 100 the pixel at x = 10 lands at x = 90. A type
        // other than 0 or 1 flips like HORIZONTAL but gets its own key.
        if (type == VERTICAL)
            canvas.scale(1, -1, w / 2f, h / 2f);
        else
            canvas.scale(-1, 1, w / 2f, h / 2f);
        canvas.drawBitmap(toTransform, 0, 0, new Paint(Paint.FILTER_BITMAP_FLAG));
        return out;
    }

    @Override
    public String toString() {
        return "Flip(type=" + type + ")";
    }
}
