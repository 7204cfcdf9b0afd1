/*
 * The application class that configures preferences and MultiDex, then creates one
 * AdsFacebookManger, AdMobManager and AdMoPubManager and keeps them in static fields. Its static
 * methods choose a network by adPriority and return early for premium users. Most of them also
 * return early when there is no connection. The interstitial methods try the networks in priority
 * order, show the first that is ready, and start a load for each one they find not ready before
 * moving to the next. Every static method needs onCreate to have run first, because until then the
 * managers are null.
 */
package com.vallerel.ocr.translator.docscanner.admanager;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.multidex.MultiDex;

import com.vallerel.ocr.translator.docscanner.utilities.SharedPrefs;
import com.pixplicity.easyprefs.library.Prefs;

public class MyApplication extends Application {

    /**
     * Set in onCreate and null before it; ConnectionDetector reads it through getInstance.
     */
    private static MyApplication instance;
    public static AdMobManager adMobManager;
    public static AdsFacebookManger adsFacebookManger;
    public static AdMoPubManager adMoPubManager;
    /**
     * Read only once, in onCreate, so a premium change made later is not seen by these methods
     * during the current process.
     */
    private static boolean isPremium;
    /**
     * 1 tries AdMob first and 2 tries Facebook first; the banner methods also handle 3, and any
     * other value makes the switch-based methods do nothing.
     */
    static int adPriority=1;

    public static MyApplication getInstance() {
        return instance;
    }

    public MyApplication getContext() {
        return instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex has to be installed in attachBaseContext, before onCreate, so classes from
        // secondary dex files can load.
        MultiDex.install(base);
        // Prefs is configured here so it is ready before onCreate reads the premium flag.
        new Prefs.Builder()
                .setContext(this)
                .setMode(Context.MODE_PRIVATE)
                .setPrefsName(getPackageName())
                .setUseDefaultSharedPreference(true)
                .build();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first so that getInstance is valid for anything the manager constructors or
        // later static calls use.
        instance = this;
        isPremium= new SharedPrefs(this).isPremium();
        // adPriority is copied into the managers at construction, so later changes to the static
        // field do not reach them.
        adsFacebookManger=new AdsFacebookManger(this, adPriority);
        adMobManager=new AdMobManager(this, adPriority);
        adMoPubManager=new AdMoPubManager(this);

    }
    /**
     * Starts AdMob and Facebook interstitial requests without checking premium status or
     * connectivity.
     */
    public static void loadInterstitial     ()
    {
        adMobManager.loadAdMobInterstitialAd();
        adsFacebookManger.loadFbInterstitial();
    }

    /**
     * Shows a loaded Facebook interstitial, otherwise requests a new one and shows a ready MoPub
     * interstitial; there is no connectivity check.
     */
    public static void showOnlyFbInterstial(Activity activity) {
        if (isPremium)
            return;

        if(adsFacebookManger.getFbInterstitialAd()!=null && adsFacebookManger.getFbInterstitialAd().isAdLoaded()){
            adsFacebookManger.getFbInterstitialAd().show();
            return;
        }
        adsFacebookManger.loadFbInterstitial();
        if(adMoPubManager.getMoPubInterstitial()!=null && adMoPubManager.getMoPubInterstitial().isReady()){
            adMoPubManager.getMoPubInterstitial().show();
            return;
        }
        adMoPubManager.loadInterstitialAd(activity);

    }

    public static void showInterstitialNow(Activity activity) {
        if (isPremium)
            return;
        if (ConnectionDetector.isNotConnectedToInternet())
            return;

        // For example, with priority 1 and no AdMob ad: AdMob is requested, then a loaded Facebook
        // ad is shown; if there is none, Facebook is requested and MoPub is tried, and MoPub is
        // loaded when it is not ready either.
        switch (adPriority) {
            case 1:
                // AdMob counts as ready whenever its ad object is non-null; there is no separate
                // loaded check.
                if (adMobManager.getInterstitialAd() != null) {
                    adMobManager.getInterstitialAd().show(activity);
                    return;
                }
                adMobManager.loadAdMobInterstitialAd();
                if(adsFacebookManger.getFbInterstitialAd()!=null && adsFacebookManger.getFbInterstitialAd().isAdLoaded()){
                    adsFacebookManger.getFbInterstitialAd().show();
                    return;
                }
                adsFacebookManger.loadFbInterstitial();

                if(adMoPubManager.getMoPubInterstitial()!=null && adMoPubManager.getMoPubInterstitial().isReady()){
                    adMoPubManager.getMoPubInterstitial().show();
                    return;
                }
                adMoPubManager.loadInterstitialAd(activity);



                break;
            case 2:

                if(adsFacebookManger.getFbInterstitialAd()!=null && adsFacebookManger.getFbInterstitialAd().isAdLoaded()){
                    adsFacebookManger.getFbInterstitialAd().show();
                    return;
                }
                adsFacebookManger.loadFbInterstitial();

                if (adMobManager.getInterstitialAd() != null) {
                    adMobManager.getInterstitialAd().show(activity);
                    return;
                }
                adMobManager.loadAdMobInterstitialAd();
                if(adMoPubManager.getMoPubInterstitial()!=null && adMoPubManager.getMoPubInterstitial().isReady()){
                    adMoPubManager.getMoPubInterstitial().show();
                    return;
                }

                adMoPubManager.loadInterstitialAd(activity);
                break;
        }
    }


