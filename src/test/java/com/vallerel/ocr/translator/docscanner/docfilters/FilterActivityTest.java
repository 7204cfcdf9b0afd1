/*
 * Runs FilterActivity on a generated two-colour picture, with native graphics so that filters
 * really change pixels. start() saves the picture to a temp file and passes its path as
 * 'imagePath'. save() opens the save dialog from the menu, types a name, optionally chooses PDF
 * and presses save. onlyDocument() reads the single scanned-document row. The tests check the
 * black-and-white filter's output, that saving as JPG or PDF writes one file and one row and
 * finishes, and that a blank name is refused with nothing written.
 */
package com.vallerel.ocr.translator.docscanner.docfilters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.itextpdf.text.pdf.PdfReader;
import com.vallerel.ocr.translator.docscanner.R;
import com.vallerel.ocr.translator.docscanner.room.entities.ImageTranslateModel;
import com.vallerel.ocr.translator.docscanner.utilities.AdUtility;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FilterActivityTest {
    /**
     * The two colours lie far apart in brightness, dark red well below the middle and light yellow
     * well above it, so the black-and-white filter sends one to black and the other to white.
     */
    private static final int DARK_RED = Color.rgb(200, 0, 0);
    private static final int LIGHT_YELLOW = Color.rgb(255, 255, 150);

    /** A 120x80 picture, dark red on the left half and light yellow on the right. */
    private static FilterActivity start() {
        // The left 60 columns are red and the right 60 are yellow, so pixel (10, 40) samples red
        // and pixel (110, 40) samples yellow.
        Bitmap picture = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(picture);
        canvas.drawColor(LIGHT_YELLOW);
        Paint paint = new Paint();
        paint.setColor(DARK_RED);
        canvas.drawRect(0, 0, 60, 80, paint);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FilterActivity.class)
                .putExtra("imagePath", AdUtility.saveTempBitmap(picture));
        FilterActivity activity = Robolectric.buildActivity(FilterActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Dialog save(FilterActivity activity, String name, boolean pdf) {
        // clickMenuItem invokes the activity's option-item handling for the save action. The
        // dialog that handling shows is then read back as the latest dialog.
        shadowOf(activity).clickMenuItem(R.id.action_save);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.txtDocumentName)).setText(name);
        // The PDF button is pressed before save, so the export choice is already set when save
        // runs.
        if (pdf) {
            dialog.findViewById(R.id.btnExportToPdf).performClick();
        }
        dialog.findViewById(R.id.btnSave).performClick();
        // The dialog is returned so a caller can check that it is still showing after a refused
        // save.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    private static ImageTranslateModel onlyDocument() {
        // Fails unless exactly one SCAN_DOCUMENT row exists, so each save test also proves that no
        // duplicate row was written.
        List<ImageTranslateModel> documents = AdUtility.getDatabase(RuntimeEnvironment.getApplication())
                .getImageTranslateDao().getByCategory(AdUtility.SCAN_DOCUMENT);
        assertEquals(1, documents.size());
        return documents.get(0);
    }

    @Test
    public void blackAndWhiteFilterTurnsDarkPixelsBlackAndLightPixelsWhite() {
        FilterActivity activity = start();
        RecyclerView filters = activity.findViewById(R.id.recycler_view);
        // Position 2 in the filter strip is the black-and-white filter.
        // findViewHolderForAdapterPosition needs the strip to be laid out, which setup and idling
        // provide.
        filters.findViewHolderForAdapterPosition(2).itemView.performClick();

        ImageView preview = activity.findViewById(R.id.image_preview);
        // The preview's drawable is read back as a bitmap. Pixel (10, 40) was dark red and must
        // become exactly black; pixel (110, 40) was light yellow and must become exactly white.
        Bitmap filtered = ((BitmapDrawable) preview.getDrawable()).getBitmap();
        assertEquals(Color.BLACK, filtered.getPixel(10, 40));
        assertEquals(Color.WHITE, filtered.getPixel(110, 40));
    }

    @Test
    public void savingAsJpgWritesThePictureAndOneRow() {
        FilterActivity activity = start();
        save(activity, "receipt", false);

        ImageTranslateModel document = onlyDocument();
        // File type 1 marks a JPG. The row keeps the typed name, and the file at its path decodes
        // to the source's 120x80 size.
        assertEquals(1, document.getFiletype());
        assertEquals("receipt", document.getFileName());
        Bitmap saved = BitmapFactory.decodeFile(document.getFilePath());
        assertEquals(120, saved.getWidth());
        assertEquals(80, saved.getHeight());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void savingAsPdfWritesOnePageAndOneRow() throws Exception {
        FilterActivity activity = start();
        save(activity, "invoice", true);

        ImageTranslateModel document = onlyDocument();
        // File type 2 marks a PDF. The file name comes from the typed name, one page is written,
        // and the page width matches the picture's 120 px width to within 0.01.
        assertEquals(2, document.getFiletype());
        assertTrue(document.getFilePath().endsWith("invoice.pdf"));
        PdfReader reader = new PdfReader(document.getFilePath());
        assertEquals(1, reader.getNumberOfPages());
        assertEquals(120, reader.getPageSize(1).getWidth(), 0.01);
        reader.close();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anEmptyNameIsRefusedAndNothingIsSaved() {
        FilterActivity activity = start();
        // A name made of two spaces is refused like an empty one, so the check ignores surrounding
        // whitespace.
        Dialog dialog = save(activity, "  ", false);

        assertEquals(activity.getString(R.string.enter_document_name), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertFalse(activity.isFinishing());
        assertTrue(AdUtility.getDatabase(activity).getImageTranslateDao().getByCategory(AdUtility.SCAN_DOCUMENT).isEmpty());
        // The documents folder under the app's external files must exist but hold no file. list()
        // returns null when the directory cannot be read, so both null and an empty array pass.
        File folder = activity.getExternalFilesDir(android.os.Environment.DIRECTORY_DOCUMENTS);
        assertNotNull(folder);
        String[] files = folder.list();
        assertTrue(files == null || files.length == 0);
    }
}
