// Stand-in for the Google Mobile Ads SDK class com.google.android.gms.ads.AdRequest: the builder
// collects the request's targeting; the placeholder ads do not depend on it.
package com.google.android.gms.ads;

import android.location.Location;
import android.os.Bundle;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AdRequest {
	private final Map<String, Object> targeting;

	private AdRequest(Map<String, Object> targeting) {
		this.targeting = targeting;
	}

	@Override
	public String toString() {
		return "AdRequest" + targeting;
	}

	public static class Builder {
		private final Map<String, Object> targeting = new HashMap<>();
		private final Set<String> keywords = new HashSet<>();

		public Builder() {
			targeting.put("keywords", keywords);
		}

		public Builder addKeyword(String keyword) {
			keywords.add(keyword);
			return this;
		}

		public Builder setRequestAgent(String agent) {
			targeting.put("requestAgent", agent);
			return this;
		}

		public Builder setContentUrl(String url) {
			targeting.put("contentUrl", url);
			return this;
		}

		public Builder setHttpTimeoutMillis(int millis) {
			targeting.put("httpTimeoutMillis", millis);
			return this;
		}

		public Builder setLocation(Location location) {
			targeting.put("location", location);
			return this;
		}

		public Builder setNeighboringContentUrls(List<String> urls) {
			targeting.put("neighboringContentUrls", urls);
			return this;
		}

		/**
		 * Accepts any class, keyed by its name; the SDK's signature takes only a
		 * MediationExtrasReceiver subclass.
		 */
		public Builder addNetworkExtrasBundle(Class<?> adapter, Bundle extras) {
			targeting.put(adapter.getName(), extras);
			return this;
		}

		public AdRequest build() {
			return new AdRequest(new HashMap<>(targeting));
		}
	}
}
