// Stand-in for AdMob's com.google.android.gms.ads.FullScreenContentCallback (Google Mobile Ads SDK,
// not served here): the callbacks of a shown interstitial; each does nothing unless overridden.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
