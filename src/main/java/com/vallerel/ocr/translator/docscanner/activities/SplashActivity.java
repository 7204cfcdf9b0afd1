/*
 * Runs the launch screen. It creates Billing, preloads an interstitial and sends a version
 * request, then waits for the result on LiveData. The app moves on when the installed versionCode
 * is at least the server's minimum, on the -9 server-error marker, when package lookup fails, or
 * when the version request reports a network error. Each of these calls startingactivity. When the
 * installed version is below the minimum, only the update dialog appears and no screen change is
 * posted.
 */
package com.vallerel.ocr.translator.docscanner.activities;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.vallerel.ocr.translator.docscanner.R;
import com.vallerel.ocr.translator.docscanner.admanager.MyApplication;
import com.vallerel.ocr.translator.docscanner.appversioncheckmodule.AppUpdationHandling;
import com.vallerel.ocr.translator.docscanner.inappbilling.Billing;
import com.vallerel.ocr.translator.docscanner.utilities.SharedPrefs;

public class SplashActivity extends AppCompatActivity implements Billing.CallBack, AppUpdationHandling.OnErrorCallBack {
    LottieAnimationView lottieAnimationView;


    SharedPrefs prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Kept only as a local. Its purchase callback, purchasedSuccess, does nothing here.
        Billing billing = new Billing(SplashActivity.this, SplashActivity.this, true);


        lottieAnimationView = findViewById(R.id.animation_view);
        prefs = new SharedPrefs(this);

        AppUpdationHandling.getInstance(this).latestVersionRequest();


        // The observer is tied to this activity's lifecycle, so it stops getting values once the
        // activity is destroyed.
        AppUpdationHandling.getResponseModelMutableLiveData().observe(this, responseModel -> {
            try {
                PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
                // A minimum of -9 is treated as a server error, and the app proceeds instead of
                // blocking.
                if (responseModel.getMinversion() == -9) {
                    startingactivity();
                    Log.e("server", "Server Error");
                } else {
                    int packageCode = info.versionCode;
                    // Example: an installed code of 12 against a minimum of 15 shows the update
                    // dialog, while 15 against 15 proceeds.
                    if (packageCode >= responseModel.getMinversion()) {
                        startingactivity();
                    } else {
                        // Avoids showing the dialog on a screen that is already closing.
                        if (!isFinishing()) {
                            AppUpdationHandling.updateVersionDialog(responseModel.getTitle(), responseModel.getMesasge());
                        }
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                startingactivity();

                e.printStackTrace();
            }
        });
        MyApplication.loadInterstitial();


    }

    private void startingactivity() {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            // Only the first post routes; a later one, or one for a screen already gone, does not.
            if (isFinishing() || isDestroyed()) return;
            lottieAnimationView.cancelAnimation();
            Intent i;
            // The first-time check comes before the premium check, so a new user sees
            // HowToUseActivity even when premium. After that, non-premium users go to
            // PremiumActivity and premium users to WelcomeActivity.
            if (prefs.isFirstTime()) {
                i = new Intent(SplashActivity.this, HowToUseActivity.class);
            } else {
                if (!prefs.isPremium()) {
                    i = new Intent(SplashActivity.this, PremiumActivity.class);
                } else {
                    i = new Intent(SplashActivity.this, WelcomeActivity.class);
                }
            }
            startActivity(i);
            finish();
        }, 1500);
    }


    @Override
    public void errorVolley() {
        // A network error in the version request does not block startup.
        startingactivity();
    }

    @Override
    public void purchasedSuccess() {

    }


}
