package com.vallerel.ocr.translator.docscanner.activities;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;

import com.vallerel.ocr.translator.docscanner.admanager.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AdPleaseWaitActivityTest {

    /**
     * Pins the one-second wait on both sides: at 999 ms nothing has happened, at 1000 ms the
     * activity finishes and the ad is asked for.
     */
    @Test
    public void asksForTheInterstitialAndFinishesAfterOneSecond() {
        // Read before setup, since setting up moves the clock.
        long start = SystemClock.uptimeMillis();
        AdPleaseWaitActivity activity = Robolectric.buildActivity(AdPleaseWaitActivity.class).setup().get();

        // Setting up the screen moves the clock on a little; the second counts from its start.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(start + 999 - SystemClock.uptimeMillis()));
        assertFalse(activity.isFinishing());
        assertNull(MyApplication.adMoPubManager.getMoPubInterstitial());

        // Brings the clock to exactly one second after the start.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
        assertTrue(activity.isFinishing());
        // No network had an ad ready, so the last one in line was asked to load.
        assertNotNull(MyApplication.adMoPubManager.getMoPubInterstitial());
    }
}
