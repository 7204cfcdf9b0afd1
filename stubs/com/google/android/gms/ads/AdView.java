// Stand-in for AdMob's com.google.android.gms.ads.AdView (Google Mobile Ads SDK, not served here):
// a banner view whose every load fails, so it never shows an ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        AdsUnavailable.report(() -> {
            if (adListener != null) {
                adListener.onAdFailedToLoad(new LoadAdError(AdsUnavailable.MESSAGE));
            }
        });
    }

    public void destroy() {
        adListener = null;
    }
}
