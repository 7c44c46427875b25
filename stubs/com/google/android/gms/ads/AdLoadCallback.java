// Stand-in for the Google Mobile Ads SDK class com.google.android.gms.ads.AdLoadCallback: the
// base of the load callbacks of the full-screen ads.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
	public void onAdLoaded(AdT ad) {
	}

	public void onAdFailedToLoad(LoadAdError error) {
	}
}
