// Stand-in internals for the Google Mobile Ads SDK (no SDK class): every load of the stand-in
// answers on the main thread with a placeholder ad, a solid box marked "Ad"; a load fails only
// after a test's own MobileAds.failNextLoads(n).
package com.google.android.gms.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public final class Placeholder {
	static int failing;

	private Placeholder() {
	}

	public static void post(Runnable r) {
		new Handler(Looper.getMainLooper()).post(r);
	}

	/** Decided when the load starts; a failing load answers "no fill" (code 3). */
	static LoadAdError takeLoadError() {
		if (failing <= 0)
			return null;
		failing--;
		return new LoadAdError(3, "No fill.");
	}

	public static TextView box(Context context, int color) {
		TextView v = new TextView(context);
		v.setText("Ad");
		v.setTextColor(Color.WHITE);
		v.setGravity(Gravity.CENTER);
		v.setBackgroundColor(color);
		return v;
	}

	/** Answers a load of a full-screen ad on the main thread. */
	public static <T> void answer(final AdLoadCallback<T> callback, final T ad) {
		final LoadAdError error = takeLoadError();
		post(new Runnable() {
			public void run() {
				if (error != null)
					callback.onAdFailedToLoad(error);
				else
					callback.onAdLoaded(ad);
			}
		});
	}

	/**
	 * Shows a full-screen ad on the activity: a tap or the back key closes it. {@code beforeClose}
	 * runs just before the dismissed callback (the reward of rewarded ads).
	 */
	public static void showFullScreen(Activity activity, FullScreenContentCallback cb, int color, final Runnable beforeClose) {
		final FullScreenContentCallback callback = cb != null ? cb : new FullScreenContentCallback() {
		};
		if (activity == null || activity.isFinishing()) {
			post(new Runnable() {
				public void run() {
					callback.onAdFailedToShowFullScreenContent(new AdError(4, "The app is not in the foreground."));
				}
			});
			return;
		}
		final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		TextView box = box(activity, color);
		box.setOnClickListener(v -> dialog.dismiss());
		dialog.setContentView(box);
		dialog.setOnDismissListener(d -> {
			if (beforeClose != null)
				beforeClose.run();
			callback.onAdDismissedFullScreenContent();
		});
		dialog.show();
		post(new Runnable() {
			public void run() {
				callback.onAdShowedFullScreenContent();
				callback.onAdImpression();
			}
		});
	}
}
