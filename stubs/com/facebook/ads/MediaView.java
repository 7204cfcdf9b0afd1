// Stand-in for com.facebook.ads.MediaView (Facebook Audience Network SDK, not served here): the
// slot of a native ad's icon or picture, an empty frame here.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
