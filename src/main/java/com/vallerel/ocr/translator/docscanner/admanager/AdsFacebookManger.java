/*
 * Loads Facebook Audience Network ads (interstitial, banner, native and native banner) and puts
 * them into containers the caller passes in. Each view-based loader sizes the container and adds a
 * "loading" placeholder. It then builds the ad with a placement ID from string resources and, in
 * the load callback, swaps the placeholder for the rendered ad. A failed banner falls back to
 * AdMoPubManager.loadBanner on the same container. The most recent ad objects are kept in fields
 * so destroyAds can release them; nativeAd and adOptionsView are static and so are shared by every
 * instance. The interstitial requests a replacement each time one is dismissed.
 */
package com.vallerel.ocr.translator.docscanner.admanager;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallerel.ocr.translator.docscanner.R;
import com.vallerel.ocr.translator.docscanner.utilities.AdUtility;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdExtendedListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdViewAttributes;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;

import java.util.ArrayList;
import java.util.List;

public class AdsFacebookManger {
    MyApplication myApplication;
    int adPriority;
    /**
     * Used as the banner fallback; it is created per instance, so it is a separate object from the
     * one MyApplication builds.
     */
    private final AdMoPubManager adMoPubManager;
    /**
     * The most recent interstitial; each loadFbInterstitial call replaces it, and it can be
     * non-null while still loading or after a failed load.
     */
    private InterstitialAd fbInterstitialAd;


    /**
     * Callers must check isAdLoaded before show, because this returns the object as soon as a
     * request has started.
     */
    public InterstitialAd getFbInterstitialAd() {
        return fbInterstitialAd;
    }

    public AdsFacebookManger(MyApplication myApplication, int adPriority) {
        this.myApplication = myApplication;
        this.adPriority = adPriority;
        adMoPubManager = new AdMoPubManager(myApplication);
    }

    public void loadFbInterstitial() {

        // The previous interstitial is destroyed before it is replaced so that it is released
        // rather than dropped while still loaded.
        if (fbInterstitialAd != null) {
            fbInterstitialAd.destroy();
            fbInterstitialAd = null;
        }
        InterstitialAdExtendedListener listener = new InterstitialAdExtendedListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // A shown interstitial is not reused, so a new request starts as soon as it
                // closes, leaving one loading for the next show call.
                loadFbInterstitial();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Errors are only logged and no retry is made; the field keeps the unloaded ad
                // until the next loadFbInterstitial call.
                Log.d("backgroundRemove", adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onInterstitialActivityDestroyed() {

            }

            @Override
            public void onRewardedAdCompleted() {

            }

            @Override
            public void onRewardedAdServerSucceeded() {

            }

            @Override
            public void onRewardedAdServerFailed() {

            }
        };
        fbInterstitialAd = new InterstitialAd(myApplication, myApplication.getResources().getString(R.string.facebook_interstitial_id));
        InterstitialAd.InterstitialLoadAdConfig config = fbInterstitialAd.buildLoadAdConfig().withAdListener(listener).build();
        fbInterstitialAd.loadAd(config);
    }


