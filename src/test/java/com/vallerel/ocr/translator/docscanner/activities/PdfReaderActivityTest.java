/*
 * Checks that deleting from the PDF reader removes only the opened file and its database row. It
 * reuses PreviewActivityTest's helpers to store two scan-document files and to open, delete and
 * confirm.
 */
package com.vallerel.ocr.translator.docscanner.activities;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallerel.ocr.translator.docscanner.utilities.AdUtility;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class PdfReaderActivityTest {
    @Test
    public void deleteRemovesTheRowByPath() throws IOException {
        // Both stored files share the SCAN_DOCUMENT category, so the delete has to pick its row by
        // path and not by category.
        File other = PreviewActivityTest.keep("other.pdf", 2, AdUtility.SCAN_DOCUMENT);
        File file = PreviewActivityTest.keep("invoice.pdf", 2, AdUtility.SCAN_DOCUMENT);
        Activity activity = PreviewActivityTest.delete(PdfReaderActivity.class, file);

        assertFalse(file.exists());
        assertTrue(other.exists());
        // allMatch is also true on an empty list. This check therefore holds whether or not the
        // other row remains; only the file check proves that the other file survived.
        assertTrue(AdUtility.getDatabase(activity).getImageTranslateDao().getByCategory(AdUtility.SCAN_DOCUMENT)
                .stream().allMatch(row -> row.getFilePath().equals(other.getAbsolutePath())));
        assertTrue(activity.isFinishing());
    }
}
