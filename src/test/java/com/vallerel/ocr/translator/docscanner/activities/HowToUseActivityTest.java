/*
 * Drives the onboarding pager to its last page and leaves through the finish button, checking
 * which screen the app opens next. The helper builds a fresh activity on each call, so every call
 * runs the flow from the start. Shared preferences and granted permissions persist between calls
 * within the test, and those are what change the destination. The first-run flag starts true and
 * is false after the first exit.
 */
package com.vallerel.ocr.translator.docscanner.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.vallerel.ocr.translator.docscanner.R;
import com.vallerel.ocr.translator.docscanner.utilities.SharedPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HowToUseActivityTest {
    /** Leaves onboarding through the view with that id and answers the screen it goes on to. */
    private static String leaveThrough(int id) {
        Activity activity = Robolectric.buildActivity(HowToUseActivity.class).setup().get();
        ((ViewPager) activity.findViewById(R.id.viewPager_startup)).setCurrentItem(2);
        // Runs anything the page change posted to the main looper before the button visibility is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvFinish).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.tvSkip).getVisibility());
        activity.findViewById(id).performClick();
        // Leaving finishes onboarding as well as starting the next screen.
        assertTrue(activity.isFinishing());
        // getNextStartedActivity takes the recorded intent off this activity's shadow, so each
        // helper call reads only the screen that its own activity started.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void finishClearsTheFirstRunFlagAndGoesOnToPermissionsOrTheMainScreen() {
        SharedPrefs prefs = new SharedPrefs(RuntimeEnvironment.getApplication());
        assertTrue(prefs.isFirstTime());
        assertEquals(PermissionsActivity.class.getName(), leaveThrough(R.id.tvFinish));
        assertFalse(prefs.isFirstTime());

        // one permission held is not enough to skip the permissions screen, all three are
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        assertEquals(PermissionsActivity.class.getName(), leaveThrough(R.id.tvFinish));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // With camera and both storage permissions granted, the same exit leads to the welcome
        // screen instead.
        assertEquals(WelcomeActivity.class.getName(), leaveThrough(R.id.tvFinish));
    }
}
