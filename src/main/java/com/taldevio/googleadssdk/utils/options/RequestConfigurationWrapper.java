/*
 * Makes an SDK RequestConfiguration usable from B4A by storing it, at construction, as the object
 * an AbsObjectWrapper wraps.
 */
package com.taldevio.googleadssdk.utils.options;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import com.google.android.gms.ads.RequestConfiguration;

/**
 * The SDK's current request configuration, as MobileAdsWrapper reads it.
 */
@BA.ShortName("RequestConfiguration")
public class RequestConfigurationWrapper extends AbsObjectWrapper<RequestConfiguration> {
    public RequestConfigurationWrapper(RequestConfiguration requestConfiguration) {
        setObject(requestConfiguration);
    }
}
