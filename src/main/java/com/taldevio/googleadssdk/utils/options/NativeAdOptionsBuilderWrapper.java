/*
 * Holds one NativeAdOptions.Builder, made along with the wrapper, and returns that same builder on
 * every getBuilder call.
 */
package com.taldevio.googleadssdk.utils.options;

import anywheresoftware.b4a.BA;

import com.google.android.gms.ads.nativead.NativeAdOptions;

@BA.ShortName("NativeAdOptionsBuilder")
public class NativeAdOptionsBuilderWrapper {
    private final NativeAdOptions.Builder builder = new NativeAdOptions.Builder();

    public NativeAdOptions.Builder getBuilder() {
        return builder;
    }
}
