// Stand-in for AdMob's com.google.android.gms.ads.AdLoader (Google Mobile Ads SDK, not served here):
// loads native ads; every load fails through the AdListener it was built with.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {
    private final AdListener adListener;

    private AdLoader(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        AdsUnavailable.report(() -> {
            if (adListener != null) {
                adListener.onAdFailedToLoad(new LoadAdError(AdsUnavailable.MESSAGE));
            }
        });
    }

    public static class Builder {
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
        }

        /**
         * Unlike the SDK, the listener is ignored and never called.
         */
        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            return this;
        }

        public Builder withAdListener(AdListener adListener) {
            this.adListener = adListener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(adListener);
        }
    }
}
