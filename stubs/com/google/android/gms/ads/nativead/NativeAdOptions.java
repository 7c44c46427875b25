// Stand-in for the Google Mobile Ads SDK class com.google.android.gms.ads.nativead.NativeAdOptions
// (no option is set by the tree).
package com.google.android.gms.ads.nativead;

public final class NativeAdOptions {
	/**
	 * Only build is offered here; the SDK builder also has setters for its options.
	 */
	public static final class Builder {
		public NativeAdOptions build() {
			return new NativeAdOptions();
		}
	}
}