    /**
     * Converts the 50 dp banner height to pixels, rounding to the nearest pixel: at density 2.625,
     * 50*2.625+0.5 = 131.75, which gives 131 px; at density 3 it gives 150 px.
     */
    private int getBannerHeightInPixel() {
        Display display = ((WindowManager) myApplication.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;
        return (int) ((50 * density) + 0.5f);
    }

    /**
     * The latest banner, kept only so destroyAds can release it; each fbBannerAdView call replaces
     * it.
     */
    private AdView bannerAdView;


    public void fbBannerAdView(final ViewGroup adContainerView) {
        try {
            // The container must already have LayoutParams; its height is fixed before the request
            // so the layout reserves the banner's space while it loads.
            adContainerView.getLayoutParams().height = getBannerHeightInPixel();
            addPlaceHolderTextView(adContainerView);
            AdListener listener = new AdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    // Ad error callback
                    AdUtility.showLog("fbBannerAdView: " + adError.getErrorMessage());
                    // On failure the placeholder is still in the container; the fallback loader
                    // receives that same container.
                    adMoPubManager.loadBanner(adContainerView);
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Ad loaded callback

                    AdView loadedAdView = (AdView) ad;
                    // A View can have only one parent, and addView throws if the view is still
                    // attached elsewhere, so the ad is detached first.
                    if (loadedAdView.getParent() != null) {
                        ((ViewGroup) loadedAdView.getParent()).removeView(loadedAdView);
                    }

                    // Add the ad view to the container, in place of the placeholder
                    adContainerView.removeAllViews();
                    adContainerView.addView(loadedAdView);
                }

                @Override
                public void onAdClicked(Ad ad) {
                    // Ad clicked callback
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    // Ad impression logged callback
                }
            };
            // Create a banner's ad view with the banner placement ID.
            bannerAdView = new AdView(myApplication, myApplication.getResources().getString(R.string.facebook_banner_ads_id), AdSize.BANNER_HEIGHT_50);
            // Request an ad
            AdView.AdViewLoadConfig loadAdConfig = bannerAdView.buildLoadAdConfig()
                    .withAdListener(listener)
                    .build();
            // Loading is asynchronous; the container changes only later, in the listener
            // callbacks.
            bannerAdView.loadAd(loadAdConfig);
        } catch (Resources.NotFoundException e) {
            // Only a missing string resource is caught here; by then the height and placeholder
            // are already set, so the container keeps showing the loading text.
            e.printStackTrace();
        }


    }

    /**
     * The placeholder fills the container with centred loading text and stays there until a
     * successful load calls removeAllViews.
     */
    private void addPlaceHolderTextView(ViewGroup adContainerView) {
        TextView adPlaceHolderTextView = new TextView(myApplication);
        adPlaceHolderTextView.setText(R.string.ad_loading);
        adPlaceHolderTextView.setLayoutParams(new LinearLayout.LayoutParams(
                // desired width and height
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        adPlaceHolderTextView.setGravity(Gravity.CENTER);
        adContainerView.addView(adPlaceHolderTextView);
    }

    /**
     * Static, so the last showFbNativeAds call from any instance overwrites it, and destroyAds
     * destroys only that one.
     */
    private static NativeAd nativeAd;
    /**
     * Static, and overwritten by each native load that finds an ad-choices container.
     */
    private static AdOptionsView adOptionsView;
    private NativeBannerAd mNativeBannerAd;


    /**
     * Fills the given native layout with the ad's text, registers the clickable parts and tags
     * each view with its role for the SDK; the layout must contain every ID looked up here.
     */
    private void inflateFacbookNativeAd(NativeAd nativeAd, View adView) {
        // Create native UI using the ad metadata.
        MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);

        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // an ad has no call to action.
        nativeAdCallToAction.setVisibility(
                nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeAd.getAdvertiserName());

        nativeAdBody.setText(nativeAd.getAdBodyText());
        sponsoredLabel.setText(R.string.sponsored);

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        // Only the icon, media and call-to-action views respond to clicks; the title, body and
        // social context do not.
        clickableViews.add(nativeAdIcon);
        clickableViews.add(nativeAdMedia);
        clickableViews.add(nativeAdCallToAction);
        // Register the icon, media and CTA button to listen for clicks.
        nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);
        NativeAdBase.NativeComponentTag.tagView(nativeAdIcon, NativeAdBase.NativeComponentTag.AD_ICON);
        NativeAdBase.NativeComponentTag.tagView(nativeAdTitle, NativeAdBase.NativeComponentTag.AD_TITLE);
        NativeAdBase.NativeComponentTag.tagView(nativeAdBody, NativeAdBase.NativeComponentTag.AD_BODY);
        NativeAdBase.NativeComponentTag.tagView(nativeAdSocialContext, NativeAdBase.NativeComponentTag.AD_SOCIAL_CONTEXT);
        NativeAdBase.NativeComponentTag.tagView(nativeAdCallToAction, NativeAdBase.NativeComponentTag.AD_CALL_TO_ACTION);
    }

    /**
     * Destroys only the latest interstitial, banner, native ad and native banner ad.
     */
    public void destroyAds() {
        if (fbInterstitialAd != null)
            fbInterstitialAd.destroy();

        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
        // Because nativeAd is static, this destroys the latest native ad requested by any
        // instance, not necessarily one this instance loaded.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        if (mNativeBannerAd != null) {
            mNativeBannerAd.destroy();
        }
    }

    /**
     * With a non-null alternateView the container is set to 160 dp and given a placeholder; with
     * null its size and contents are left as they are until the ad loads. Errors are only logged,
     * with no fallback, so the placeholder or the alternate view stays on screen.
     */
    public void showFbNativeAds(final FrameLayout adContainerLayout, final View alternateView) {

        if (alternateView != null) {
            adContainerLayout.getLayoutParams().height = AdMobManager.getPixelFromDp(myApplication, 160);
            addPlaceHolderTextView(adContainerLayout);
        }
        NativeAdListener listener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                AdUtility.showLog("showFbNativeAds: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Any exception during rendering is only printed; by then the alternate view may
                // already be hidden and the container made visible.
                try {
                    // A later call may have replaced the static nativeAd before this callback runs,
                    // so the listener renders the ad that loaded.
                    NativeAd nativeAd = (NativeAd) ad;
                    if (nativeAd == null)
                        return;
                    if (adContainerLayout == null)
                        return;
                    if (alternateView != null)
                        alternateView.setVisibility(View.GONE);
                    adContainerLayout.setVisibility(View.VISIBLE);
                    LayoutInflater inflater = (LayoutInflater) myApplication.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                    // Create native UI using the ad metadata.
                    ConstraintLayout nativeAdLayout = (ConstraintLayout) inflater.inflate(R.layout.fb_native_container_view, null);
                    LinearLayout adChoicesContainer = nativeAdLayout.findViewById(R.id.ad_choices_container);
                    NativeAdLayout nativeAdContainer = nativeAdLayout.findViewById(R.id.native_ad_container);
                    // The AdOptionsView is added only when the layout has an ad-choices container;
                    // it is built against the NativeAdLayout that holds the ad.
                    if (adChoicesContainer != null) {
                        adOptionsView = new AdOptionsView(myApplication, nativeAd, nativeAdContainer);
                        adChoicesContainer.removeAllViews();
                        adChoicesContainer.addView(adOptionsView, 0);
                    }


                    inflateFacbookNativeAd(nativeAd, nativeAdContainer);

                    // Clears the placeholder and any earlier ad so that only one rendered ad is
                    // left in the container.
                    adContainerLayout.removeAllViews();
                    adContainerLayout.addView(nativeAdLayout);

                    adContainerLayout.setBackgroundResource(R.drawable.native_boarder);


                    // The listener only logs which part was touched and returns false, so the
                    // touch is not consumed and the SDK's click handling still runs.
                    nativeAd.setOnTouchListener((v, event) -> {
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {  // Check if the touch is on the call to action button
                            if (v.getId() == R.id.native_ad_call_to_action) {

                                Log.d("TAG", "Call to action button clicked");
                            } else if (v.getId() == R.id.native_ad_media) {
                                Log.d("TAG", "Main image clicked");

                            } else {
                                // Touches on other parts of the ad

                                Log.d("TAG", "Other ad component clicked");
                            }
                        }
                        return false;
                    });


                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };
        // Instantiate a NativeAd object.
        nativeAd = new NativeAd(myApplication, myApplication.getResources().getString(R.string.facebook_native_ads_id));
        // Request an ad
        NativeAdBase.NativeLoadAdConfig loadAdConfig = nativeAd.buildLoadAdConfig()
                .withAdListener(listener)
                .build();
        nativeAd.loadAd(loadAdConfig);
    }


    /**
     * Sets the container to 70 dp with a placeholder, then renders the SDK's 50-high native banner
     * template in the given colours. Load errors are ignored, so the placeholder stays.
     */
    public void customNativeBanner(final LinearLayout mNativeAdContainer, View alternateView) {
        mNativeAdContainer.getLayoutParams().height = AdMobManager.getPixelFromDp(myApplication, 70);
        addPlaceHolderTextView(mNativeAdContainer);
        NativeAdListener listener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                if (alternateView != null)
                    alternateView.setVisibility(View.GONE);

                // Inflate Native Banner Ad into Container
                mNativeAdContainer.removeAllViews();

                // Add the Native Ad View to your ad container.
                NativeAdViewAttributes attributes = new NativeAdViewAttributes(myApplication)
                            .setBackgroundColor(Color.WHITE)
                            .setTitleTextColor(Color.GRAY)

                            .setDescriptionTextColor(COLOR_LIGHT_GRAY)
                            .setButtonBorderColor(COLOR_CTA_BLUE_BG)
                            .setButtonTextColor(Color.WHITE)
                            .setButtonColor(COLOR_CTA_BLUE_BG);

                    // Renders the ad passed to the callback rather than the field, which a later
                    // call may already have replaced.
                    View adView = NativeBannerAdView.render(myApplication, (NativeBannerAd) ad, NativeBannerAdView.Type.HEIGHT_50, attributes);

                // Padding is given in raw pixels, so the border gap is 2 px at any density.
                mNativeAdContainer.setPadding(2,2,2,2);
                    mNativeAdContainer.addView(adView);
                mNativeAdContainer.setGravity(Gravity.CENTER_VERTICAL);
                    mNativeAdContainer.setBackgroundResource(R.drawable.native_boarder);


            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };
        mNativeBannerAd = new NativeBannerAd(myApplication, myApplication.getResources().getString(R.string.facebook_native_banner_id));
        // Request an ad
        NativeAdBase.NativeLoadAdConfig loadAdConfig = mNativeBannerAd.buildLoadAdConfig()
                .withAdListener(listener)
                .build();
        mNativeBannerAd.loadAd(loadAdConfig);
    }

    /**
     * ARGB values with full alpha, used for the CTA button and description text in the native
     * banner.
     */
    private static final int COLOR_CTA_BLUE_BG = 0xFF4080FF;
    private static final int COLOR_LIGHT_GRAY = 0xFF90949C;
}
