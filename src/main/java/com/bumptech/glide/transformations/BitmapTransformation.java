package com.bumptech.glide.transformations;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.security.MessageDigest;

/**
 * Base of this package's transformations: jp.wasabeef's BitmapTransformation (Glide resource, pool and
 * target size). The cache key, equals and hashCode come from toString(), which names the class and its
 * parameters.
 */
public abstract class BitmapTransformation extends jp.wasabeef.glide.transformations.BitmapTransformation {
    /**
     * The disk cache key is the bytes of toString(), so instances with the same class and
     * parameters share cached results. A parameter left out of toString() is left out of the key.
     */
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(toString().getBytes(CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        // Exact class plus toString() keeps equality in step with the disk cache key.
        return o != null && o.getClass() == getClass() && o.toString().equals(toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    /** Draws src through the colour matrix into a bitmap of the same size taken from the pool. */
    static Bitmap filter(BitmapPool pool, Bitmap src, ColorMatrix matrix) {
        // The output is always ARGB_8888 at the size of src, whatever target size Glide asked for.
        Bitmap out = pool.get(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(out).drawBitmap(src, 0, 0, paint);
        return out;
    }
}
