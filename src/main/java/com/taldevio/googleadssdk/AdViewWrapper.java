/*
 * Wraps a banner AdView and forwards its AdListener callbacks as events named by the event name
 * plus a lowercased suffix. Initialize must come before any other call, because those calls use
 * the wrapped view.
 */
package com.taldevio.googleadssdk;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

/**
 * Wraps one banner AdView; each Initialize makes a new view.
 */
@BA.ShortName("AdView")
public class AdViewWrapper extends AbsObjectWrapper<AdView> {
	public static final AdSize SIZE_MEDIUM_RECTANGLE = AdSize.MEDIUM_RECTANGLE;
	private BA mBA;
	private String vEventName;

	public void Initialize(BA ba, String eventName, String adUnitId, AdSize size) {
		mBA = ba;
		// The event prefix is trimmed and lowercased, so " Banner" becomes "banner".
		vEventName = eventName.trim().toLowerCase(BA.cul);
		AdView adView = new AdView(ba.context);
		adView.setAdSize(size);
		adView.setAdUnitId(adUnitId);
		adView.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				raiseEventFromDifferentThread("_onAdLoaded");
			}
			@Override
			public void onAdFailedToLoad(LoadAdError loadAdError) {
				// The load error code is passed as the event's only argument.
				raiseEventFromDifferentThread("_onAdFailedToLoad", loadAdError.getCode());
			}
			@Override
			public void onAdOpened() {
				raiseEventFromDifferentThread("_onAdOpened");
			}
			@Override
			public void onAdClosed() {
				raiseEventFromDifferentThread("_onAdClosed");
			}
		});
		setObject(adView);
	}

	/**
	 * An anchored adaptive banner as wide as {@code widthPx} pixels (the SDK takes dp).
	 */
	public AdSize SIZE_ADAPTIVE(BA ba, int widthPx) {
		float density = ba.context.getResources().getDisplayMetrics().density;
		// The pixel width is divided by density and rounded. For example, 1080 px at density 2.75
		// is 392.7, which becomes 393 dp.
		return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(ba.context, Math.round(widthPx / density));
	}

	public int getAdWidth(BA ba) {
		// Both size getters read the size set on the view and convert it to pixels for the given
		// context.
		return getObject().getAdSize().getWidthInPixels(ba.context);
	}

	public int getAdHeight(BA ba) {
		return getObject().getAdSize().getHeightInPixels(ba.context);
	}

	public void LoadAd() {
		getObject().loadAd(new AdRequest.Builder().build());
	}

	private Object raiseEventFromDifferentThread(String eventName, Object... args) {
		// The event is raised only if a sub named prefix plus lowercased suffix exists, such as
		// "banner_onadloaded". Otherwise it returns null.
		if (mBA.subExists(vEventName + eventName.toLowerCase(BA.cul))) {
			return mBA.raiseEventFromDifferentThread(null, null, 0, vEventName + eventName.toLowerCase(BA.cul), false, args);
		}
		return null;
	}
}
