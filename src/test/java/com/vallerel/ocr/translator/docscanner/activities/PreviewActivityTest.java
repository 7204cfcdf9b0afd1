/*
 * Provides shared helpers for the delete flow and tests that flow on the image preview screen.
 * keep writes a three-byte file into the app's files dir and inserts its row into the image table.
 * delete opens a screen with the file's absolute path as the imagePath extra, picks the delete
 * menu item, confirms and idles the main looper. PdfReaderActivityTest calls both helpers, so
 * their package-private signatures and the imagePath key serve both tests.
 */
package com.vallerel.ocr.translator.docscanner.activities;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.vallerel.ocr.translator.docscanner.R;
import com.vallerel.ocr.translator.docscanner.room.dao.ImageTranslateDao;
import com.vallerel.ocr.translator.docscanner.room.entities.ImageTranslateModel;
import com.vallerel.ocr.translator.docscanner.utilities.AdUtility;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class PreviewActivityTest {
    /** A kept file of the given category, and its row. */
    static File keep(String name, int filetype, int category) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The bytes are arbitrary; the file only has to exist so that its removal can be
            // observed.
            out.write(new byte[]{1, 2, 3});
        }
        ImageTranslateModel model = new ImageTranslateModel();
        // The row's path and the extra passed in delete both come from getAbsolutePath, so the two
        // strings are equal.
        model.setFilePath(file.getAbsolutePath());
        model.setFiletype(filetype);
        model.setCategory(category);
        AdUtility.getDatabase(RuntimeEnvironment.getApplication()).getImageTranslateDao().insert(model);
        return file;
    }

    /** Opens the screen on the file, picks delete and confirms. */
    static Activity delete(Class<? extends Activity> screen, File file) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("imagePath", file.getAbsolutePath());
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(activity).clickMenuItem(R.id.action_delete);
        // The confirmation is found as the latest alert dialog. The idle then runs deletion work
        // posted to the main looper before the caller checks files and rows.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void deleteRemovesTheFileAndItsRow() throws IOException {
        // Filetype 1 and category OCR_IMAGE. Since this is the only OCR_IMAGE row, an empty
        // category list afterwards shows the row was removed.
        File file = keep("page.jpg", 1, AdUtility.OCR_IMAGE);
        Activity activity = delete(PreviewActivity.class, file);

        assertFalse(file.exists());
        ImageTranslateDao dao = AdUtility.getDatabase(activity).getImageTranslateDao();
        assertTrue(dao.getByCategory(AdUtility.OCR_IMAGE).isEmpty());
        assertTrue(activity.isFinishing());
    }
}
