// Stand-in for the Adivery B4A library class com.adivery.b4a.Adivery: interstitial and app-open
// placements load a placeholder (a full-screen solid box marked "Ad") and raise Adivery's global
// events on the BA that asked, on the main thread.
package com.adivery.b4a;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

import java.util.HashSet;
import java.util.Set;

public class Adivery {
	private final Set<String> loaded = new HashSet<>();
	private String appId;
	private boolean logging;

	/**
	 * Only stores appId, which then shows up only in show's error text; the real library
	 * configures the Adivery SDK with it.
	 */
	public void Initialize(BA ba, String appId) {
		this.appId = appId;
	}

	public void SetLoggingEnabled(BA ba, boolean enabled) {
		logging = enabled;
	}

	public void PrepareInterstitialAd(BA ba, String placementId) {
		prepare(ba, placementId, "on_interstitial_ad_loaded");
	}

	public void PrepareAppOpenAd(BA ba, String placementId) {
		prepare(ba, placementId, "on_app_open_ad_loaded");
	}

	public boolean IsLoaded(BA ba, String placementId) {
		return loaded.contains(placementId);
	}

	public void Show(BA ba, String placementId) {
		show(ba, placementId, "on_interstitial_ad_");
	}

	public void ShowAppOpen(BA ba, String placementId) {
		show(ba, placementId, "on_app_open_ad_");
	}

	/**
	 * Every prepare succeeds, whatever the placement id; the real SDK fetches an ad over the
	 * network and can fail.
	 */
	private void prepare(final BA ba, final String placementId, final String event) {
		new Handler(Looper.getMainLooper()).post(() -> {
			loaded.add(placementId);
			raise(ba, event, placementId);
		});
	}

	private void show(final BA ba, final String placementId, final String prefix) {
		if (ba.activity == null || !loaded.remove(placementId)) {
			raise(ba, "on_error", "Ad is not loaded or no activity (app " + appId + ")", placementId);
			return;
		}
		final Dialog dialog = new Dialog(ba.activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		TextView box = new TextView(ba.activity);
		box.setText("Ad");
		box.setTextColor(Color.WHITE);
		box.setGravity(Gravity.CENTER);
		box.setBackgroundColor(0xFFFB8C00);
		box.setOnClickListener(v -> {
			raise(ba, prefix + "clicked", placementId);
			dialog.dismiss();
		});
		dialog.setContentView(box);
		dialog.setOnDismissListener(d -> raise(ba, prefix + "closed", placementId));
		dialog.show();
		raise(ba, prefix + "shown", placementId);
	}

	private void raise(BA ba, String event, Object... args) {
		if (logging)
			Log.i("Adivery", event);
		ba.raiseEventFromDifferentThread(null, null, 0, event, false, args);
	}
}
