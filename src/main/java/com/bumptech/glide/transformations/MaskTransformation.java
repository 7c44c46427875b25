/*
 * Builds a masked copy in two passes on one pooled canvas: the mask drawable is stretched to the
 * bitmap's size and drawn first, then the source is composited over it. The name string, not the
 * drawable, goes into toString, which the base class uses for equality and the cache key.
 */
package com.bumptech.glide.transformations;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;

import anywheresoftware.b4a.BA;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/**
 * Shapes the image with a mask drawable stretched over it: the image stays where the mask is opaque
 * (SRC_IN) and becomes transparent elsewhere.
 */
public class MaskTransformation extends BitmapTransformation {
    private final Drawable mask;
    private final String name;

    /** maskId is a drawable resource id, read through the caller's context. */
    public MaskTransformation(BA ba, int maskId) {
        // The resource id is the name, so two instances built from the same id are equal and share
        // cached results.
        this(ba.context.getDrawable(maskId), "resource " + maskId);
    }

    public MaskTransformation(Drawable mask) {
        // Here the name comes from the drawable's identity hash, so instances built from the same
        // Drawable object share a key and different drawables almost always differ.
        this(mask, "drawable@" + Integer.toHexString(System.identityHashCode(mask)));
    }

    private MaskTransformation(Drawable mask, String name) {
        this.mask = mask;
        this.name = name;
    }

    @Override
    protected Bitmap transform(Context context, BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        int w = toTransform.getWidth(), h = toTransform.getHeight();
        Bitmap out = pool.get(w, h, Bitmap.Config.ARGB_8888);
        out.setHasAlpha(true);
        Canvas canvas = new Canvas(out);
        // Locking on the mask keeps setBounds and draw together, so another call sizing the same
        // drawable for a bitmap of a different size cannot change its bounds in between.
        synchronized (mask) {
            mask.setBounds(0, 0, w, h);
            mask.draw(canvas);
        }
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        // SRC_IN keeps each source pixel scaled by the alpha already on the canvas, which is the
        // mask's alpha; the mask's own colours are replaced.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(toTransform, 0, 0, paint);
        return out;
    }

    @Override
    public String toString() {
        return "MaskTransformation(mask=" + name + ")";
    }
}
