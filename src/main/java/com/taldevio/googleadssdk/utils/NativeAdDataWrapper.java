package com.taldevio.googleadssdk.utils;

import anywheresoftware.b4a.BA;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * The assets of a loaded native ad. The video controller raises its events with the native ad's
 * event prefix (e.g. ad1_onvideostart).
 */
@BA.ShortName("NativeAdData")
public class NativeAdDataWrapper {
    private final NativeAd nativeAd;
    private final BA mBA;
    private final String vEventName;

    /**
     * The event prefix is stored only to hand to each VideoControllerWrapper this creates.
     */
    public NativeAdDataWrapper(NativeAd nativeAd, BA ba, String eventName) {
        this.nativeAd = nativeAd;
        mBA = ba;
        vEventName = eventName;
    }

    public String getHeadline() {
        return nativeAd.getHeadline();
    }

    public String getCallToAction() {
        return nativeAd.getCallToAction();
    }

    /**
     * Null when the ad has no media.
     */
    public MediaContentWrapper getMediaContent() {
        // getMediaContent is read twice. An ad without media gives null rather than a wrapper
        // around null.
        return nativeAd.getMediaContent() == null ? null : new MediaContentWrapper(nativeAd.getMediaContent());
    }

    public VideoControllerWrapper getVideoController() {
        // Expects media to be present. If getMediaContent is null, this throws a
        // NullPointerException.
        return new VideoControllerWrapper(nativeAd.getMediaContent().getVideoController(), mBA, vEventName);
    }
}
