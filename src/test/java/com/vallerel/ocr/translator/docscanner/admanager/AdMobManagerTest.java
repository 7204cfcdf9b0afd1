package com.vallerel.ocr.translator.docscanner.admanager;

import static org.junit.Assert.assertSame;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AdMobManagerTest {

    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();

    private FrameLayout container() {
        FrameLayout view = new FrameLayout(app);
        view.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        return view;
    }

    @Test
    public void firstBannerLoadedAfterASecondRequestGoesIntoItsOwnContainer() {
        AdMobManager manager = new AdMobManager(app, 1);
        FrameLayout first = container();
        manager.adMobAdaptiveBanner(first);
        AdView firstBanner = ReflectionHelpers.getField(manager, "bannerAdView");
        manager.adMobAdaptiveBanner(container());

        ReflectionHelpers.<AdListener>getField(firstBanner, "adListener").onAdLoaded();

        assertSame(firstBanner, first.getChildAt(0));
    }
}
