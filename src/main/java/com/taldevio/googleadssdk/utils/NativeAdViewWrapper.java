/*
 * Holds a NativeAdView and forwards getters and setters for its asset views: headline, body, icon,
 * media, price and so on. build returns the held view itself. The setters take plain Views, except
 * for two. The AdChoices setter casts its argument, and the media setter takes a MediaViewWrapper
 * and unwraps it.
 */
package com.taldevio.googleadssdk.utils;

import android.view.View;

import com.google.android.gms.ads.nativead.AdChoicesView;
import com.google.android.gms.ads.nativead.NativeAdView;

public class NativeAdViewWrapper {

    private NativeAdView vNativeAdView;

    /**
     * The view is stored as given, with no null check, so every later call needs a non-null view.
     */
    public NativeAdViewWrapper(NativeAdView vNativeAdView) {
        this.vNativeAdView = vNativeAdView;
    }

    public NativeAdView build() {
        // Returns the same instance that was passed in, already carrying every asset view set
        // through this wrapper.
        return this.vNativeAdView;
    }

    public NativeAdViewWrapper destroy() {
        // Returns this for chaining. The wrapper still holds the destroyed view afterwards.
        vNativeAdView.destroy();
        return this;
    }

    public View getAdChoicesView() {
        return vNativeAdView.getAdChoicesView();
    }

    public void setAdChoicesView(View adChoicesView) {
        // Any View that is not an AdChoicesView throws ClassCastException here.
        vNativeAdView.setAdChoicesView((AdChoicesView) adChoicesView);
    }

    public View getAdvertiserView() {
        return vNativeAdView.getAdvertiserView();
    }

    public void setAdvertiserView(View advertiserView) {
        vNativeAdView.setAdvertiserView(advertiserView);
    }

    public View getBodyView() {
        return vNativeAdView.getBodyView();
    }

    public void setBodyView(View bodyView) {
        vNativeAdView.setBodyView(bodyView);
    }

    public View getCallToActionView() {
        return vNativeAdView.getCallToActionView();
    }

    public void setCallToActionView(View callToActionView) {
        vNativeAdView.setCallToActionView(callToActionView);
    }

    public View getHeadlineView() {
        return vNativeAdView.getHeadlineView();
    }

    public void setHeadlineView(View headlineView) {
        vNativeAdView.setHeadlineView(headlineView);
    }

    public View getIconView() {
        return vNativeAdView.getIconView();
    }

    public void setIconView(View iconView) {
        vNativeAdView.setIconView(iconView);
    }

    public View getImageView() {
        return vNativeAdView.getImageView();
    }

    public void setImageView(View imageView) {
        vNativeAdView.setImageView(imageView);
    }

    public View getMediaView() {
        // Returns the raw MediaView, not a MediaViewWrapper.
        return vNativeAdView.getMediaView();
    }

    public void setMediaView(MediaViewWrapper mediaViewWrapper) {
        // getObject returns the view set by that wrapper's Initialize, so the MediaViewWrapper
        // must be initialized before it is passed here.
        vNativeAdView.setMediaView(mediaViewWrapper.getObject());
    }

    public View getPriceView() {
        return vNativeAdView.getPriceView();
    }

    public void setPriceView(View priceView) {
        vNativeAdView.setPriceView(priceView);
    }

    public View getStarRatingView() {
        return vNativeAdView.getStarRatingView();
    }

    public void setStarRatingView(View starRatingView) {
        vNativeAdView.setStarRatingView(starRatingView);
    }

    public View getStoreView() {
        return vNativeAdView.getStoreView();
    }

    public void setStoreView(View storeView) {
        vNativeAdView.setStoreView(storeView);
    }

    public void setClickConfirmingView(View clickConfirmingView) {
        vNativeAdView.setClickConfirmingView(clickConfirmingView);
    }


}
