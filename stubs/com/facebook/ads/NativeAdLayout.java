// Stand-in for com.facebook.ads.NativeAdLayout (Facebook Audience Network SDK, not served here): the
// frame that holds a native ad's views, a plain vertical LinearLayout here.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class NativeAdLayout extends LinearLayout {
    public NativeAdLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
