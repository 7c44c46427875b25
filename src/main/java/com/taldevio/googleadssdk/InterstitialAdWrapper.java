/*
 * Loads, checks and shows one interstitial ad, and forwards its load and full-screen callbacks as
 * events to subs named by the event name. Initialize must precede LoadAd. Show is only valid after
 * onadloaded, which IsLoaded reflects.
 */
package com.taldevio.googleadssdk;

import anywheresoftware.b4a.BA;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Wraps one interstitial ad; a new load discards the previous one.
 */
@BA.ShortName("InterstitialAd")
public class InterstitialAdWrapper {
	private BA mBA;
	private String vEventName;
	private InterstitialAd mInterstitialAd;

	public InterstitialAdWrapper Initialize(BA ba, String eventName) {
		mBA = ba;
		// Trimmed and lowercased, so " Inter " gives subs such as "inter_onadloaded".
		vEventName = eventName.trim().toLowerCase(BA.cul);
		return this;
	}

	public void LoadAd(String adUnitId) {
		// Clearing the field first makes IsLoaded return false from the start of a load until the
		// success callback runs.
		mInterstitialAd = null;
		InterstitialAd.load(mBA.context, adUnitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
			@Override
			public void onAdFailedToLoad(LoadAdError loadAdError) {
				// On failure the error code is forwarded and the field stays null.
				raiseEventFromDifferentThread("_onAdFailedToLoad", loadAdError.getCode());
			}
			@Override
			public void onAdLoaded(InterstitialAd interstitialAd) {
				// The ad is stored and its content callback attached before onadloaded is raised,
				// so a Show from that event still reports its full-screen events.
				mInterstitialAd = interstitialAd;
				mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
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

	public boolean IsLoaded() {
		// Only a successful load sets the field, so this is false before any load, during a load,
		// and after a failed one.
		return mInterstitialAd != null;
	}

	/**
	 * Throws if no ad is held (before a load or after a failed one).
	 */
	public void Show() {
		// Shows on the BA's activity.
		mInterstitialAd.show(mBA.activity);
	}

	private Object raiseEventFromDifferentThread(String eventName, Object... args) {
		// Events without a matching sub are dropped and return null.
		if (mBA.subExists(vEventName + eventName.toLowerCase(BA.cul))) {
			return mBA.raiseEventFromDifferentThread(null, null, 0, vEventName + eventName.toLowerCase(BA.cul), false, args);
		}
		return null;
	}
}
