/*
 * Loads and shows one app-open ad and forwards its load and full-screen callbacks as events to
 * subs named by the event name. The order is Initialize, then LoadAd, then Show once the
 * onadloaded event has arrived.
 */
package com.taldevio.googleadssdk;

import anywheresoftware.b4a.BA;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Wraps one app-open ad; a new load discards the previous one.
 */
@BA.ShortName("AppOpenAd")
public class AppOpenAdWrapper {
	private BA mBA;
	private String vEventName;
	private AppOpenAd mAppOpenAd;

	public AppOpenAdWrapper Initialize(BA ba, String eventName) {
		mBA = ba;
		// Trimmed and lowercased, so " Open" gives subs such as "open_onadloaded".
		vEventName = eventName.trim().toLowerCase(BA.cul);
		return this;
	}

	/**
	 * {@code orientation} is AppOpenAd's orientation constant (1 = portrait).
	 */
	public void LoadAd(int orientation, String adUnitId) {
		// The field is cleared before loading, so a failed load leaves no ad held.
		mAppOpenAd = null;
		AppOpenAd.load(mBA.context, adUnitId, new AdRequest.Builder().build(), orientation, new AppOpenAd.AppOpenAdLoadCallback() {
			@Override
			public void onAdFailedToLoad(LoadAdError loadAdError) {
				// A failed load passes its error code and leaves mAppOpenAd null.
				raiseEventFromDifferentThread("_onAdFailedToLoad", loadAdError.getCode());
			}
			@Override
			public void onAdLoaded(AppOpenAd appOpenAd) {
				// The content callback is attached before onadloaded is raised, so a Show called
				// from that event still reports dismissal, show and impression.
				mAppOpenAd = appOpenAd;
				mAppOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
					@Override
					public void onAdDismissedFullScreenContent() {
						raiseEventFromDifferentThread("_onAdDismissedFullScreenContent");
					}
					@Override
					public void onAdShowedFullScreenContent() {
						raiseEventFromDifferentThread("_onAdShowedFullScreenContent");
					}
					@Override
					public void onAdFailedToShowFullScreenContent(AdError adError) {
						raiseEventFromDifferentThread("_onAdFailedToShowFullScreenContent", adError.getCode());
					}
					@Override
					public void onAdImpression() {
						raiseEventFromDifferentThread("_onAdImpression");
					}
				});
				raiseEventFromDifferentThread("_onAdLoaded");
			}
		});
	}

	/**
	 * Throws if no ad is held (before a load or after a failed one).
	 */
	public void Show() {
		// Shows on the BA's activity.
		mAppOpenAd.show(mBA.activity);
	}

	private Object raiseEventFromDifferentThread(String eventName, Object... args) {
		// Events without a matching sub are dropped and return null.
		if (mBA.subExists(vEventName + eventName.toLowerCase(BA.cul))) {
			return mBA.raiseEventFromDifferentThread(null, null, 0, vEventName + eventName.toLowerCase(BA.cul), false, args);
		}
		return null;
	}
}
