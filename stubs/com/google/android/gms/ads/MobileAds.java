// Stand-in for the Google Mobile Ads SDK class com.google.android.gms.ads.MobileAds: keeps the
// global settings; failNextLoads is the stand-in's own switch for tests.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
	private static RequestConfiguration configuration = new RequestConfiguration.Builder().build();
	private static boolean muted;
	private static float volume = 1f;

	public static void initialize(Context context, final OnInitializationCompleteListener listener) {
		Placeholder.post(new Runnable() {
			public void run() {
				if (listener != null)
					listener.onInitializationComplete(new InitializationStatus() {
					});
			}
		});
	}

	/** Test switch of the stand-in: the next {@code count} loads of any ad fail with "no fill". */
	public static void failNextLoads(int count) {
		Placeholder.failing = count;
	}

	public static void setAppMuted(boolean value) {
		muted = value;
	}

	public static void setAppVolume(float value) {
		volume = value;
	}

	public static void setRequestConfiguration(RequestConfiguration value) {
		configuration = value;
	}

	public static RequestConfiguration getRequestConfiguration() {
		return configuration;
	}

	public static String getVersionString() {
		// This is fixed text, while the real SDK returns its version.
		return "placeholder";
	}

	public static void disableMediationAdapterInitialization(Context context) {
	}

	public static void openDebugMenu(Context context, String adUnitId) {
		Log.i("Ads", "debug menu of " + adUnitId + " (muted " + muted + ", volume " + volume + ")");
	}
}
