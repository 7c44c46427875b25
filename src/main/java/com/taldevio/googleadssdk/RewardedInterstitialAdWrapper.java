/*
 * Follows the same load, show and event flow as the rewarded ad class, for a rewarded interstitial
 * ad, and reuses RewardedAdWrapper.RewardItemWrapper for reward values. LoadAdWithBuilder clears
 * the held ad and the flag. The load callback then either stores the new ad, attaches a
 * full-screen callback and raises _onAdLoaded with its reward item, or raises _onAdFailedToLoad
 * with the error code. Unlike the rewarded class, a successful show leaves the ad and the loaded
 * flag set. Only a show failure or a new load clears them.
 */
package com.taldevio.googleadssdk;

import anywheresoftware.b4a.BA;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;
import com.taldevio.googleadssdk.utils.options.AdRequestBuilderWrapper;

@BA.ShortName("RewardedInterstitialAd")
public class RewardedInterstitialAdWrapper {
	private BA mBA;
	private String vEventName;
	private RewardedInterstitialAd rewardedInterstitialAd;
	private boolean mIsLoaded;
	
	public RewardedInterstitialAdWrapper Initialize(BA ba, String eventName) {
		mBA = ba;
		vEventName = eventName.trim().toLowerCase(BA.cul);
		return this;
	}
	
	public void LoadAd(String adUnitId) {
		LoadAdWithBuilder(adUnitId, new AdRequestBuilderWrapper());
	}
	
	public void LoadAdWithBuilder(String adUnitId, AdRequestBuilderWrapper adRequestBuilder) {
		// Reset before the request so a pending or failed load reads as not loaded.
		mIsLoaded = false;
		rewardedInterstitialAd = null;
		RewardedInterstitialAd.load(mBA.context, adUnitId, adRequestBuilder.getBuilder().build(), new RewardedInterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
        		rewardedInterstitialAd = null;
                raiseEventFromDifferentThread("_onAdFailedToLoad", loadAdError.getCode());
            }
            @Override
            public void onAdLoaded(RewardedInterstitialAd ad) {
            	// The ad stays set after a successful show.
            	rewardedInterstitialAd = ad;
                mIsLoaded = true;
                rewardedInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                	@Override
                    public void onAdDismissedFullScreenContent() {
                    	raiseEventFromDifferentThread("_onAdDismissedFullScreenContent");
                    }
                    @Override
                    public void onAdShowedFullScreenContent() {
                    	// Leaves rewardedInterstitialAd and mIsLoaded unchanged, so IsLoaded stays
                    	// true after the ad has been shown.
                    	raiseEventFromDifferentThread("_onAdShowedFullScreenContent");
                    }
                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                    	// Dropped after a show failure, so IsLoaded reports false and a later
                    	// Show throws until the next load.
                    	rewardedInterstitialAd = null;
                    	mIsLoaded = false;
                    	raiseEventFromDifferentThread("_onAdFailedToShowFullScreenContent", adError.getCode());
                    }
                    @Override
                    public void onAdImpression() {
                    	raiseEventFromDifferentThread("_onAdImpression");
                    }
                });
                // getRewardItem cannot return null here, since the field was assigned just above.
                raiseEventFromDifferentThread("_onAdLoaded", getRewardItem());
            }
        });
	}
	
	public boolean IsLoaded() {
		return mIsLoaded;
	}
	
	public void Show() {
		Show2(false);
	}
	
	public void Show2(boolean showServerSideVerificationOptions) {
		// Needs a successful load first: the field is null before the first onAdLoaded, after a
		// failed load, while a new load is pending and after a show failure.
		rewardedInterstitialAd.show(mBA.activity, new OnUserEarnedRewardListener() {
            @Override
            public void onUserEarnedReward(RewardItem rewardItem) {
            	// The reward arrives as the event's only argument; the prefix "bonus" gives the
            	// sub name bonus_onuserearnedreward.
            	raiseEventFromDifferentThread("_onUserEarnedReward", new RewardedAdWrapper.RewardItemWrapper(rewardItem));
            }
        });
	}

	
	public RewardedAdWrapper.RewardItemWrapper getRewardItem() {
		// Stays null while no ad is held.
		RewardedAdWrapper.RewardItemWrapper item = null;
		if (rewardedInterstitialAd != null) {
			item = new RewardedAdWrapper.RewardItemWrapper(rewardedInterstitialAd.getRewardItem());
		}
		return item;
	}
	private ResponseInfo getResponseInfo() {
		ResponseInfo info = null;
		if (rewardedInterstitialAd != null) {
			info = rewardedInterstitialAd.getResponseInfo();
		}
		return info;
	}
	
	private Object raiseEventFromDifferentThread(final String eventName, final Object... args) {
        // Appends the lower-cased suffix to the stored prefix; without a matching sub nothing is
        // raised and null comes back.
        if (mBA.subExists(vEventName + eventName.toLowerCase(BA.cul))) {
           return mBA.raiseEventFromDifferentThread(null, null, 0, vEventName + eventName.toLowerCase(BA.cul), false, args);
        }
        return null;
    }
}
