package com.taldevio.googleadssdk.utils;

import anywheresoftware.b4a.BA;

import com.google.android.gms.ads.MediaContent;

/**
 * The media (main image or video) of a native ad, for MediaViewWrapper.setMediaContent.
 */
@BA.ShortName("MediaContent")
public class MediaContentWrapper {
    /**
     * Kept exactly as passed in. Null is not checked here; callers get null when the ad has no
     * media.
     */
    private final MediaContent mediaContent;

    public MediaContentWrapper(MediaContent mediaContent) {
        this.mediaContent = mediaContent;
    }

    public MediaContent getMediaContent() {
        return mediaContent;
    }
}
