/*
 * Checks the Room DAOs for text translation history and saved image rows against the database that
 * AdUtility builds for the Robolectric application. Two helpers build rows with a fixed language
 * pair or file type. Each test inserts rows, then checks ordering, grouping, favourite flags and
 * deletion through the DAO queries.
 */
package com.vallerel.ocr.translator.docscanner.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.vallerel.ocr.translator.docscanner.room.dao.ImageTranslateDao;
import com.vallerel.ocr.translator.docscanner.room.dao.LanguageTranslateDao;
import com.vallerel.ocr.translator.docscanner.room.entities.ImageTranslateModel;
import com.vallerel.ocr.translator.docscanner.room.entities.LanguageTranslateModel;
import com.vallerel.ocr.translator.docscanner.utilities.AdUtility;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PhotoTranslatorDbTest {

    /**
     * Builds a history row whose output is the input prefixed with "out ", so a query result can
     * be matched back to its input.
     */
    private static LanguageTranslateModel translation(String input, long time) {
        LanguageTranslateModel model = new LanguageTranslateModel();
        model.setInputText(input);
        model.setOutputText("out " + input);
        model.setInputLanguage("en");
        model.setOutputLanguage("fr");
        model.setTime(time);
        return model;
    }

    /**
     * Builds an image row whose name is its path without the first character, so "/a.jpg" becomes
     * "a.jpg". The path must not be empty, or substring throws.
     */
    private static ImageTranslateModel image(String path, int category, long time) {
        ImageTranslateModel model = new ImageTranslateModel();
        model.setFilePath(path);
        model.setFileName(path.substring(1));
        model.setFiletype(1);
        model.setCategory(category);
        model.setTime(time);
        return model;
    }

    @Test
    public void translationHistoryGroupsFavouritesAndDeletes() {
        LanguageTranslateDao dao = AdUtility.getDatabase(RuntimeEnvironment.getApplication()).getLanguageTranslateDao();
        // "hello" is saved twice with the same time, yet the test expects two entries from three
        // saves, so the history list gives one row per input text.
        long hello = dao.saveLanguageHistory(translation("hello", 100));
        dao.saveLanguageHistory(translation("hello", 100));
        long world = dao.saveLanguageHistory(translation("world", 200));

        List<LanguageTranslateModel> history = dao.getLanguageHistoryList();
        assertEquals(2, history.size());
        // The list is newest first: world at time 200 comes before hello at 100.
        assertEquals("world", history.get(0).getInputText());
        assertEquals("out world", history.get(0).getOutputText());
        assertEquals("hello", history.get(1).getInputText());

        // Both saved hello rows take the new time, so the update reports 2, and hello at 300 now
        // leads the list.
        assertEquals(2, dao.updateRecordTime("hello", 300));
        assertEquals("hello", dao.getLanguageHistoryList().get(0).getInputText());

        // The favourite flag is set by the row id that the save returned. Clearing it again leaves
        // the favourite list empty.
        dao.addRemoveFvrt(world, true);
        List<LanguageTranslateModel> favourites = dao.getFavouriteList();
        assertEquals(1, favourites.size());
        assertTrue(favourites.get(0).isFvrt());
        assertEquals("world", favourites.get(0).getInputText());
        dao.addRemoveFvrt(world, false);
        assertTrue(dao.getFavouriteList().isEmpty());

        // This removes only one of the two hello rows by id, so the list is still not empty.
        // clearTextHistory then empties it.
        dao.deleteLanguageHistory((int) hello);
        assertNull(dao.getLanguageHistory((int) hello));
        assertFalse(dao.getLanguageHistoryList().isEmpty());
        dao.clearTextHistory();
        assertTrue(dao.getLanguageHistoryList().isEmpty());
    }

    @Test
    public void imageRowsByCategoryNewestFirstAndDeletes() {
        ImageTranslateDao dao = AdUtility.getDatabase(RuntimeEnvironment.getApplication()).getImageTranslateDao();
        long first = dao.insert(image("/a.jpg", AdUtility.SCAN_DOCUMENT, 100));
        dao.insert(image("/b.pdf", AdUtility.SCAN_DOCUMENT, 300));
        dao.insert(image("/c.jpg", AdUtility.OCR_IMAGE, 200));

        // Within a category, rows are newest first: /b.pdf at 300 comes before /a.jpg at 100.
        List<ImageTranslateModel> documents = dao.getByCategory(AdUtility.SCAN_DOCUMENT);
        assertEquals(2, documents.size());
        assertEquals("/b.pdf", documents.get(0).getFilePath());
        assertEquals("/a.jpg", documents.get(1).getFilePath());
        assertEquals(1, dao.getByCategory(AdUtility.OCR_IMAGE).size());

        // One SCAN_DOCUMENT row is deleted by id and the other by path, which leaves only /c.jpg
        // for getAllTrasnlated.
        dao.deleteSingle((int) first);
        dao.deleteSingleByPath("/b.pdf");
        assertTrue(dao.getByCategory(AdUtility.SCAN_DOCUMENT).isEmpty());
        assertEquals(1, dao.getAllTrasnlated().size());
    }
}
