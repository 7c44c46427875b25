// Stand-in for the Google Mobile Ads SDK class com.google.android.gms.ads.AdView: a banner whose
// load shows the placeholder box.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
	private AdSize adSize;
	private String adUnitId;
	private AdListener listener = new AdListener() {
	};

	public AdView(Context context) {
		super(context);
	}

	public void setAdSize(AdSize size) {
		adSize = size;
	}

	public AdSize getAdSize() {
		return adSize;
	}

	public void setAdUnitId(String id) {
		adUnitId = id;
	}

	public void setAdListener(AdListener value) {
		listener = value;
	}

	/**
	 * There is no check that the size and unit id were set; the SDK throws IllegalStateException
	 * in that case.
	 */
	public void loadAd(AdRequest request) {
		final LoadAdError error = Placeholder.takeLoadError();
		Placeholder.post(new Runnable() {
			public void run() {
				if (error != null) {
					listener.onAdFailedToLoad(error);
					return;
				}
				removeAllViews();
				addView(Placeholder.box(getContext(), 0xFF43A047));
				listener.onAdLoaded();
				listener.onAdImpression();
			}
		});
	}
}
