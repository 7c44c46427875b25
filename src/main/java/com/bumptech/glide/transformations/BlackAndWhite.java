/*
 * Reads every pixel of the incoming bitmap into one int array, rewrites each entry in place, and
 * writes the array into a pooled bitmap of the same size. The threshold is part of toString, which
 * the base class uses for the cache key, so different thresholds are cached apart.
 */
package com.bumptech.glide.transformations;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/**
 * Makes each pixel pure black or white: white where its luminance (0..1) reaches the threshold
 * (default 0.5). Alpha is kept.
 */
public class BlackAndWhite extends BitmapTransformation {
    private final double luminanceThreshold;

    public BlackAndWhite() {
        this(0.5);
    }

    public BlackAndWhite(double luminanceThreshold) {
        this.luminanceThreshold = luminanceThreshold;
    }

    @Override
    protected Bitmap transform(Context context, BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        int w = toTransform.getWidth(), h = toTransform.getHeight();
        int[] px = new int[w * h];
        toTransform.getPixels(px, 0, w, 0, 0, w, h);
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            // The three weights sum to 1, so dividing by 255 keeps lum in 0..1; pure red
            // 0xffff0000 gives 0.299, below the default 0.5, so it turns black.
            double lum = (0.299 * (c >> 16 & 0xff) + 0.587 * (c >> 8 & 0xff) + 0.114 * (c & 0xff)) / 255;
            // The mask keeps the alpha byte unchanged, so a half-transparent pixel stays
            // half-transparent while its RGB becomes 0xffffff or 0.
            px[i] = (c & 0xff000000) | (lum >= luminanceThreshold ? 0xffffff : 0);
        }
        Bitmap out = pool.get(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(px, 0, w, 0, 0, w, h);
        return out;
    }

    @Override
    public String toString() {
        return "BlackAndWhite(luminanceThreshold=" + luminanceThreshold + ")";
    }
}
