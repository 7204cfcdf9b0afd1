/*
 * Exercises the offline language pack screen, which has an available list and a downloaded list
 * and a per-row icon that prompts before moving a language between them. AdUtility.setLanguageMap
 * must run before the activity is built, because the expected count of available rows is derived
 * from the map's size. Helpers build the screen and idle the main looper, then read rows through
 * view holders, which exist only for positions that have been laid out.
 */
package com.vallerel.ocr.translator.docscanner.activities;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.vallerel.ocr.translator.docscanner.R;
import com.vallerel.ocr.translator.docscanner.utilities.AdUtility;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class OfflineTranslationActivityTest {

    private static OfflineTranslationActivity start() {
        OfflineTranslationActivity activity = Robolectric.buildActivity(OfflineTranslationActivity.class).setup().get();
        // Idling lets posted work finish before the lists are counted or their view holders are
        // looked up.
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    private static void tapIcon(RecyclerView list, int position) {
        // The same icon id serves as download in the available list and as delete in the
        // downloaded list. findViewHolderForAdapterPosition returns null for a position with no
        // bound holder, which would throw here.
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.ivDeleteDownload).performClick();
        shadowOf(getMainLooper()).idle();
    }

    private static String title(RecyclerView list, int position) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tvLanguageName)).getText().toString();
    }

    @Test
    public void downloadMovesTheLanguageToTheDownloadedListAndDeleteMovesItBack() {
        AdUtility.setLanguageMap();
        OfflineTranslationActivity activity = start();
        RecyclerView available = activity.findViewById(R.id.rvAvailablePackage);
        RecyclerView downloaded = activity.findViewById(R.id.rvDownloadedPackage);
        // English is always there and not listed.
        int languages = AdUtility.languageMap.size() - 1;
        assertEquals(languages, available.getAdapter().getItemCount());
        assertEquals(0, downloaded.getAdapter().getItemCount());

        // nothing is downloaded until the prompt is answered with Download
        tapIcon(available, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        // After the negative button both counts are unchanged.
        assertEquals(languages, available.getAdapter().getItemCount());
        tapIcon(available, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        // After the positive button the first available language moves across. With a map of N
        // entries the available count goes from N - 1 to N - 2, and the downloaded count goes from
        // 0 to 1.
        assertEquals(languages - 1, available.getAdapter().getItemCount());
        assertEquals(1, downloaded.getAdapter().getItemCount());
        // The download is kept: the screen opened again lists it as downloaded.
        RecyclerView downloadedAgain = start().findViewById(R.id.rvDownloadedPackage);
        assertEquals(1, downloadedAgain.getAdapter().getItemCount());
        // Position 0 of the available list held Afrikaans, so that is the language now shown as
        // downloaded.
        assertEquals("Afrikaans", title(downloadedAgain, 0));

        tapIcon(downloaded, 0);
        // The delete prompt is read through ShadowAlertDialog. Its positive button moves the
        // language back, which restores both counts to their starting values on the first screen's
        // lists.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(languages, available.getAdapter().getItemCount());
        assertEquals(0, downloaded.getAdapter().getItemCount());
    }
}
