/*
 * Runs the subscription paywall. onCreate fills a horizontal carousel with five fixed feature
 * cards. It reads the last package choice from SharedPrefs and highlights it, then wires three
 * plan texts that write the shared `flag` through packageSelected. Subscribe maps `flag` to a
 * product-id string resource and passes it to Billing, but only when Billing has a client. The
 * back and continue controls return to the caller when the screen was opened with
 * "fromSaveBottomSheet"; otherwise they open WelcomeActivity and, when an interstitial is ready,
 * AdPleaseWaitActivity. Billing reports a purchase through purchasedSuccess, which also opens
 * WelcomeActivity, and onDestroy releases the Billing client.
 */
package com.vallerel.ocr.translator.docscanner.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallerel.ocr.translator.docscanner.R;
import com.vallerel.ocr.translator.docscanner.adapter.PremiumSliderAdapter;
import com.vallerel.ocr.translator.docscanner.admanager.MyApplication;
import com.vallerel.ocr.translator.docscanner.inappbilling.Billing;
import com.vallerel.ocr.translator.docscanner.model.ThumbnailModel;
import com.vallerel.ocr.translator.docscanner.utilities.AdUtility;
import com.vallerel.ocr.translator.docscanner.utilities.SharedPrefs;

import java.util.ArrayList;
import java.util.List;

public class PremiumActivity extends AppCompatActivity implements Billing.CallBack {
    /**
     * Selected package key: "oneYear", "sixMonth" or "lifeTime". An empty string means nothing is
     * chosen, and subscribe then only shows a toast.
     */
    String flag = "";
    ImageView ivBack;
    TextView tvSixMonth, tvYear, tvLifetime, tvContinueWithAds;

