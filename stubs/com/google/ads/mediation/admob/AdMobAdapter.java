// Stand-in for the Google Mobile Ads SDK class com.google.ads.mediation.admob.AdMobAdapter: only
// its class names the AdMob network extras of a request.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
	private AdMobAdapter() {
	}
}