    /**
     * Besides answering the question, this starts a load for each checked network that is not
     * ready. MoPub is never checked, and priorities other than 1 and 2 return false.
     */
    public static boolean isInterstitialAvailable(Activity activity) {
        if (ConnectionDetector.isNotConnectedToInternet())
            return false;
        if (isPremium)
            return false;

        switch (adPriority) {
            case 1:
                if (adMobManager.getInterstitialAd() != null) {
                    return true;
                }
                adMobManager.loadAdMobInterstitialAd();
                if(adsFacebookManger.getFbInterstitialAd()!=null && adsFacebookManger.getFbInterstitialAd().isAdLoaded()){
                    return true;
                }
                adsFacebookManger.loadFbInterstitial();
                break;
            case 2:

                if(adsFacebookManger.getFbInterstitialAd()!=null && adsFacebookManger.getFbInterstitialAd().isAdLoaded()){
                    return true;
                }
                adsFacebookManger.loadFbInterstitial();

                if (adMobManager.getInterstitialAd() != null) {
                    return true;
                }
                adMobManager.loadAdMobInterstitialAd();
                break;
        }
        return false;
    }

    /**
     * Follows the same Facebook-then-MoPub order as showOnlyFbInterstial, but also returns early
     * when offline.
     */
    public static void showFacebookInterstitial(Activity activity) {
        if (isPremium)
            return;
        if (ConnectionDetector.isNotConnectedToInternet())
            return;

        if(adsFacebookManger.getFbInterstitialAd()!=null && adsFacebookManger.getFbInterstitialAd().isAdLoaded()){
            adsFacebookManger.getFbInterstitialAd().show();
            return;
        }
        adsFacebookManger.loadFbInterstitial();

        if(adMoPubManager.getMoPubInterstitial()!=null && adMoPubManager.getMoPubInterstitial().isReady()){
            adMoPubManager.getMoPubInterstitial().show();
            return;
        }
        adMoPubManager.loadInterstitialAd(activity);



    }

    /**
     * Starts exactly one network's banner with no fallback here; the Facebook banner falls back to
     * MoPub on its own error.
     */
    public static void showBanner(FrameLayout bannerAdContainer) {
        if (isPremium)
            return;
        if (ConnectionDetector.isNotConnectedToInternet())
            return;
        switch (adPriority) {
            case 1:
                adMobManager.adMobAdaptiveBanner(bannerAdContainer);
                break;
            case 2:
                adsFacebookManger.fbBannerAdView(bannerAdContainer);
                break;
            case 3:
                adMoPubManager.loadBanner(bannerAdContainer);
        }
    }
    /**
     * Every handled priority loads the Facebook banner.
     */
    public static void showOnlyFbBanner (FrameLayout bannerAdContainer)
    {
        if (isPremium)
            return;
        if (ConnectionDetector.isNotConnectedToInternet())
            return;
        switch (adPriority) {
            case 1:
                adsFacebookManger.fbBannerAdView(bannerAdContainer);
                break;
            case 2:
                adsFacebookManger.fbBannerAdView(bannerAdContainer);
                break;
            case 3:
                adsFacebookManger.fbBannerAdView(bannerAdContainer);
                break;
        }
    }


    /**
     * Priorities 2 and 3 both load the Facebook native banner with no alternate view.
     */
    public static void showNativeBanner(LinearLayout bannerAdContainer) {
        if (isPremium)
            return;
        if (ConnectionDetector.isNotConnectedToInternet())
            return;
        switch (adPriority) {
            case 1:
                adMobManager.admobNativeBanner(bannerAdContainer);
                break;
            case 2:
                adsFacebookManger.customNativeBanner(bannerAdContainer, null);
                break;
            case 3:
                adsFacebookManger.customNativeBanner(bannerAdContainer, null);
                break;
        }
    }

    public static void showOnlyFbNativeBanner(LinearLayout bannerAdContainer) {

        if (isPremium)
            return;
        if (ConnectionDetector.isNotConnectedToInternet())
            return;
        switch (adPriority) {
            case 1:
                adsFacebookManger.customNativeBanner(bannerAdContainer, null);
                break;
            case 2:
                adsFacebookManger.customNativeBanner(bannerAdContainer, null);
                break;
            case 3:
                adsFacebookManger.customNativeBanner(bannerAdContainer, null);
                break;
        }
    }

    /**
     * Only priorities 1 and 2 are handled; the alternate view is passed through so the chosen
     * manager can hide it once an ad loads.
     */
    public static void showDefaultNativeAd(FrameLayout bannerAdContainer, View alternateView) {

        if (isPremium)
            return;
        if (ConnectionDetector.isNotConnectedToInternet())
            return;
        switch (adPriority) {
            case 1:
                adMobManager.customNativeAd(bannerAdContainer, alternateView);
                break;
            case 2:
                adsFacebookManger.showFbNativeAds(bannerAdContainer, alternateView);
                break;
        }
    }

    /**
     * Releases the Facebook and AdMob ads only; for premium users it returns without destroying
     * anything.
     */
    public static void destroyAd() {
        if (isPremium)
            return;
        adsFacebookManger.destroyAds();
        adMobManager.destroyAds();
    }
}
