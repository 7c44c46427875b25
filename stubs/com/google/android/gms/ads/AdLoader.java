// Stand-in for the Google Mobile Ads SDK class com.google.android.gms.ads.AdLoader: a load answers
// with one placeholder native ad (onNativeAdLoaded, then the listener's onAdLoaded).
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class AdLoader {
	private final NativeAd.OnNativeAdLoadedListener nativeListener;
	private final AdListener listener;

	private AdLoader(Builder b) {
		nativeListener = b.nativeListener;
		listener = b.listener;
	}

	public void loadAd(AdRequest request) {
		final LoadAdError error = Placeholder.takeLoadError();
		Placeholder.post(new Runnable() {
			public void run() {
				if (error != null) {
					listener.onAdFailedToLoad(error);
					return;
				}
				if (nativeListener != null)
					nativeListener.onNativeAdLoaded(new NativeAd.PlaceholderAd());
				listener.onAdLoaded();
			}
		});
	}

	public static class Builder {
		private NativeAd.OnNativeAdLoadedListener nativeListener;
		private AdListener listener = new AdListener() {
		};

		/**
		 * The context and ad unit id are ignored, and so are the native ad options below; the real
		 * SDK uses all of them for the request.
		 */
		public Builder(Context context, String adUnitId) {
		}

		public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener value) {
			nativeListener = value;
			return this;
		}

		public Builder withAdListener(AdListener value) {
			listener = value;
			return this;
		}

		public Builder withNativeAdOptions(NativeAdOptions options) {
			return this;
		}

		public AdLoader build() {
			return new AdLoader(this);
		}
	}
}
