// Stand-in for com.facebook.ads.NativeAdViewAttributes (Facebook Audience Network SDK, not served
// here): the colours of a rendered native banner; only the background is drawn here, as no ad
// content ever loads.
package com.facebook.ads;

import android.content.Context;

public class NativeAdViewAttributes {
    private int backgroundColor;

    public NativeAdViewAttributes(Context context) {
    }

    public NativeAdViewAttributes setBackgroundColor(int color) {
        backgroundColor = color;
        return this;
    }

    int getBackgroundColor() {
        return backgroundColor;
    }

    public NativeAdViewAttributes setTitleTextColor(int color) {
        return this;
    }

    public NativeAdViewAttributes setDescriptionTextColor(int color) {
        return this;
    }

    public NativeAdViewAttributes setButtonBorderColor(int color) {
        return this;
    }

    public NativeAdViewAttributes setButtonTextColor(int color) {
        return this;
    }

    public NativeAdViewAttributes setButtonColor(int color) {
        return this;
    }
}
