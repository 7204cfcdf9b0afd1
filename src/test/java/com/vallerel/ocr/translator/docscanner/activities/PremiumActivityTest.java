/*
 * Walks the premium screen. It shows five feature rows, refuses to subscribe until a plan is
 * picked, leaves premium off after a plan is picked and subscribe is pressed, and lets the user
 * continue with ads to the welcome screen.
 */
package com.vallerel.ocr.translator.docscanner.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.vallerel.ocr.translator.docscanner.R;
import com.vallerel.ocr.translator.docscanner.utilities.SharedPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PremiumActivityTest {
    @Test
    public void subscribeWantsAPlanAndAChosenPlanStaysUnpaid() {
        PremiumActivity activity = Robolectric.buildActivity(PremiumActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5, ((RecyclerView) activity.findViewById(R.id.featuresRecyleview)).getAdapter().getItemCount());

        activity.findViewById(R.id.btnSubscribe).performClick();
        // Pressing subscribe with no plan selected only shows this toast.
        assertEquals("Select package first", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.tvYear).performClick();
        activity.findViewById(R.id.btnSubscribe).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SharedPrefs prefs = new SharedPrefs(activity);
        // With the year plan picked, the subscribe press still leaves the premium flag false and
        // the saved package empty, and it starts no screen.
        assertFalse(prefs.isPremium());
        assertEquals("", prefs.getPackage());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Continuing with ads is the way out that needs no plan.
        activity.findViewById(R.id.tvContinueWithAds).performClick();
        assertEquals(WelcomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
