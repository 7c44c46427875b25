package com.bumptech.glide.transformations;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorMatrix;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/**
 * Tints the image: each colour channel is multiplied by the colour's channel, as much as the colour's
 * alpha says (alpha 255 multiplies fully, alpha 0 leaves the image as it is).
 */
public class Color extends BitmapTransformation {
    private final int color;

    public Color(int color) {
        this.color = color;
    }

    @Override
    protected Bitmap transform(Context context, BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        float a = android.graphics.Color.alpha(color) / 255f;
        // Blends between 1 (unchanged) and the colour's channel fraction by alpha. Alpha 255 with
        // red 0 gives r = 0. At a ≈ 0.5 with red 0, r ≈ 0.5 halves the red channel.
        float r = 1 - a + a * android.graphics.Color.red(color) / 255f;
        float g = 1 - a + a * android.graphics.Color.green(color) / 255f;
        float b = 1 - a + a * android.graphics.Color.blue(color) / 255f;
        ColorMatrix m = new ColorMatrix();
        m.setScale(r, g, b, 1);
        return filter(pool, toTransform, m);
    }

    @Override
    public String toString() {
        // The hex string includes alpha, so colours that differ only in alpha get different cache
        // keys.
        return "Color(color=" + Integer.toHexString(color) + ")";
    }
}
