/*
 * Shows a waiting layout for one second, then hands this activity to
 * MyApplication.showInterstitialNow and finishes; back presses are ignored meanwhile, so back
 * cannot close the screen before the delayed call runs.
 */
package com.vallerel.ocr.translator.docscanner.activities

import android.os.Bundle
import android.os.Handler

import androidx.appcompat.app.AppCompatActivity

import com.vallerel.ocr.translator.docscanner.R
import com.vallerel.ocr.translator.docscanner.admanager.MyApplication

class AdPleaseWaitActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_please_wait)

        Handler().postDelayed({
            MyApplication.showInterstitialNow(this)
            finish()
        }, 1000L)
    }

    // Back is disabled while the ad is pending
    override fun onBackPressed() {
    }
}
