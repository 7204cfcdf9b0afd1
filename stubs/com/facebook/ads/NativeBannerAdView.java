// Stand-in for com.facebook.ads.NativeBannerAdView (Facebook Audience Network SDK, not served here):
// a native banner never loads here, so the view it renders is an empty frame in the background
// colour asked for.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class NativeBannerAdView {
    private NativeBannerAdView() {
    }

    public static View render(Context context, NativeBannerAd nativeBannerAd, Type type, NativeAdViewAttributes attributes) {
        FrameLayout view = new FrameLayout(context);
        view.setBackgroundColor(attributes.getBackgroundColor());
        return view;
    }

    public enum Type {
        HEIGHT_50
    }
}
