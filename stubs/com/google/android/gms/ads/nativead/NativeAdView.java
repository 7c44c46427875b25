// Stand-in for the Google Mobile Ads SDK class com.google.android.gms.ads.nativead.NativeAdView:
// holds the asset views; setNativeAd puts the ad's media into the media view.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
	private NativeAd ad;
	private AdChoicesView adChoicesView;
	private MediaView mediaView;
	private View advertiser, body, callToAction, headline, icon, image, price, starRating, store, clickConfirming;

	public NativeAdView(Context context) {
		super(context);
	}

	/**
	 * Only stores the ad and fills the media view; the SDK's setNativeAd also registers the ad and
	 * its asset views for impression and click tracking, which this stub does not.
	 */
	public void setNativeAd(NativeAd value) {
		ad = value;
		if (mediaView != null && ad != null)
			mediaView.setMediaContent(ad.getMediaContent());
	}

	public void destroy() {
		ad = null;
		removeAllViews();
	}

	public AdChoicesView getAdChoicesView() { return adChoicesView; }
	public void setAdChoicesView(AdChoicesView v) { adChoicesView = v; }
	public MediaView getMediaView() { return mediaView; }
	public void setMediaView(MediaView v) { mediaView = v; }
	public View getAdvertiserView() { return advertiser; }
	public void setAdvertiserView(View v) { advertiser = v; }
	public View getBodyView() { return body; }
	public void setBodyView(View v) { body = v; }
	public View getCallToActionView() { return callToAction; }
	public void setCallToActionView(View v) { callToAction = v; }
	public View getHeadlineView() { return headline; }
	public void setHeadlineView(View v) { headline = v; }
	public View getIconView() { return icon; }
	public void setIconView(View v) { icon = v; }
	public View getImageView() { return image; }
	public void setImageView(View v) { image = v; }
	public View getPriceView() { return price; }
	public void setPriceView(View v) { price = v; }
	public View getStarRatingView() { return starRating; }
	public void setStarRatingView(View v) { starRating = v; }
	public View getStoreView() { return store; }
	public void setStoreView(View v) { store = v; }
	public void setClickConfirmingView(View v) { clickConfirming = v; }
}
