/*
 * Robolectric tests of folders of kept translations. Before each test, "hello" is translated on
 * TranslateActivity. Its save button opens the folder dialog, where folders are created, ticked
 * and confirmed. CollectionsActivity built with no intent lists the folders with their counts.
 * Tapping a folder starts CollectionsActivity again to list that folder's translations, and
 * tapping a translation opens TranslateActivity marked as saved.
 */
package com.vallerel.ocr.translator.docscanner.activities;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vallerel.ocr.translator.docscanner.R;
import com.vallerel.ocr.translator.docscanner.utilities.AdUtility;
import com.google.firebase.ml.common.modeldownload.FirebaseModelDownloadConditions;
import com.google.firebase.ml.common.modeldownload.FirebaseModelManager;
import com.google.firebase.ml.naturallanguage.translate.FirebaseTranslateLanguage;
import com.google.firebase.ml.naturallanguage.translate.FirebaseTranslateRemoteModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CollectionsActivityTest {
    private TranslateActivity translator;

    @Before
    public void setUp() {
        // The static map starts empty. Filling it again in each setUp is harmless, because put
        // replaces existing keys.
        AdUtility.setLanguageMap();
        // Requests the Spanish ("es") translate model through FirebaseModelManager before the
        // translator screen is built.
        FirebaseModelManager.getInstance().download(new FirebaseTranslateRemoteModel.Builder(
                FirebaseTranslateLanguage.languageForLanguageCode("es")).build(), new FirebaseModelDownloadConditions.Builder().build());
        translator = Robolectric.buildActivity(TranslateActivity.class).setup().get();
        ((EditText) translator.findViewById(R.id.text_input)).setText("hello");
        translator.findViewById(R.id.ivTranslate).performClick();
        // Lets the translation's posted work finish, so the save button acts on a finished result.
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Each click is followed by an idle, so that dialogs opened and work posted by it are done
     * before the next step.
     */
    private static void click(View view) {
        view.performClick();
        shadowOf(getMainLooper()).idle();
    }

    private static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition gives null, and so a NullPointerException here, for a
        // row that has not been laid out.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private Dialog openFolderDialog() {
        click(translator.findViewById(R.id.btnSave));
        // getLatestDialog returns the folder dialog the save button has just shown.
        return ShadowDialog.getLatestDialog();
    }

    /**
     * The create dialog opens on top of the folder dialog. The name goes in, then Create is
     * pressed.
     */
    private static void createFolder(Dialog folderDialog, String name) {
        click(folderDialog.findViewById(R.id.layout_create_playlist));
        Dialog create = ShadowDialog.getLatestDialog();
        ((EditText) create.findViewById(R.id.et_playlist_name)).setText(name);
        click(create.findViewById(R.id.tvCreate));
    }

    // Ticks every folder listed in the dialog and presses OK.
    private static void keepInAll(Dialog folderDialog) {
        RecyclerView list = folderDialog.findViewById(R.id.recycler_view_playlist);
        // The item count is read again on every pass, so folders created just before are included.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            click(row(list, i));
        }
        click(folderDialog.findViewById(R.id.tvOk));
    }

    private static CollectionsActivity start(Intent intent) {
        // A null intent gives the folder list. An intent returned by tap opens one folder.
        CollectionsActivity activity = Robolectric.buildActivity(CollectionsActivity.class, intent).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    // Taps the row through the screen's touch listener and returns the screen it starts.
    private static Intent tap(Activity activity, RecyclerView list, int position) {
        View row = row(list, position);
        long time = SystemClock.uptimeMillis();
        // DOWN then UP 10 ms later, one pixel inside the row's corner, in the list's own
        // coordinates. GestureDetector sees a single tap, not a long press, so the touch listener
        // calls onClick.
        list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, row.getX() + 1, row.getY() + 1, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_UP, row.getX() + 1, row.getY() + 1, 0));
        // Null when the tap started no screen.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    @Test
    public void keptInTwoFoldersEachCountsAndListsIt() {
        Dialog dialog = openFolderDialog();
        createFolder(dialog, "Work");
        createFolder(dialog, "Home");
        keepInAll(dialog);

        CollectionsActivity activity = start(null);
        RecyclerView folders = activity.findViewById(R.id.rvFolders);
        // Both folders, Work and Home, hold the one translation. Each shows a count of "1" and
        // lists "hello" when opened.
        for (int i = 0; i < 2; i++) {
            assertEquals("1", text(folders, i, R.id.tv_videos_count));
            CollectionsActivity detail = start(tap(activity, folders, i));
            RecyclerView items = detail.findViewById(R.id.rvTextHistory);
            assertEquals(1, items.getAdapter().getItemCount());
            assertEquals("hello", text(items, 0, R.id.tvInput));
            Intent open = tap(detail, items, 0);
            assertEquals(TranslateActivity.class.getName(), open.getComponent().getClassName());
            // The translation opens on TranslateActivity with isSaved set.
            assertTrue(open.getBooleanExtra("isSaved", false));
        }
    }

    @Test
    public void sameTextKeptTwiceInOneFolderIsKeptOnce() {
        Dialog dialog = openFolderDialog();
        createFolder(dialog, "Work");
        keepInAll(dialog);
        // The second save of "hello" ticks Work again, yet the folder's count stays at one.
        keepInAll(openFolderDialog());

        RecyclerView folders = start(null).findViewById(R.id.rvFolders);
        assertEquals("1", text(folders, 0, R.id.tv_videos_count));
    }

    @Test
    public void emptyFolderNameCreatesNothing() {
        // A name of only spaces is refused with a toast. No folder is made, so the list is empty
        // and the not-found layout shows.
        createFolder(openFolderDialog(), "  ");

        assertEquals("Enter a folder name", ShadowToast.getTextOfLatestToast());
        CollectionsActivity activity = start(null);
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.rvFolders)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layoutNotfound).getVisibility());
    }
}
