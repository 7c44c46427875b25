// Stand-in for the Adivery B4A library class com.adivery.b4a.AdiveryBannerAd: the banner loads
// when initialised and shows a placeholder (a solid box marked "Ad"), then raises <ev>_ad_loaded.
package com.adivery.b4a;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AdiveryBannerAd extends ViewWrapper<FrameLayout> {
	public static final int SMART_BANNER = 0;
	public static final int LARGE_BANNER = 1;
	public static final int MEDIUM_RECTANGLE = 2;

	/** The caller sizes the view; {@code size} only names the placement's kind. */
	public void Initialize2(final BA ba, String eventName, String placementId, int size) {
		final FrameLayout banner = new FrameLayout(ba.context);
		setObject(banner);
		final String ev = eventName.toLowerCase(BA.cul);
		new Handler(Looper.getMainLooper()).post(() -> {
			TextView box = new TextView(ba.context);
			box.setText("Ad");
			box.setTextColor(Color.WHITE);
			box.setGravity(Gravity.CENTER);
			box.setBackgroundColor(0xFFFB8C00);
			banner.addView(box, new FrameLayout.LayoutParams(-1, -1));
			ba.raiseEventFromDifferentThread(null, null, 0, ev + "_ad_loaded", false, null);
		});
	}
}
