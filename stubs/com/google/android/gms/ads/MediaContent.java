// Stand-in for the Google Mobile Ads SDK interface com.google.android.gms.ads.MediaContent: the
// main image of a placeholder native ad (no video).
package com.google.android.gms.ads;

import android.graphics.drawable.Drawable;

public class MediaContent {
	private final Drawable mainImage;
	private final VideoController videoController = new VideoController();

	public MediaContent(Drawable mainImage) {
		this.mainImage = mainImage;
	}

	public Drawable getMainImage() {
		return mainImage;
	}

	public VideoController getVideoController() {
		return videoController;
	}
}
