/*
 * Follows an image shared into the app through the share screen. The first test checks that an
 * image/jpeg send intent resolves to this screen. It then takes the scanner branch (crop, filters,
 * main screen) and the OCR branch (CameraNextActivity with the shared uri and isCrop, then the
 * main screen), feeding each step's result back by hand. The second test shows that OCR starts
 * nothing without a shared image. NATIVE graphics mode gives real bitmaps, so their sizes and the
 * saved file can be checked.
 */
package com.vallerel.ocr.translator.docscanner.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;

import com.vallerel.ocr.translator.docscanner.R;
import com.vallerel.ocr.translator.docscanner.docfilters.FilterActivity;
import com.vallerel.ocr.translator.docscanner.documentscanner.ImageCropActivity;
import com.vallerel.ocr.translator.docscanner.documentscanner.helpers.ScannerConstants;
import com.vallerel.ocr.translator.docscanner.utilities.AdUtility;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareImageActivityTest {
    /**
     * Grants camera and both storage permissions before the screen is built; both tests call this
     * first.
     */
    private static void grant() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void aSharedPictureLeadsIntoScanningOrOcrThenToTheMainScreen() {
        grant();
        // A 120 by 80 blue bitmap is saved through AdUtility.saveTempBitmap, and the returned path
        // becomes the file uri sent as EXTRA_STREAM.
        Bitmap picture = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.BLUE);
        Uri shared = Uri.fromFile(new File(AdUtility.saveTempBitmap(picture)));
        Intent share = new Intent(Intent.ACTION_SEND).setType("image/jpeg").putExtra(Intent.EXTRA_STREAM, shared);
        // Resolving through the package manager checks the manifest filter, not just the activity
        // class.
        assertEquals(ShareImageActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(share, 0).activityInfo.name);
        Activity activity = Robolectric.buildActivity(ShareImageActivity.class, share).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.btndocscanner).performClick();
        Intent crop = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageCropActivity.class.getName(), crop.getComponent().getClassName());
        // The scanner branch hands the picture on through the static
        // ScannerConstants.selectedImageBitmap. Its 120 by 80 size shows it is the shared image at
        // full size.
        assertEquals(120, ScannerConstants.selectedImageBitmap.getWidth());
        assertEquals(80, ScannerConstants.selectedImageBitmap.getHeight());

        // Returning RESULT_OK for the crop intent makes the screen start filters with an imagePath
        // extra that names an existing file.
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, null);
        Intent filters = shadowOf(activity).getNextStartedActivity();
        assertEquals(FilterActivity.class.getName(), filters.getComponent().getClassName());
        assertTrue(new File(filters.getStringExtra("imagePath")).exists());
        shadowOf(activity).receiveResult(filters, Activity.RESULT_OK, null);
        assertEquals(WelcomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.findViewById(R.id.btnocr).performClick();
        Intent ocr = shadowOf(activity).getNextStartedActivity();
        assertEquals(CameraNextActivity.class.getName(), ocr.getComponent().getClassName());
        // The OCR branch passes the shared uri on as a string extra, not as the bitmap.
        assertEquals(shared.toString(), ocr.getStringExtra("uri"));
        assertTrue(ocr.getBooleanExtra("isCrop", false));
        shadowOf(activity).receiveResult(ocr, Activity.RESULT_OK, null);
        assertEquals(WelcomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void ocrWithoutASharedPictureStaysOnTheScreen() {
        grant();
        Activity activity = Robolectric.buildActivity(ShareImageActivity.class).setup().get();
        activity.findViewById(R.id.btnocr).performClick();
        // With no EXTRA_STREAM, the OCR button starts no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
