// Stand-in for AdMob's native ad (Google Mobile Ads SDK, not served here): no native ad is ever
// loaded here, so no instance is made.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
