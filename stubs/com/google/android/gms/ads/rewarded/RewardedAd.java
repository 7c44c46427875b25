// Stand-in for the Google Mobile Ads SDK class com.google.android.gms.ads.rewarded.RewardedAd: a
// full-screen placeholder box; closing it earns the reward (1 "reward").
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.Placeholder;
import com.google.android.gms.ads.ResponseInfo;

public class RewardedAd {
	private final String adUnitId;
	private FullScreenContentCallback callback;

	private RewardedAd(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
		Placeholder.answer(callback, new RewardedAd(adUnitId));
	}

	public void setFullScreenContentCallback(FullScreenContentCallback value) {
		callback = value;
	}

	public void show(Activity activity, final OnUserEarnedRewardListener listener) {
		Placeholder.showFullScreen(activity, callback, 0xFF00897B, () -> listener.onUserEarnedReward(getRewardItem()));
	}

	/**
	 * Fixed at amount 1 and type "reward" in this stub; the SDK returns the reward configured for
	 * the ad unit.
	 */
	public RewardItem getRewardItem() {
		return new RewardItem() {
			public int getAmount() {
				return 1;
			}

			public String getType() {
				return "reward";
			}
		};
	}

	public ResponseInfo getResponseInfo() {
		return new ResponseInfo(adUnitId);
	}
}
