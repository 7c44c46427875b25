// Stand-in for the Google Mobile Ads SDK class
// com.google.android.gms.ads.interstitial.InterstitialAd: a full-screen placeholder box, shown once.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.Placeholder;

public class InterstitialAd {
	private FullScreenContentCallback callback;
	private boolean shown;

	/**
	 * The unit id and request are ignored; each load yields a new ad unless
	 * MobileAds.failNextLoads queued a failure.
	 */
	public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
		Placeholder.answer(callback, new InterstitialAd());
	}

	public void setFullScreenContentCallback(FullScreenContentCallback value) {
		callback = value;
	}

	public void show(Activity activity) {
		if (shown) {
			if (callback != null)
				callback.onAdFailedToShowFullScreenContent(new AdError(1, "The ad has already been shown."));
			return;
		}
		shown = true;
		Placeholder.showFullScreen(activity, callback, 0xFFE53935, null);
	}
}
