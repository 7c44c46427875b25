// Stand-in for the Google Mobile Ads SDK class com.google.android.gms.ads.ResponseInfo: which
// ad unit answered a load.
package com.google.android.gms.ads;

public final class ResponseInfo {
	private final String adUnitId;

	public ResponseInfo(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	@Override
	public String toString() {
		return "{ \"Ad unit\": \"" + adUnitId + "\", \"Adapter\": \"placeholder\" }";
	}
}
