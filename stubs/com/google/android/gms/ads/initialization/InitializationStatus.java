// Stand-in for the Google Mobile Ads SDK interface
// com.google.android.gms.ads.initialization.InitializationStatus (passed on, never read).
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
