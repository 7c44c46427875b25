/*
 * Loads and shows one rewarded ad and reports its lifecycle to B4A event subs. LoadAdWithBuilder
 * clears the held ad and the loaded flag. The load callback then either stores the new ad,
 * attaches a full-screen callback and raises _onAdLoaded with its reward item, or raises
 * _onAdFailedToLoad with the error code. The held ad is cleared again once it is shown, so each
 * successful load allows one show. RewardItemWrapper exposes a reward's amount and type and is
 * also used by the rewarded interstitial class.
 */
package com.taldevio.googleadssdk;

import anywheresoftware.b4a.BA;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.taldevio.googleadssdk.utils.options.AdRequestBuilderWrapper;

@BA.ShortName("RewardedAd")
public class RewardedAdWrapper {
	private BA mBA;
	private String vEventName;
	private RewardedAd mRewardedAd;
	private boolean mIsLoaded;
	
	public RewardedAdWrapper Initialize(BA ba, String eventName) {
		mBA = ba;
		vEventName = eventName.trim().toLowerCase(BA.cul);
        return this;
	}
	
	public void LoadAd(String adUnitId) {
		LoadAdWithBuilder(adUnitId, new AdRequestBuilderWrapper());
	}
	
	public void LoadAdWithBuilder(String adUnitId, AdRequestBuilderWrapper adRequestBuilder) {
		// Cleared before the request so IsLoaded reports false while a load is pending and after
		// it fails.
		mIsLoaded = false;
		mRewardedAd = null;
		RewardedAd.load(mBA.context, adUnitId, adRequestBuilder.getBuilder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                mRewardedAd = null;
                raiseEventFromDifferentThread("_onAdFailedToLoad", loadAdError.getCode());
            }
            @Override
            public void onAdLoaded(RewardedAd rewardedAd) {
                mRewardedAd = rewardedAd;
                mIsLoaded = true;
                // The callback is attached on each load because every load yields a new RewardedAd
                // object.
                mRewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                	@Override
                    public void onAdDismissedFullScreenContent() {
                        raiseEventFromDifferentThread("_onAdDismissedFullScreenContent");
                    }
                    @Override
                    public void onAdShowedFullScreenContent() {
                        // The ad is dropped once shown because it can be shown only once, and
                        // IsLoaded reports false until the next load.
                        mRewardedAd = null;
                        mIsLoaded = false;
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
                // getRewardItem is non-null here because mRewardedAd was set just above.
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
	
	public void Show2(boolean showServerSideVerification) {
		// Needs a completed load that has not been shown yet: mRewardedAd is null before the first
		// onAdLoaded, after a failed load and once the ad has been shown.
		mRewardedAd.show(mBA.activity, new OnUserEarnedRewardListener() {
            @Override
            public void onUserEarnedReward(RewardItem rewardItem) {
            	// Each earned reward is wrapped and passed as the event's argument; with the
            	// prefix "rewarded" the sub called is rewarded_onuserearnedreward.
            	raiseEventFromDifferentThread("_onUserEarnedReward", new RewardItemWrapper(rewardItem));
            }
        });
	}

	public RewardItemWrapper getRewardItem() {
		// Returns null while no ad is held, for example between a show and the next load.
		RewardItemWrapper item = null;
		if (mRewardedAd != null) {
			item = new RewardItemWrapper(mRewardedAd.getRewardItem());
		}
		return item;
	}
	private ResponseInfo getResponseInfo() {
		ResponseInfo info = null;
		if (mRewardedAd != null) {
			info = mRewardedAd.getResponseInfo();
		}
		return info;
	}
	
	private Object raiseEventFromDifferentThread(final String eventName, final Object... args) {
        // The event name is the lower-cased prefix plus the lower-cased suffix; when the app has
        // no such sub, null is returned and nothing is raised.
        if (mBA.subExists(vEventName + eventName.toLowerCase(BA.cul))) {
           return mBA.raiseEventFromDifferentThread(null, null, 0, vEventName + eventName.toLowerCase(BA.cul), false, args);
        }
        return null;
    }
	
	@BA.ShortName("RewardItem")
	public static class RewardItemWrapper {
		private RewardItem rewardItem;
		
		/**
		 * Package-private, so only classes in this package create reward items; B4A code receives
		 * them from events or from getRewardItem.
		 */
		RewardItemWrapper(RewardItem rewardItem) {
			this.rewardItem = rewardItem;
		}
		
		public int getAmount() {
			return rewardItem.getAmount();
		}

		public String getType() {
			return rewardItem.getType();
		}
	}
}
