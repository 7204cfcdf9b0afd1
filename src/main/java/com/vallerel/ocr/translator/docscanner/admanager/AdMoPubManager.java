/*
 * Wraps the MoPub SDK to provide one reusable interstitial and a fixed-height banner. The
 * constructor starts SDK initialization. After that, loadInterstitialAd keeps a single
 * interstitial that reloads itself each time it is dismissed, and getMoPubInterstitial exposes it
 * to callers that decide when to show it. loadBanner sizes a container, fills it with a loading
 * label and swaps in the banner view once it loads, while onDestroy frees the current
 * interstitial.
 */
package com.vallerel.ocr.translator.docscanner.admanager;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vallerel.ocr.translator.docscanner.R;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.common.SdkInitializationListener;
import com.mopub.common.logging.MoPubLog;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubView;

public class AdMoPubManager {

    private final MyApplication myApplication;

    private MoPubInterstitial mMoPubInterstitial;

    public AdMoPubManager(MyApplication myApplication) {
        this.myApplication = myApplication;

        // The SDK is initialized on every construction; the listener only logs when initialization
        // completes.
        final SdkConfiguration.Builder configBuilder = new SdkConfiguration.Builder("adunit");
        configBuilder.withLogLevel(MoPubLog.LogLevel.INFO);

        SdkInitializationListener initListener = () -> Log.d("backgroundRemove", "MoPub.initializeSdk: ");

        MoPub.initializeSdk(myApplication, configBuilder.build(), initListener);
    }

    public void loadInterstitialAd(Activity activity) {
        // Each call destroys the previous interstitial first, so at most one is held.
        if (mMoPubInterstitial != null) {
            mMoPubInterstitial.destroy();
        }
        // The activity is captured so the dismissal callback below can rebuild the interstitial
        // against the same activity.
        mMoPubInterstitial = new MoPubInterstitial(activity, myApplication.getString(R.string.mopub_interstitial));

        mMoPubInterstitial.setInterstitialAdListener(new MoPubInterstitial.InterstitialAdListener() {
            @Override
            public void onInterstitialLoaded(MoPubInterstitial interstitial) {
            }

            @Override
            public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {

                Log.d("backgroundRemove", "onMoPubInterstitialFailed: " + errorCode.toString());
            }

            @Override
            public void onInterstitialShown(MoPubInterstitial interstitial) {

            }

            @Override
            public void onInterstitialClicked(MoPubInterstitial interstitial) {

            }

            @Override
            public void onInterstitialDismissed(MoPubInterstitial interstitial) {
                // Reloading on dismissal keeps a fresh ad ready for the next show. A failure is
                // only logged, and nothing retries until loadInterstitialAd is called again.
                loadInterstitialAd(activity);
            }
        });

        mMoPubInterstitial.load();
    }

    public MoPubInterstitial getMoPubInterstitial() {
        return mMoPubInterstitial;
    }

    public void loadBanner(final ViewGroup bannerView) {

        final MoPubView moPubView = new MoPubView(myApplication);
        moPubView.setAdUnitId(myApplication.getString(R.string.mopub_banner));
        // The requested ad size is 50 tall, matching the 50 dp container sized below.
        moPubView.setAdSize(MoPubView.MoPubAdSize.HEIGHT_50);
        moPubView.loadAd();

        // The container's height is fixed before the placeholder is added, so the layout keeps its
        // size while loading and after the swap.
        bannerView.getLayoutParams().height = getBannerHeightInPixel();
        addPlaceHolderTextView(bannerView);

        moPubView.setBannerAdListener(new MoPubView.BannerAdListener() {
            @Override
            public void onBannerLoaded(MoPubView banner) {
                // Removing all views drops the loading label; if loading fails, onBannerFailed
                // does nothing and the label stays in place.
                bannerView.removeAllViews();
                bannerView.addView(moPubView);
            }

            @Override
            public void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode) {

            }

            @Override
            public void onBannerClicked(MoPubView banner) {

            }

            @Override
            public void onBannerExpanded(MoPubView banner) {

            }

            @Override
            public void onBannerCollapsed(MoPubView banner) {

            }
        });
    }


    /**
     * Converts 50 dp to pixels, rounding to nearest: at density 2.75, 50 × 2.75 = 137.5, and
     * adding 0.5 gives 138 after truncation.
     */
    private int getBannerHeightInPixel() {
        Display display = ((WindowManager) myApplication.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float height = 50.0f;
        return (int) (height * density + 0.5f);
    }

    /**
     * The label fills the container and is centered; it is a plain view that is replaced when a
     * banner arrives.
     */
    private void addPlaceHolderTextView(ViewGroup adContainerView) {
        TextView mPlaceholderTextView = new TextView(myApplication);
        mPlaceholderTextView.setText(R.string.ad_loading);
        mPlaceholderTextView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        mPlaceholderTextView.setGravity(Gravity.CENTER);
        adContainerView.addView(mPlaceholderTextView);
    }

    protected void onDestroy() {
        if (mMoPubInterstitial != null) {
            mMoPubInterstitial.destroy();
        }
    }
}
