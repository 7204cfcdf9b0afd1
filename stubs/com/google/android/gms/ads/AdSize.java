// Stand-in for AdMob's com.google.android.gms.ads.AdSize (Google Mobile Ads SDK, not served here):
// the width in dp that a banner is asked for.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    private final int width;

    private AdSize(int width) {
        this.width = width;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width);
    }
}
