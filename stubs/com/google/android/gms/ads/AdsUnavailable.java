// Part of the stand-in for the Google Mobile Ads SDK (not served here): no ad network is reachable,
// so every load reports this failure on the main thread, as the SDK reports its results.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class AdsUnavailable {
    public static final String MESSAGE = "No ad network is reachable here";

    private AdsUnavailable() {
    }

    public static void report(Runnable failure) {
        new Handler(Looper.getMainLooper()).post(failure);
    }
}
