// Stand-in for the Google Mobile Ads SDK class com.google.android.gms.ads.RequestConfiguration
// (the wrappers only build one and hand it on).
package com.google.android.gms.ads;

public class RequestConfiguration {
	public static class Builder {
		public RequestConfiguration build() {
			return new RequestConfiguration();
		}
	}
}
