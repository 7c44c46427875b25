/*
 * Changes contrast with a linear colour matrix handed to the shared filter helper; alpha passes
 * through unchanged.
 */
package com.bumptech.glide.transformations;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorMatrix;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/** Scales each colour channel's distance from mid-grey (128) by contrast: 1 leaves the image as it is. */
public class Contrast extends BitmapTransformation {
    private final float contrast;

    public Contrast(float contrast) {
        this.contrast = contrast;
    }

    @Override
    protected Bitmap transform(Context context, BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // Each channel becomes k*c + 128*(1-k), which leaves 128 fixed: with contrast 2, 64
        // becomes 0 and 192 becomes 256, clamped to 255, while contrast 0 turns every pixel grey.
        float k = contrast, t = 128 * (1 - contrast);
        return filter(pool, toTransform, new ColorMatrix(new float[] {
                k, 0, 0, 0, t,
                0, k, 0, 0, t,
                0, 0, k, 0, t,
                0, 0, 0, 1, 0}));
    }

    @Override
    public String toString() {
        return "Contrast(contrast=" + contrast + ")";
    }
}
