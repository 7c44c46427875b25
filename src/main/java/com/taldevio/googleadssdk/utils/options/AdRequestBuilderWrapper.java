/*
 * Wraps AdRequest.Builder for B4A with chainable setters that each forward to the builder and
 * return this. Callers take the configured builder from getBuilder to build a request.
 * nonPersonalizedAds adds the AdMob network extras that ask for non-personalized ads.
 */
package com.taldevio.googleadssdk.utils.options;

import android.location.Location;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;

@BA.ShortName("AdRequestBuilder")

public class AdRequestBuilderWrapper {
    private AdRequest.Builder builder;

    public AdRequestBuilderWrapper() {
        // The builder exists right after construction, so the setters work even if Initialize is
        // never called.
        builder = new AdRequest.Builder();
    }

    public AdRequestBuilderWrapper Initialize() {
        // Replaces the builder with a new one, discarding any keywords, URLs or extras set before.
        builder = new AdRequest.Builder();
        return this;
    }

    public AdRequest.Builder getBuilder() {
        // Returns the live builder, so later calls on this wrapper still change what it builds.
        return builder;
    }

    public AdRequestBuilderWrapper addKeyword(String keyword) {
        builder.addKeyword(keyword);
        return this;
    }

    public AdRequestBuilderWrapper setRequestAgent(String requestAgent) {
        builder.setRequestAgent(requestAgent);
        return this;
    }

    public AdRequestBuilderWrapper setContentUrl(String contentUrl) {
        builder.setContentUrl(contentUrl);
        return this;
    }

    public AdRequestBuilderWrapper setHttpTimeoutMillis(int httpTimeoutMillis) {
        builder.setHttpTimeoutMillis(httpTimeoutMillis);
        return this;
    }

    public AdRequestBuilderWrapper setLocation(Location location) {
        builder.setLocation(location);
        return this;
    }

    public AdRequestBuilderWrapper setNeighboringContentUrls(List neighboringContentUrls) {
        // Each element must be a String. Any other type throws ClassCastException inside the loop.
        // Copying into a new list means later changes to the B4A list do not reach this one.
        java.util.List<String> strings = new ArrayList<>();
        for (String item : (java.util.List<String>) (java.util.List) neighboringContentUrls.getObject()){
            strings.add(item);
        }

        // The builder receives the copied list of strings, not the B4A list itself.
        builder.setNeighboringContentUrls(strings);
        return this;
    }

    public AdRequestBuilderWrapper nonPersonalizedAds(){
        Bundle extras = new Bundle();
        // An "npa" extra of "1" in the AdMob adapter bundle marks the request as non-personalized.
        extras.putString("npa", "1");
        builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
        return this;
    }


}
