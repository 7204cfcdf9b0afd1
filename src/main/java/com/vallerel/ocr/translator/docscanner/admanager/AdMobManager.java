/*
 * Loads Google Mobile Ads banners, native ads and interstitials into caller-supplied containers,
 * falling back to an AdsFacebookManger created in the constructor whenever a banner or native
 * request fails. Each container method first sets a fixed height in pixels through getPixelFromDp
 * and adds a loading label, then replaces the label with the ad view once it loads. The
 * interstitial lives in a field that the load callback fills and the full-screen callback clears
 * when the ad is shown, reloading after dismissal, so getInterstitialAd returns a ready ad or
 * null. destroyAds frees only the most recent adaptive banner.
 */
package com.vallerel.ocr.translator.docscanner.admanager;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.vallerel.ocr.translator.docscanner.R;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdMobManager {
    private AdView bannerAdView;
    private final MyApplication myApplication;
    /**
     * Passed through to the fallback manager; this class does not read it otherwise.
     */
    int adPriority;
    private InterstitialAd interstitialAd;
    AdsFacebookManger adsFacebookManger;

    public AdMobManager(MyApplication myApplication, int adPriority) {
        this.myApplication = myApplication;
        this.adPriority = adPriority;
        adsFacebookManger = new AdsFacebookManger(myApplication, adPriority);
        // Initialization completion is ignored; ad requests below are issued without waiting for
        // it.
        MobileAds.initialize(myApplication, initializationStatus -> {
        });
    }

    /**
     * Reports a connection only when the active network is Wi-Fi or mobile; no active network, any
     * other type, a missing service or an exception all yield false.
     */
    public boolean checkConnection() {
        try {
            ConnectivityManager connManager = (ConnectivityManager) myApplication.getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo info;

            if (connManager != null) {
                info = connManager.getActiveNetworkInfo();

                if (info != null) {
                    if (info.getType() == ConnectivityManager.TYPE_WIFI)
                        return true;
                    else if (info.getType() == ConnectivityManager.TYPE_MOBILE)
                        return true;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    public InterstitialAd getInterstitialAd() {
        return interstitialAd;
    }

    public void loadAdMobInterstitialAd() {
        // Without a connection nothing is requested, and interstitialAd keeps whatever value it
        // had.
        if (!checkConnection()) return;

        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(myApplication, myApplication.getResources().getString(R.string.interstitial_id), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                // The shared callback is attached to each newly loaded ad, so showing and
                // dismissing it drive the reload cycle below.
                interstitialAd = ad;
                interstitialAd.setFullScreenContentCallback(fullScreenContentCallback);

            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d("backgroundRemove", loadAdError.getMessage());
                // Clearing the field on failure makes getInterstitialAd return null rather than an
                // older ad.
                interstitialAd = null;

            }
        });

    }

    /**
     * Being an instance field initializer, it exists before any load callback can use it, and one
     * object serves every loaded interstitial.
     */
    FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
        @Override
        public void onAdDismissedFullScreenContent() {
            Log.d("backgroundRemove", "The ad was dismissed.");
            // Requesting the next ad on dismissal keeps one ready for the next show, subject to
            // the connection check.
            loadAdMobInterstitialAd();
        }

        @Override
        public void onAdFailedToShowFullScreenContent(AdError adError) {
            Log.d("backgroundRemove", "The ad failed to show.");
        }

        @Override
        public void onAdShowedFullScreenContent() {
            // A shown interstitial is dropped at once, so callers see null until the reload after
            // dismissal completes.
            interstitialAd = null;
            Log.d("backgroundRemove", "The ad was shown.");
        }
    };

    public void admobNativeBanner(final LinearLayout mNativeAdContainer) {

        // The height is reserved in pixels before the loading label is added, so the container
        // does not collapse while the request is pending.
        mNativeAdContainer.getLayoutParams().height = getPixelFromDp(myApplication, 70);

        addPlaceHolderTextView(mNativeAdContainer);

        try {
            AdLoader adLoader = new AdLoader.Builder(myApplication, myApplication.getResources().getString(R.string.native_advanced))
                    .forNativeAd(unifiedNativeAd -> {
                        ColorDrawable colorDrawable = new ColorDrawable();
                        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().withMainBackgroundColor(colorDrawable).build();

                        LinearLayout adView = (LinearLayout) ((LayoutInflater) myApplication.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                                .inflate(R.layout.custom_native_ad_view, null);
                        TemplateView template = adView.findViewById(R.id.my_template);

                        template.setVisibility(View.VISIBLE);
                        template.setStyles(styles);
                        template.setNativeAd(unifiedNativeAd);

                        mNativeAdContainer.setBackgroundResource(R.drawable.native_boarder);
                        mNativeAdContainer.removeAllViews();
                        mNativeAdContainer.addView(adView);
                        mNativeAdContainer.setVisibility(View.VISIBLE);

                    })
                    .withAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // On failure, the same container, still holding the loading label, is
                            // handed to the fallback manager with a null second argument.
                            adsFacebookManger.customNativeBanner(mNativeAdContainer, null);
                            super.onAdFailedToLoad(loadAdError);
                        }
                    })
                    .build();
            adLoader.loadAd(new AdRequest.Builder().build());
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }


    private AdSize getAdSize() {
        Display display = ((WindowManager) myApplication.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Width in dp: a 1080-pixel-wide screen at density 2.625 gives 411.4, truncated to 411.
        int adWidth = (int) (widthPixels / density);

        // The SDK derives the banner height from this width for the current orientation.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(myApplication, adWidth);
    }

    public void adMobAdaptiveBanner(final ViewGroup adContainerView) {
        try {
            if (myApplication != null) {
                bannerAdView = new AdView(myApplication);
                final AdView adView = bannerAdView;

                bannerAdView.setAdUnitId(myApplication.getResources().getString(R.string.banner_ad_unit_id));

                AdSize adSize = getAdSize();

                // The container is fixed at 56 dp regardless of the adaptive size's own height.
                adContainerView.getLayoutParams().height = getPixelFromDp(myApplication, 56);

                addPlaceHolderTextView(adContainerView);

                bannerAdView.setAdSize(adSize);
                bannerAdView.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        adContainerView.removeAllViews();
                        // A second call replaces bannerAdView, so destroyAds only frees the latest
                        // banner; this listener adds its own.
                        adContainerView.addView(adView);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        // A failed banner leaves the loading label in place and passes the
                        // container to the fallback manager.
                        adsFacebookManger.fbBannerAdView(adContainerView);
                    }

                    @Override
                    public void onAdClosed() {

                    }
                });

                bannerAdView.loadAd(new AdRequest.Builder().build());
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    private void addPlaceHolderTextView(ViewGroup adContainerView) {
        TextView mPlaceholderTextView = new TextView(myApplication);
        mPlaceholderTextView.setText(R.string.ad_loading);
        mPlaceholderTextView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        mPlaceholderTextView.setGravity(Gravity.CENTER);
        adContainerView.addView(mPlaceholderTextView);
    }

    public void customNativeAd(final FrameLayout nativeAdLayout, final View itemPicker) {
        // The container is 160 dp tall, set before the label so the space is reserved while
        // loading.
        nativeAdLayout.getLayoutParams().height = getPixelFromDp(myApplication, 160);

        addPlaceHolderTextView(nativeAdLayout);

        AdLoader adLoader = new AdLoader.Builder(myApplication, myApplication.getResources().getString(R.string.native_advanced))
                .forNativeAd(unifiedNativeAd -> {
                    ColorDrawable colorDrawable = new ColorDrawable();
                    NativeTemplateStyle styles = new NativeTemplateStyle.Builder().withMainBackgroundColor(colorDrawable).build();

                    CardView adView = (CardView) ((LayoutInflater) myApplication.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.native_ad_layout, null);
                    TemplateView template = adView.findViewById(R.id.my_template);

                    template.setVisibility(View.VISIBLE);
                    template.setStyles(styles);
                    template.setNativeAd(unifiedNativeAd);

                    TextView secondaryText = template.findViewById(R.id.secondary);
                    TextView primaryText = template.findViewById(R.id.primary);
                    TextView bodyText = template.findViewById(R.id.body);

                    // The template's primary, secondary and body text are forced to black after
                    // the ad is bound.
                    bodyText.setTextColor(myApplication.getResources().getColor(R.color.black));
                    secondaryText.setTextColor(myApplication.getResources().getColor(R.color.black));
                    primaryText.setTextColor(myApplication.getResources().getColor(R.color.black));

                    nativeAdLayout.removeAllViews();
                    nativeAdLayout.addView(adView);
                    nativeAdLayout.setVisibility(View.VISIBLE);
                    nativeAdLayout.setBackgroundResource(R.drawable.native_boarder);
                    // itemPicker is optional; when given, it is hidden only after a native ad is
                    // shown here, and both views go to the fallback on failure.
                    if (itemPicker != null)
                        itemPicker.setVisibility(View.GONE);
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        adsFacebookManger.showFbNativeAds(nativeAdLayout, itemPicker);
                    }
                })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Only the banner from adMobAdaptiveBanner is destroyed; native ads and the interstitial are
     * not touched here.
     */
    public void destroyAds() {
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
    }

    /**
     * Static so callers can convert dp to pixels with only an Application. Adding 0.5 before the
     * int cast rounds to nearest: 70 dp at density 2.75 is 192.5, plus 0.5 gives 193.
     */
    public static int getPixelFromDp(Application application, int height) {
        Display display = ((WindowManager) application.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        return (int) (height * density + 0.5f);
    }
}
