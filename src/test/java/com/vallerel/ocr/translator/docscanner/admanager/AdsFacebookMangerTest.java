package com.vallerel.ocr.translator.docscanner.admanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AdsFacebookMangerTest {

    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();

    @Test
    public void loadedBannerReplacesThePlaceholder() {
        AdsFacebookManger manager = new AdsFacebookManger(app, 1);
        FrameLayout container = new FrameLayout(app);
        container.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        manager.fbBannerAdView(container);
        AdView banner = ReflectionHelpers.getField(manager, "bannerAdView");

        ReflectionHelpers.<AdListener>getField(banner, "listener").onAdLoaded(banner);

        assertEquals(1, container.getChildCount());
        assertSame(banner, container.getChildAt(0));
    }
}
