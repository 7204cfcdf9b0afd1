/*
 * Covers the text translation screen. It tests translating, keeping one history row per input,
 * rejecting blank input, offering to download a missing model, and searching the language picker.
 * setUp fills the language map before building the activity and keeps the history DAO. Tests that
 * expect output first download the Spanish model through FirebaseModelManager, and for input
 * "hello" they expect "[es] hello".
 */
package com.vallerel.ocr.translator.docscanner.activities;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.vallerel.ocr.translator.docscanner.R;
import com.vallerel.ocr.translator.docscanner.room.dao.LanguageTranslateDao;
import com.vallerel.ocr.translator.docscanner.room.entities.LanguageTranslateModel;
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

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TranslateActivityTest {
    private TranslateActivity activity;
    private LanguageTranslateDao dao;

    @Before
    public void setUp() {
        // The main screen fills the languages before it starts this one.
        AdUtility.setLanguageMap();
        // The picker test sizes its expected list from the same map that was filled just above.
        activity = Robolectric.buildActivity(TranslateActivity.class).setup().get();
        dao = AdUtility.getDatabase(activity).getLanguageTranslateDao();
    }

    private void translate(String text) {
        ((EditText) activity.findViewById(R.id.text_input)).setText(text);
        // The idle runs the translation callbacks posted to the main looper before the output or
        // the rows are read.
        activity.findViewById(R.id.ivTranslate).performClick();
        shadowOf(getMainLooper()).idle();
    }

    private String translated() {
        return ((TextView) activity.findViewById(R.id.text_translated)).getText().toString();
    }

    private static void downloadSpanish() {
        // The download conditions come from a default builder with no requirements set.
        FirebaseModelManager.getInstance().download(new FirebaseTranslateRemoteModel.Builder(
                FirebaseTranslateLanguage.languageForLanguageCode("es")).build(), new FirebaseModelDownloadConditions.Builder().build());
    }

    @Test
    public void translatesWithBothModelsAndKeepsOneHistoryRow() {
        downloadSpanish();
        translate("hello");

        assertEquals("[es] hello", translated());
        // Rows kept outside any folder with this input; the history list would group them.
        List<LanguageTranslateModel> rows = dao.getRecords("hello", 0);
        // One row for one translation; the stored output matches the text shown on screen.
        assertEquals(1, rows.size());
        assertEquals("[es] hello", rows.get(0).getOutputText());
    }

    @Test
    public void sameInputAgainRefreshesTheTimeWithoutASecondRow() {
        downloadSpanish();
        translate("hello");
        // Setting the stored time to 1 makes a refresh visible. The second translation must write
        // a larger time while the row count stays at one.
        dao.updateRecordTime("hello", 1L);
        translate("hello");

        List<LanguageTranslateModel> rows = dao.getRecords("hello", 0);
        assertEquals(1, rows.size());
        assertTrue(rows.get(0).getTime() > 1L);
    }

    @Test
    public void emptyInputGetsAMessageAndKeepsNothing() {
        downloadSpanish();
        // Two spaces count as empty input, so the text is trimmed before the check.
        translate("  ");

        assertEquals("Enter text to translate", ShadowToast.getTextOfLatestToast());
        assertEquals("", translated());
        assertTrue(dao.getLanguageHistoryList().isEmpty());
    }

    @Test
    public void missingModelIsNotUsedButOfferedForDownload() {
        translate("hello");

        // Without a downloaded model nothing is translated and no row is kept; a dialog is raised
        // instead.
        assertEquals("", translated());
        assertTrue(dao.getLanguageHistoryList().isEmpty());

        // Taking the offer downloads the model and then translates.
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("[es] hello", translated());
    }

    @Test
    public void languageSearchNarrowsTheList() {
        activity.findViewById(R.id.cvTo).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.recyclerView);
        // Before any query the list holds every language in the map.
        assertEquals(AdUtility.languageMap.size(), list.getAdapter().getItemCount());

        ((SearchView) dialog.findViewById(R.id.searchView)).setQuery("fren", false);
        // The query "fren" matches exactly one language. Submit is false, so only the text filter
        // runs.
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
