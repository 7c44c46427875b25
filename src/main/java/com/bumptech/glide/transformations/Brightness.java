/*
 * Shifts the three colour channels by one constant through a 4x5 colour matrix, which the shared
 * filter helper draws into a pooled bitmap; alpha passes through unchanged.
 */
package com.bumptech.glide.transformations;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorMatrix;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/** Adds brightness x 255 to each colour channel: 0 leaves the image as it is, 1 makes it white, -1 black. */
public class Brightness extends BitmapTransformation {
    private final float brightness;

    public Brightness(float brightness) {
        this.brightness = brightness;
    }

    @Override
    protected Bitmap transform(Context context, BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // The fifth column is an offset in 0..255 units, so brightness 0.2 adds 51 to R, G and B,
        // and the colour filter clamps each result to 0..255.
        float t = brightness * 255;
        return filter(pool, toTransform, new ColorMatrix(new float[] {
                1, 0, 0, 0, t,
                0, 1, 0, 0, t,
                0, 0, 1, 0, t,
                0, 0, 0, 1, 0}));
    }

    @Override
    public String toString() {
        return "Brightness(brightness=" + brightness + ")";
    }
}
