/*
 * Starts the Mobile Ads SDK for a B4A app and exposes its global settings. Initialize, or
 * Initialize2, which first applies a request configuration, stores the BA and starts the SDK. It
 * also sets a ready flag when the SDK's completion callback fires, and raises the initialization
 * event if the app defines that sub. The other methods forward to the static MobileAds API and
 * return this so calls can be chained. The two that need a context read it from the stored BA, so
 * they must follow Initialize.
 */
package com.taldevio.googleadssdk;

import anywheresoftware.b4a.BA;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.taldevio.googleadssdk.utils.options.RequestConfigurationBuilderWrapper;
import com.taldevio.googleadssdk.utils.options.RequestConfigurationWrapper;

@BA.ShortName("MobileAds")
@BA.Version(1.3f)
public class MobileAdsWrapper {
	private BA mBA;
	private boolean mIsAdmobReadyToLoadAds = false;
	
	public MobileAdsWrapper Initialize(BA ba) {
		mBA = ba;
		// Reset so that a repeated Initialize reports not ready until the new completion callback
		// arrives.
		mIsAdmobReadyToLoadAds = false;
		
        // Event subs are looked up by lower-case name, so the name is lowered here with BA.cul,
        // as the lookup is.
        final String eventName = "MobileAds_onInitializationComplete".toLowerCase(BA.cul);
        MobileAds.initialize(ba.context, new OnInitializationCompleteListener() {
        	@Override
        	public void onInitializationComplete(InitializationStatus initializationStatus) {
        		mIsAdmobReadyToLoadAds = true;		
                if (ba.subExists(eventName)) {
                	ba.raiseEventFromDifferentThread(null, null, 0, eventName, false, null);
                }
	        }
        });
        return this;
	}
	
	public MobileAdsWrapper Initialize2(BA ba, RequestConfigurationBuilderWrapper configBuilder) {
		// The request configuration is set before Initialize starts the SDK, not after it.
		setRequestConfiguration(configBuilder);
		Initialize(ba);
        return this;
	}
	
	public boolean getIsAdmobReadyToLoadAds() {
		return mIsAdmobReadyToLoadAds;
	}
	
	public MobileAdsWrapper setAppMuted(Boolean value) {
		MobileAds.setAppMuted(value);
        return this;
	}
	
	public MobileAdsWrapper setAppVolume(float volume) {
		MobileAds.setAppVolume(volume);
        return this;
	}
	
	public MobileAdsWrapper setRequestConfiguration(RequestConfigurationBuilderWrapper configBuilder) {
		// A fresh configuration is built from the builder on each call, so later edits to the
		// builder apply only when this method is called again.
		MobileAds.setRequestConfiguration(configBuilder.getBuilder().build());
        return this;
	}
	
	public RequestConfigurationWrapper getRequestConfiguration() {
		return new RequestConfigurationWrapper(MobileAds.getRequestConfiguration());
	}
	
	public String getVersion() {
		return MobileAds.getVersionString();
	}
	
	public MobileAdsWrapper disableMediationAdapterInitialization() {
		// Reads mBA.context, so Initialize must have run first; openDebugMenu below has the same
		// need.
		MobileAds.disableMediationAdapterInitialization(mBA.context);
        return this;
	}
	
	public MobileAdsWrapper openDebugMenu(String adUnitId) {
		MobileAds.openDebugMenu(mBA.context, adUnitId);
		return this;
	}
}
