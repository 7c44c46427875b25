/*
 * Hands bitmap transformation to a user event handler reached through the BA object and returns
 * whatever that handler gives back. The key string alone sets identity, because equality, the hash
 * and the disk cache key all come from it.
 */
package com.bumptech.glide.transformations;

import android.content.Context;
import android.graphics.Bitmap;

import anywheresoftware.b4a.BA;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.security.MessageDigest;

public class Transformation extends BitmapTransformation {
    private String key;
    private Object eventSender;
    private String eventName;
    private byte[] ID_BYTES;
    BA ba;

    public Transformation(BA ba, String EventName, String key, Object EventSender) {
        this.key = key;
        // The handler name is lower-cased; for example, EventName "Main" gives "main_transform".
        eventName = EventName.toLowerCase(BA.cul) + "_transform";
        eventSender = EventSender;
        ID_BYTES = key.getBytes(CHARSET);
        this.ba = ba;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }

    @Override
    public Bitmap transform(Context context, BitmapPool pool, Bitmap b, int outWidth, int outHeight) {
        // When no handler exists, the input bitmap is returned unchanged, so the transformation
        // does nothing.
        if (ba.subExists(eventName) == false)
            return b;
        // The handler receives the bitmap and the target size, and its return value is cast to
        // Bitmap and becomes the result.
        return (Bitmap) ba.raiseEvent(eventSender, eventName, b, outWidth, outHeight);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Transformation && ((Transformation) o).key.equals(key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }
}
