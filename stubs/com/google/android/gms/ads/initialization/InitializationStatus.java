// Stand-in for AdMob's InitializationStatus (Google Mobile Ads SDK, not served here): the result
// handed to OnInitializationCompleteListener; no ad network adapter is started here.
package com.google.android.gms.ads.initialization;

public final class InitializationStatus {
}
