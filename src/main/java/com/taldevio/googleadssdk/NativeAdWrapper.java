/*
 * Loads native ads and hands their parts to B4A code. Initialize fixes the lower-cased event
 * prefix and a default options builder, which WithAdOptions may replace before loading. When an ad
 * arrives it is stored together with a data wrapper and a new NativeAdView wrapper. getAdData and
 * getAdView return those, and SetAsNativeAd binds the ad to the view. The loader's lifecycle
 * callbacks become events named by the prefix plus a suffix. The ad-level methods delegate to the
 * stored NativeAd, so they need a loaded ad.
 */
package com.taldevio.googleadssdk;

import anywheresoftware.b4a.BA;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.taldevio.googleadssdk.utils.NativeAdDataWrapper;
import com.taldevio.googleadssdk.utils.NativeAdViewWrapper;
import com.taldevio.googleadssdk.utils.options.AdRequestBuilderWrapper;
import com.taldevio.googleadssdk.utils.options.NativeAdOptionsBuilderWrapper;

@BA.ShortName("NativeAd")
public class NativeAdWrapper {
	private BA mBA;
	private String vEventName;
	private NativeAdOptionsBuilderWrapper vNativeAdOptions;
	private NativeAd vNativeAd;
	private NativeAdView vAdView;
	private NativeAdDataWrapper vAdData;
	private NativeAdViewWrapper vAdViewWrapper;
	
	public NativeAdWrapper Initialize(BA ba, String eventName)  {
		mBA = ba;
		// Trimmed and lower-cased to match how event subs are looked up: " Native " becomes
		// "native", so a load failure raises native_onadfailedtoload.
		vEventName = eventName.trim().toLowerCase(BA.cul);
		vNativeAdOptions = new NativeAdOptionsBuilderWrapper();
		return this;
	}
	
	public void Load(String adUnitId) {
		// Uses a new request builder that has not been configured.
		LoadAdWithBuilder(adUnitId, new AdRequestBuilderWrapper());
	}
	
	public void LoadAdWithBuilder(String adUnitId, AdRequestBuilderWrapper adRequestBuilder) {
        AdLoader adLoader = new AdLoader.Builder(mBA.context, adUnitId)
            .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd ad) {
                	// Each loaded ad replaces the previously stored ad, data wrapper and view.
                	vNativeAd = ad;
                	vAdData = new NativeAdDataWrapper(vNativeAd, mBA, vEventName);
                	
                	vAdView = new NativeAdView(mBA.context);
                	vAdViewWrapper = new NativeAdViewWrapper(vAdView);
                }
            })
            .withAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    raiseEventFromDifferentThread("_onAdLoaded");
                }
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    // The numeric error code is passed as the event's only argument.
                    raiseEventFromDifferentThread("_onAdFailedToLoad", loadAdError.getCode());
                }
                @Override
                public void onAdOpened() {
                    raiseEventFromDifferentThread("_onAdOpened");
                }
                @Override
                public void onAdClicked() {
                    raiseEventFromDifferentThread("_onAdClicked");
                }
                @Override
                public void onAdImpression() {
        			raiseEventFromDifferentThread("_onAdImpression");
                }
                @Override
                public void onAdClosed() {
                    raiseEventFromDifferentThread("_onAdClosed");
                }
            })
            .withNativeAdOptions(vNativeAdOptions.getBuilder().build())
            .build();
        adLoader.loadAd(adRequestBuilder.getBuilder().build());
	}
	
	public NativeAdWrapper WithAdOptions(NativeAdOptionsBuilderWrapper nativeAdOptions) {
		// Stores the builder itself rather than a built options object; it is built on the next
		// load.
		vNativeAdOptions = nativeAdOptions;
		return this;
	}
	
	public NativeAdDataWrapper getAdData() {
		return vAdData;
	}
	
	public NativeAdViewWrapper getAdView() {
		return vAdViewWrapper;
	}
	
	public void SetAsNativeAd() {
		// Requires a loaded ad, because vAdView and vNativeAd stay null until the first
		// onNativeAdLoaded.
		vAdView.setNativeAd(vNativeAd);
	}
	
	public void destroy(){
		vNativeAd.destroy();
	}

	public void enableCustomClickGesture(){
		vNativeAd.enableCustomClickGesture();
	}
	
	public boolean isCustomClickGestureEnabled(){
		return vNativeAd.isCustomClickGestureEnabled();
	}
	
	public void cancelUnconfirmedClick(){
		vNativeAd.cancelUnconfirmedClick();
	}
	
	public boolean isCustomMuteThisAdEnabled(){
		return vNativeAd.isCustomMuteThisAdEnabled();
	}
	
	private Object raiseEventFromDifferentThread(String eventName, Object... args) {
        // Appends the lower-cased suffix to the prefix; when no sub has that name, nothing is
        // raised and null is returned.
        if (mBA.subExists(vEventName + eventName.toLowerCase(BA.cul))) {
           return mBA.raiseEventFromDifferentThread(null, null, 0, vEventName + eventName.toLowerCase(BA.cul), false, args);
        }
        return null;
    }
}
