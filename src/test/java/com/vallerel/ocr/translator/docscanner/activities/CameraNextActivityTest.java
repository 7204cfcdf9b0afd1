/*
 * Robolectric tests of CameraNextActivity. Each test saves a solid blue picture to the cache and
 * passes its path in the "uri" extra, along with isCrop and the text to show. With isCrop the
 * activity sends the picture through ImageCropActivity and keeps one OCR row. Without it, the
 * activity shows the given text, keeps nothing and copies that text to the clipboard. The database
 * rows and the clipboard are read back to check each path.
 */
package com.vallerel.ocr.translator.docscanner.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.vallerel.ocr.translator.docscanner.R;
import com.vallerel.ocr.translator.docscanner.documentscanner.ImageCropActivity;
import com.vallerel.ocr.translator.docscanner.room.entities.ImageTranslateModel;
import com.vallerel.ocr.translator.docscanner.utilities.AdUtility;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * Native graphics gives the bitmaps real pixels, which the colour check on the saved file relies
 * on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraNextActivityTest {
    /**
     * A 120x80 blue PNG in the cache folder. Its path, or null if it cannot be written, becomes
     * the "uri" extra.
     */
    private static String picture() {
        Bitmap bitmap = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        return AdUtility.saveTempBitmap(bitmap);
    }

    private static CameraNextActivity start(boolean isCrop, String text) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CameraNextActivity.class)
                .putExtra("uri", picture()).putExtra("isCrop", isCrop).putExtra("text", text);
        CameraNextActivity activity = Robolectric.buildActivity(CameraNextActivity.class, intent).setup().get();
        // Runs the work the activity posted during setup before the test looks at it.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static List<ImageTranslateModel> ocrRows() {
        // getDatabase builds a new database whenever the application context differs from the
        // cached one, so each test reads its own application's rows.
        return AdUtility.getDatabase(RuntimeEnvironment.getApplication()).getImageTranslateDao().getByCategory(AdUtility.OCR_IMAGE);
    }

    @Test
    public void aCroppedPictureIsKeptAsOneOcrRowAndAnswersOk() {
        CameraNextActivity activity = start(true, null);
        // The crop screen is started for a result, so the test takes its intent and builds that
        // activity itself.
        Intent crop = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ImageCropActivity.class.getName(), crop.getComponent().getClassName());
        ImageCropActivity cropActivity = Robolectric.buildActivity(ImageCropActivity.class, crop).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        cropActivity.findViewById(R.id.btn_crop_done).performClick();
        // Results are not passed between separately built activities, so the OK is delivered by
        // hand, with no data.
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();

        List<ImageTranslateModel> rows = ocrRows();
        assertEquals(1, rows.size());
        ImageTranslateModel row = rows.get(0);
        // Filetype 1 marks an image. A blank blue picture gives empty recognised text and the "No
        // text found" toast.
        assertEquals(1, row.getFiletype());
        assertEquals("", row.getOutputText());
        assertNotNull(row.getFileName());
        Bitmap saved = BitmapFactory.decodeFile(row.getFilePath());
        // The kept file keeps the 120x80 size, and its centre pixel at (60, 40) still reads as
        // blue.
        assertEquals(120, saved.getWidth());
        assertEquals(80, saved.getHeight());
        assertTrue(Color.blue(saved.getPixel(60, 40)) > 240);
        assertEquals("No text found", ShadowToast.getTextOfLatestToast());
        // The activity answers OK to whoever started it.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void reopeningShowsTheGivenTextAndKeepsNothing() {
        CameraNextActivity activity = start(false, "Hello world");
        activity.findViewById(R.id.ivCopy).performClick();

        assertEquals("Hello world", ((TextView) activity.findViewById(R.id.tvResult)).getText().toString());
        assertNotNull(((ImageView) activity.findViewById(R.id.ivPreview)).getDrawable());
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Hello world", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Showing a given text saves no OCR row and starts no other screen.
        assertTrue(ocrRows().isEmpty());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void copyOfAnEmptyTextPutsNothingOnTheClipboard() {
        // An empty text leaves the clipboard without any clip and shows a toast instead.
        CameraNextActivity activity = start(false, "");
        activity.findViewById(R.id.ivCopy).performClick();

        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertFalse(clipboard.hasPrimaryClip());
        assertEquals("No text to copy", ShadowToast.getTextOfLatestToast());
    }
}
