// Stand-in for AdMob's com.google.android.gms.ads.AdRequest (Google Mobile Ads SDK, not served
// here): an empty ad request.
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
