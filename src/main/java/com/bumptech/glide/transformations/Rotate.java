/*
 * Rotates a bitmap by a fixed angle around its centre, drawing it onto a new bitmap of the same
 * width and height, so corners turned past the edges are cut off. Instances are equal when their
 * angles are equal, and the disk cache key joins a fixed id with the angle text, so each angle
 * gets its own cache entry.
 */
package com.bumptech.glide.transformations;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.security.MessageDigest;

public class Rotate extends BitmapTransformation {
    private static final int VERSION = 1;
    private static final String ID = "RotateTransformation." + VERSION;
    private static final byte[] ID_BYTES = ID.getBytes(CHARSET);
    float angle;

    public Rotate(float angle) {
        this.angle = angle;
    }

    public static Bitmap doRotate(Bitmap src, float angle) {
        Bitmap bitmap = Bitmap.createBitmap(src.getWidth(),
                src.getHeight(), src.getConfig());
        Canvas canvas = new Canvas(bitmap);
        Matrix m = new Matrix();
        // The pivot is the centre, and integer division drops half a pixel on odd sizes; for
        // example, a width of 101 pivots at 50.
        m.setRotate(angle, bitmap.getWidth() / 2, bitmap.getHeight() / 2);
        canvas.setMatrix(m);
        canvas.drawBitmap(src, 0, 0, new Paint(Paint.DITHER_FLAG));
        return bitmap;
    }

    @Override
    public Bitmap transform(Context context, BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return doRotate(toTransform, angle);
    }

    @Override public boolean equals(Object o) {
        return o instanceof Rotate && ((Rotate) o).angle == angle;
    }

    @Override public int hashCode() {
        return 979120679;
    }

    @Override public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // Float.toString turns 90f into "90.0", so the key depends on the angle's float value and
        // not on how it was written.
        messageDigest.update(Float.toString(angle).getBytes(CHARSET));
    }

    @Override
    public String toString() {
        return "RotateTransformation";
    }}
