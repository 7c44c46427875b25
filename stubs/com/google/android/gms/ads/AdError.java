// Stand-in for the Google Mobile Ads SDK class com.google.android.gms.ads.AdError.
package com.google.android.gms.ads;

public class AdError {
	private final int code;
	private final String message;

	public AdError(int code, String message) {
		this.code = code;
		this.message = message;
	}

	public int getCode() {
		return code;
	}

	@Override
	public String toString() {
		// The real text also lists Domain and Cause.
		return "{ \"Code\": " + code + ", \"Message\": \"" + message + "\" }";
	}
}
