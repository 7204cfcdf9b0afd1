// Stand-in for AdMob's com.google.android.gms.ads.AdListener (Google Mobile Ads SDK, not served
// here): the callbacks of a banner or native ad load; each does nothing unless overridden.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdClosed() {
    }
}
