// Stand-in for com.facebook.ads.NativeBannerAd (Facebook Audience Network SDK, not served here):
// every load fails, as for any NativeAdBase here.
package com.facebook.ads;

import android.content.Context;

public class NativeBannerAd extends NativeAdBase {
    public NativeBannerAd(Context context, String placementId) {
    }
}
