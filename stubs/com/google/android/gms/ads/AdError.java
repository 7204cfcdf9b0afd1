// Stand-in for AdMob's com.google.android.gms.ads.AdError (Google Mobile Ads SDK, not served here):
// the reason an ad failed, as a message.
package com.google.android.gms.ads;

public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
