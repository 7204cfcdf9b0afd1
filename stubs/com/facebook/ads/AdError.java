// Stand-in for com.facebook.ads.AdError (Facebook Audience Network SDK, not served here): the
// reason an ad failed, as a message.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

public class AdError {
    static final String NO_NETWORK = "No ad network is reachable here";

    private final String errorMessage;

    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    /** No ad network is reachable here: every load reports this error on the main thread. */
    static void reportNoNetwork(Ad ad, AdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onError(ad, new AdError(NO_NETWORK));
            }
        });
    }
}
