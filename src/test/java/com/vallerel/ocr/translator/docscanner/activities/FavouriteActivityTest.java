/*
 * Checks that the favourites screen lists only the translation history rows flagged as favourite.
 * Two rows go into the application database before the activity is built, and the list adapter
 * must then count one.
 */
package com.vallerel.ocr.translator.docscanner.activities;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.vallerel.ocr.translator.docscanner.R;
import com.vallerel.ocr.translator.docscanner.room.dao.LanguageTranslateDao;
import com.vallerel.ocr.translator.docscanner.room.entities.LanguageTranslateModel;
import com.vallerel.ocr.translator.docscanner.utilities.AdUtility;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FavouriteActivityTest {

    @Test
    public void listsOnlyTheFavourites() {
        LanguageTranslateDao dao = AdUtility.getDatabase(RuntimeEnvironment.getApplication()).getLanguageTranslateDao();
        for (String text : new String[]{"kept", "liked"}) {
            LanguageTranslateModel model = new LanguageTranslateModel();
            model.setInputText(text);
            // Only "liked" gets the favourite flag. A screen that listed every history row would
            // count 2 here and fail.
            model.setFvrt(text.equals("liked"));
            dao.saveLanguageHistory(model);
        }

        FavouriteActivity activity = Robolectric.buildActivity(FavouriteActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvFvrt);
        // The adapter count is read right after setup, so the screen must have loaded the rows
        // saved above by the end of its creation.
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
