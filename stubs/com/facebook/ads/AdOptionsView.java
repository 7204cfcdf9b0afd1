// Stand-in for com.facebook.ads.AdOptionsView (Facebook Audience Network SDK, not served here): the
// AdChoices corner of a native ad, an empty view here.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdOptionsView extends View {
    public AdOptionsView(Context context, NativeAdBase nativeAd, NativeAdLayout nativeAdLayout) {
        super(context);
    }
}
