// Stand-in for AdMob's com.google.android.gms.ads.interstitial.InterstitialAd (Google Mobile Ads
// SDK, not served here): every load fails through the callback handed in, so no interstitial is
// ever made or shown.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdsUnavailable;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        AdsUnavailable.report(() -> callback.onAdFailedToLoad(new LoadAdError(AdsUnavailable.MESSAGE)));
    }

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract void show(Activity activity);
}
