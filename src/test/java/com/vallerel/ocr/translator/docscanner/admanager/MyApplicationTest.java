/*
 * Exercises MyApplication's static ad helpers and two banner managers on the Robolectric
 * application, with no ad network answering. One test follows the banner fallback chain down to
 * its placeholders. One sets premium and checks that every show call leaves containers and
 * interstitials untouched. Two fire a banner's stored listener by hand to see where the loaded
 * view lands. The private fields 'bannerAdView', 'adListener' and 'listener' are read by name, so
 * renaming them breaks these tests.
 */
package com.vallerel.ocr.translator.docscanner.admanager;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vallerel.ocr.translator.docscanner.R;
import com.vallerel.ocr.translator.docscanner.utilities.SharedPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    /**
     * The cast succeeds only if the manifest names MyApplication as the application class, which
     * Robolectric creates for each test.
     */
    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
    /**
     * JUnit creates a new test instance for each test method, so every test gets its own resumed
     * activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Gives the container MATCH_PARENT by WRAP_CONTENT params, so a test can tell whether ad code
     * set a fixed height: an untouched container still reads WRAP_CONTENT.
     */
    private <T extends ViewGroup> T container(T view) {
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Test
    public void bannerFallsThroughEveryNetworkToThePlaceholderAndNoInterstitialIsReady() {
        FrameLayout banner = container(new FrameLayout(app));
        MyApplication.showBanner(banner);
        MyApplication.loadInterstitial();
        // Idling delivers the load failures that move the chain from one network to the next.
        shadowOf(getMainLooper()).idle();

        // AdMob failed into Facebook, Facebook into MoPub; each left its "ad loading" placeholder
        // and the last two sized the container to 50 dp.
        assertEquals(3, banner.getChildCount());
        for (int i = 0; i < banner.getChildCount(); i++) {
            assertEquals(app.getString(R.string.ad_loading), ((TextView) banner.getChildAt(i)).getText().toString());
        }
        // getPixelFromDp scales 50 dp by the display density, so the expected height follows
        // whatever density Robolectric reports.
        assertEquals(AdMobManager.getPixelFromDp(app, 50), banner.getLayoutParams().height);
        assertNull(MyApplication.adMobManager.getInterstitialAd());
        assertFalse(MyApplication.isInterstitialAvailable(activity));
    }

    @Test
    public void premiumStartLeavesEveryContainerUntouched() {
        // Premium is stored before onCreate runs again, so the application's start-up code sees
        // the flag.
        new SharedPrefs(app).setpremium(true);
        app.onCreate();
        FrameLayout frame = container(new FrameLayout(app));
        LinearLayout linear = container(new LinearLayout(app));

        MyApplication.showBanner(frame);
        MyApplication.showOnlyFbBanner(frame);
        MyApplication.showDefaultNativeAd(frame, null);
        MyApplication.showNativeBanner(linear);
        MyApplication.showOnlyFbNativeBanner(linear);
        MyApplication.showInterstitialNow(activity);
        MyApplication.showFacebookInterstitial(activity);
        MyApplication.showOnlyFbInterstial(activity);
        shadowOf(getMainLooper()).idle();

        assertEquals(0, frame.getChildCount());
        assertEquals(0, linear.getChildCount());
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, frame.getLayoutParams().height);
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, linear.getLayoutParams().height);
        assertNull(MyApplication.adMoPubManager.getMoPubInterstitial());
        assertNull(MyApplication.adsFacebookManger.getFbInterstitialAd());
        assertFalse(MyApplication.isInterstitialAvailable(activity));
    }

    @Test
    public void firstAdMobBannerLoadedAfterASecondRequestGoesIntoItsOwnContainer() {
        // Two requests are made on one manager, and the second replaces the stored bannerAdView.
        // The first banner's listener, fired late, must still add that banner to the first
        // container.
        AdMobManager manager = new AdMobManager(app, 1);
        FrameLayout first = container(new FrameLayout(app));
        manager.adMobAdaptiveBanner(first);
        com.google.android.gms.ads.AdView firstBanner = ReflectionHelpers.getField(manager, "bannerAdView");
        manager.adMobAdaptiveBanner(container(new FrameLayout(app)));

        // onAdLoaded is called directly on the listener held by the first AdView, since no real
        // network answers.
        ReflectionHelpers.<com.google.android.gms.ads.AdListener>getField(firstBanner, "adListener").onAdLoaded();

        assertSame(firstBanner, first.getChildAt(0));
    }

    @Test
    public void loadedFacebookBannerReplacesThePlaceholder() {
        AdsFacebookManger manager = new AdsFacebookManger(app, 1);
        FrameLayout container = container(new FrameLayout(app));
        // The loaded callback is fired by hand. The placeholder must go, leaving the banner as the
        // container's single child.
        manager.fbBannerAdView(container);
        com.facebook.ads.AdView banner = ReflectionHelpers.getField(manager, "bannerAdView");

        ReflectionHelpers.<com.facebook.ads.AdListener>getField(banner, "listener").onAdLoaded(banner);

        assertEquals(1, container.getChildCount());
        assertSame(banner, container.getChildAt(0));
    }
}
