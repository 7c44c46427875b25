// Stand-in for the Google Mobile Ads SDK class com.google.android.gms.ads.VideoController. The
// placeholder ads carry no video, so there is nothing to play; only muting is kept.
package com.google.android.gms.ads;

public final class VideoController {
	private boolean muted;
	private VideoLifecycleCallbacks callbacks;

	public boolean hasVideoContent() {
		return false;
	}

	public boolean isClickToExpandEnabled() {
		return false;
	}

	public boolean isCustomControlsEnabled() {
		return false;
	}

	public boolean isMuted() {
		return muted;
	}

	public void mute(boolean value) {
		muted = value;
		if (callbacks != null)
			callbacks.onVideoMute(value);
	}

	public void play() {
	}

	public void pause() {
	}

	public void stop() {
	}

	public int getPlaybackState() {
		return 0; // unknown: there is no video
	}

	public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks value) {
		callbacks = value;
	}

	public abstract static class VideoLifecycleCallbacks {
		public void onVideoStart() {
		}

		public void onVideoPlay() {
		}

		public void onVideoPause() {
		}

		public void onVideoEnd() {
		}

		public void onVideoMute(boolean muted) {
		}
	}
}
