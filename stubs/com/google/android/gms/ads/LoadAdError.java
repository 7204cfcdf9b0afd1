// Stand-in for AdMob's com.google.android.gms.ads.LoadAdError (Google Mobile Ads SDK, not served
// here): the error every load reports, since no ad network is reachable.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }
}
