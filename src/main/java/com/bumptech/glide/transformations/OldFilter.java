/*
 * Sepia-tones the image with a fixed matrix given to the shared filter helper; with no parameters,
 * every instance shares one cache key.
 */
package com.bumptech.glide.transformations;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorMatrix;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/** An old photo: the sepia colour matrix. */
public class OldFilter extends BitmapTransformation {
    @Override
    protected Bitmap transform(Context context, BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // The red and green rows sum above 1, so white clips to 255 there, while blue reaches only
        // about 239.
        return filter(pool, toTransform, new ColorMatrix(new float[] {
                0.393f, 0.769f, 0.189f, 0, 0,
                0.349f, 0.686f, 0.168f, 0, 0,
                0.272f, 0.534f, 0.131f, 0, 0,
                0, 0, 0, 1, 0}));
    }

    @Override
    public String toString() {
        return "OldFilter()";
    }
}
