// Stand-in for the Google Mobile Ads SDK class com.google.android.gms.ads.nativead.NativeAd; its
// PlaceholderAd is the ad every load answers with: headline "Ad", a solid icon and main image.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.MediaContent;

import java.util.Collections;
import java.util.List;

public abstract class NativeAd {
	public abstract String getHeadline();

	public abstract String getCallToAction();

	public abstract Image getIcon();

	public abstract List<Image> getImages();

	public abstract MediaContent getMediaContent();

	public abstract void destroy();

	public abstract void enableCustomClickGesture();

	public abstract boolean isCustomClickGestureEnabled();

	public abstract void cancelUnconfirmedClick();

	public abstract boolean isCustomMuteThisAdEnabled();

	public interface OnNativeAdLoadedListener {
		void onNativeAdLoaded(NativeAd ad);
	}

	/**
	 * Only getDrawable is kept; the SDK's Image also has getUri and getScale.
	 */
	public abstract static class Image {
		public abstract Drawable getDrawable();
	}

	/**
	 * PlaceholderAd is the stub's own class; the SDK has no such public type, and its native ads
	 * come only from loads.
	 */
	public static class PlaceholderAd extends NativeAd {
		/** Test switch of the stand-in: while set, ads come without an icon and media content. */
		public static boolean bare;
		private final Image icon = new Solid(0xFFFFA000);
		private final Image image = new Solid(0xFF1E88E5);
		private MediaContent media = new MediaContent(image.getDrawable());
		private boolean customClickGesture;

		public PlaceholderAd() {
		}

		public String getHeadline() {
			return "Ad";
		}

		public String getCallToAction() {
			return "Open";
		}

		public Image getIcon() {
			return bare ? null : icon;
		}

		public List<Image> getImages() {
			return Collections.singletonList(image);
		}

		public MediaContent getMediaContent() {
			return bare ? null : media;
		}

		public void destroy() {
			media = null;
		}

		public void enableCustomClickGesture() {
			customClickGesture = true;
		}

		public boolean isCustomClickGestureEnabled() {
			return customClickGesture;
		}

		public void cancelUnconfirmedClick() {
		}

		public boolean isCustomMuteThisAdEnabled() {
			return false;
		}
	}

	public static class Solid extends Image {
		private final int color;

		Solid(int color) {
			this.color = color;
		}

		public Drawable getDrawable() {
			return new ColorDrawable(color);
		}
	}
}