    Button btnSubscribe;
    Billing billing;
    /**
     * Boxed, and null until onCreate assigns it. onBackPressed checks for null before unboxing.
     */
    Boolean fromSaveBottomSheet;
    SharedPrefs prefs;
    String alreadySelectedPackage = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_premium);
            // Created first, with this activity as both the context and the CallBack, so
            // purchasedSuccess below receives the purchase result.
            billing = new Billing(this, this, true);
            List<ThumbnailModel> categories_model = new ArrayList<>();

            // Defaults to false when the launching intent has no such extra.
            fromSaveBottomSheet = getIntent().getBooleanExtra("fromSaveBottomSheet", false);

            categories_model.add(new ThumbnailModel(R.drawable.img11, "Ultimate Translation"));
            categories_model.add(new ThumbnailModel(R.drawable.img6, "No Ads"));
            categories_model.add(new ThumbnailModel(R.drawable.img2, "HD Quality"));
            categories_model.add(new ThumbnailModel(R.drawable.img3, "Customer Support"));
            categories_model.add(new ThumbnailModel(R.drawable.img5, "Remove WaterMarks"));
            RecyclerView featuresRecyleview = findViewById(R.id.featuresRecyleview);
            LinearLayoutManager layoutManager = new LinearLayoutManager(PremiumActivity.this, LinearLayoutManager.HORIZONTAL, false);
            featuresRecyleview.setLayoutManager(layoutManager);
            featuresRecyleview.setItemAnimator(new DefaultItemAnimator());
            PremiumSliderAdapter adapter = new PremiumSliderAdapter(categories_model, PremiumActivity.this);
            featuresRecyleview.setAdapter(adapter);


            prefs = new SharedPrefs(this);

            flag = prefs.getPackage();
            alreadySelectedPackage = flag;


            tvContinueWithAds = findViewById(R.id.tvContinueWithAds);
            btnSubscribe = findViewById(R.id.btnSubscribe);
            ivBack = findViewById(R.id.ivBack);
            // The "lifeTime" key highlights this view.
            tvLifetime = findViewById(R.id.tvOnemonth);
            tvSixMonth = findViewById(R.id.tvSixMonth);
            tvYear = findViewById(R.id.tvYear);


            // Must run after the three plan views are bound, because packageSelected sets their
            // backgrounds.
            if (!flag.equals("")) {
                packageSelected(flag);
            }


            btnSubscribe.setOnClickListener(view -> {
                // `flag` is read at tap time, so the latest packageSelected call decides the
                // product.
                if (!flag.equals("")) {
                    if (flag.equals("oneYear")) {
                        // When Billing has no client, the tap does nothing and shows no message.
                        if (billing.getBilling() != null) {
                            billing.applyForSubscription(PremiumActivity.this, flag, getString(R.string.one_year_id));
                        }
                    } else if (flag.equals("sixMonth")) {
                        if (billing.getBilling() != null) {
                            billing.applyForSubscription(PremiumActivity.this, flag, getString(R.string.six_month_id));
                        }
                    } else {
                        if (billing.getBilling() != null) {
                            billing.applyForSubscription(PremiumActivity.this, flag, getString(R.string.one_month_id));
                        }
                    }
                } else {
                    AdUtility.showToast(PremiumActivity.this, "Select package first");

                }
            });

            tvContinueWithAds.setOnClickListener(view -> {
                // Unboxes the field, which onCreate has already set by the time the listener runs.
                if (fromSaveBottomSheet) {
                    onBackPressed();

                } else {
                    // WelcomeActivity is started before the ad-wait screen, so the ad-wait screen
                    // ends up on top.
                    startActivity(new Intent(PremiumActivity.this, WelcomeActivity.class));
                    if (MyApplication.isInterstitialAvailable(PremiumActivity.this)) {
                        startActivity(new Intent(PremiumActivity.this, AdPleaseWaitActivity.class));

                    }
                    finish();
                }
            });

            tvYear.setOnClickListener(view -> packageSelected("oneYear"));
            tvSixMonth.setOnClickListener(view -> packageSelected("sixMonth"));
            tvLifetime.setOnClickListener(view -> packageSelected("lifeTime"));


            ivBack.setOnClickListener(view -> {

                if (fromSaveBottomSheet) {
                    onBackPressed();
                } else {
                    // Here finish comes before the ad check, unlike in the continue handler. Both
                    // launches are still queued.
                    startActivity(new Intent(PremiumActivity.this, WelcomeActivity.class));
                    finish();
                    if (MyApplication.isInterstitialAvailable(PremiumActivity.this)) {
                        startActivity(new Intent(PremiumActivity.this, AdPleaseWaitActivity.class));
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();

        }

    }


    @Override
    public void onBackPressed() {
        try {
            // When the flag is false, the system back press does nothing, so the screen can only
            // be left through its own controls or a purchase.
            if (fromSaveBottomSheet != null && fromSaveBottomSheet) {
                // The ad-wait screen is launched after this screen has been popped, so it opens
                // over the previous screen.
                super.onBackPressed();
                if (MyApplication.isInterstitialAvailable(this)) {
                    startActivity(new Intent(PremiumActivity.this, AdPleaseWaitActivity.class));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets `flag` and gives exactly one of the three views the selected background. A key outside
     * the three cases still updates `flag` but leaves the backgrounds unchanged.
     */
    private void packageSelected(String flagCase) {
        this.flag = flagCase;
        switch (flagCase) {
            case "oneYear":
                tvLifetime.setBackgroundResource(R.drawable.round_button);
                tvSixMonth.setBackgroundResource(R.drawable.round_button);
                tvYear.setBackgroundResource(R.drawable.package_selected_bg);
                break;
            case "sixMonth":
                tvLifetime.setBackgroundResource(R.drawable.round_button);
                tvSixMonth.setBackgroundResource(R.drawable.package_selected_bg);
                tvYear.setBackgroundResource(R.drawable.round_button);
                break;
            case "lifeTime":
                tvLifetime.setBackgroundResource(R.drawable.package_selected_bg);
                tvSixMonth.setBackgroundResource(R.drawable.round_button);
                tvYear.setBackgroundResource(R.drawable.round_button);

                break;

        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // If onCreate failed before Billing was created, `billing` is null and the
        // NullPointerException is caught here.
        try {
            if (billing.getBilling() != null) {
                billing.getBilling().release();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void purchasedSuccess() {
        try {
            startActivity(new Intent(PremiumActivity.this, WelcomeActivity.class));
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
