// Stand-in for the Google Mobile Ads SDK class com.google.android.gms.ads.nativead.MediaView:
// shows the main image of the media content.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.ads.MediaContent;

public class MediaView extends FrameLayout {
	private final ImageView image;

	public MediaView(Context context) {
		super(context);
		image = new ImageView(context);
		image.setScaleType(ImageView.ScaleType.CENTER_CROP);
		addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	public void setImageScaleType(ImageView.ScaleType type) {
		image.setScaleType(type);
	}

	public void setMediaContent(MediaContent content) {
		image.setImageDrawable(content == null ? null : content.getMainImage());
	}
}
