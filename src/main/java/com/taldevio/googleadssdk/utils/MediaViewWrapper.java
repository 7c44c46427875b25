/*
 * Exposes the Google Mobile Ads native MediaView to B4A as a view. Initialize creates the view and
 * registers it as the wrapped object. The setters return this so calls can be chained.
 */
package com.taldevio.googleadssdk.utils;

import android.widget.ImageView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

import com.google.android.gms.ads.nativead.MediaView;

@BA.ShortName("MediaView")
public class MediaViewWrapper extends ViewWrapper<MediaView> {

    private MediaView mediaView;

    /**
     * These constants let B4A code pass the standard ImageView scale types to setImageScaleType
     * without importing the enum.
     */
    public static final ImageView.ScaleType ScaleType_CENTER = ImageView.ScaleType.CENTER;
    public static final ImageView.ScaleType ScaleType_CENTER_CROP = ImageView.ScaleType.CENTER_CROP;
    public static final ImageView.ScaleType ScaleType_CENTER_INSIDE = ImageView.ScaleType.CENTER_INSIDE;
    public static final ImageView.ScaleType ScaleType_FIT_CENTER = ImageView.ScaleType.FIT_CENTER;
    public static final ImageView.ScaleType ScaleType_FIT_END = ImageView.ScaleType.FIT_END;
    public static final ImageView.ScaleType ScaleType_FIT_START = ImageView.ScaleType.FIT_START;
    public static final ImageView.ScaleType ScaleType_FIT_XY = ImageView.ScaleType.FIT_XY;
    public static final ImageView.ScaleType ScaleType_MATRIX = ImageView.ScaleType.MATRIX;

    public void Initialize(BA ba) {
        // Initialize must run before the setters, because they use this field and it stays null
        // until here.
        mediaView = new MediaView(ba.context);
        setObject(mediaView);
    }

    public MediaViewWrapper setImageScaleType(ImageView.ScaleType scaleType) {
        mediaView.setImageScaleType(scaleType);
        return this;
    }

    public MediaViewWrapper setMediaContent(MediaContentWrapper mediaContent) {
        // The wrapper is unwrapped through getMediaContent, so mediaContent must not be null.
        mediaView.setMediaContent(mediaContent.getMediaContent());
        return this;
    }

}
