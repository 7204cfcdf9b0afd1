/*
 * Loads one picture, shows it through a preset colour filter and three adjustments chosen in two
 * tabs, and writes the result on save. Both tabs call back into the activity. It keeps the current
 * preset and adjustment values and rebuilds the preview from the untouched original on each
 * change. Saving compresses the filtered bitmap to JPEG once, writes it as a JPG or wraps it in a
 * PDF page, inserts a database row and closes the activity on success.
 */
package com.vallerel.ocr.translator.docscanner.docfilters;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Environment;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Image;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfWriter;
import com.vallerel.ocr.translator.docscanner.R;
import com.vallerel.ocr.translator.docscanner.databinding.ActivityFilterBinding;
import com.vallerel.ocr.translator.docscanner.databinding.ContentMainBinding;
import com.vallerel.ocr.translator.docscanner.databinding.SaveBottomSheetDialogBinding;
import com.vallerel.ocr.translator.docscanner.room.entities.ImageTranslateModel;
import com.vallerel.ocr.translator.docscanner.utilities.AdUtility;
import com.vallerel.ocr.translator.docscanner.utilities.ViewPagerAdapter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Filters and adjusts the picture at the "imagePath" extra, then saves it as a named JPG or
 * one-page PDF document of the Doc Scan list and closes with RESULT_OK.
 */
public class FilterActivity extends AppCompatActivity {
    /**
     * These values are also stored as the saved row's filetype.
     */
    private static final int FILE_TYPE_JPG = 1;
    private static final int FILE_TYPE_PDF = 2;

    private ContentMainBinding contentMainBinding;
    /**
     * Never changed; every preview starts from it, so successive changes do not pile up.
     */
    private Bitmap originalImage;
    private Bitmap filteredImage;
    private ColorMatrix filter = new ColorMatrix();
    /**
     * These start values leave the picture as it is and match the sliders' middle positions.
     */
    private int brightness = 0;
    private float contrast = 1;
    private float saturation = 1;
    /**
     * Kept across openings of the save sheet, so it reopens with the last choice.
     */
    private int fileType = FILE_TYPE_JPG;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityFilterBinding binding = ActivityFilterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        contentMainBinding = ContentMainBinding.inflate(getLayoutInflater(), binding.coordinatorLayout, true);

        // The extra must name a decodable image, because decodeFile returns null otherwise and
        // applyFilters reads its size.
        originalImage = BitmapFactory.decodeFile(getIntent().getStringExtra("imagePath"));
        // Every value is neutral here, so the first preview shows the picture unchanged.
        applyFilters();

        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new FiltersListFragment(), getString(R.string.filters));
        adapter.addFragment(new EditImageFragment(), getString(R.string.adjust));
        contentMainBinding.viewpager.setAdapter(adapter);
        contentMainBinding.tabs.setupWithViewPager(contentMainBinding.viewpager);
    }

    public Bitmap getOriginalImage() {
        return originalImage;
    }

    /**
     * The adjustments stay as they are; only the preset is swapped before the preview is rebuilt.
     */
    public void onFilterSelected(ColorMatrix filter) {
        this.filter = filter;
        applyFilters();
    }

    /**
     * brightness is added to each channel, contrast scales around the middle grey and saturation 0
     * is grey, 1 unchanged.
     */
    public void onEditChanged(int brightness, float contrast, float saturation) {
        this.brightness = brightness;
        this.contrast = contrast;
        this.saturation = saturation;
        applyFilters();
    }

    /**
     * Draws the source through the matrix onto a new ARGB_8888 bitmap of the same size and leaves
     * the source as it is. The thumbnails use it too.
     */
    public static Bitmap applyColorMatrix(Bitmap source, ColorMatrix matrix) {
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(result).drawBitmap(source, 0, 0, paint);
        return result;
    }

    /**
     * Builds a full-size bitmap on every call, so once per slider step. postConcat applies each
     * later matrix to the output of the one before, giving the order preset, brightness, contrast,
     * saturation. Contrast therefore scales the brightness as well. For example, brightness 50 and
     * contrast 2 take a channel of 100 to 150, then to 2 × 150 − 128 = 172.
     */
    private void applyFilters() {
        // Copied so that postConcat does not change the preset matrix the thumbnails share.
        ColorMatrix matrix = new ColorMatrix(filter);
        matrix.postConcat(new ColorMatrix(new float[]{
                1, 0, 0, 0, brightness,
                0, 1, 0, 0, brightness,
                0, 0, 1, 0, brightness,
                0, 0, 0, 1, 0}));
        // Keeps 128 fixed. With contrast 2 the offset is −128, so 192 becomes 256 and clamps to
        // 255, 64 becomes 0 and 128 stays 128.
        float translate = (1 - contrast) * 128;
        matrix.postConcat(new ColorMatrix(new float[]{
                contrast, 0, 0, 0, translate,
                0, contrast, 0, 0, translate,
                0, 0, contrast, 0, translate,
                0, 0, 0, 1, 0}));
        ColorMatrix saturationMatrix = new ColorMatrix();
        saturationMatrix.setSaturation(saturation);
        matrix.postConcat(saturationMatrix);
        filteredImage = applyColorMatrix(originalImage, matrix);
        contentMainBinding.imagePreview.setImageBitmap(filteredImage);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_save) {
            showSaveDialog();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void showSaveDialog() {
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        SaveBottomSheetDialogBinding sheet = SaveBottomSheetDialogBinding.inflate(getLayoutInflater());
        dialog.setContentView(sheet.getRoot());
        // Read back as the JPEG quality, which compress takes from 0 to 100; it starts at the
        // highest.
        sheet.indicatorBar.setProgress(100);
        sheet.btnExportToJpg.setSelected(fileType == FILE_TYPE_JPG);
        sheet.btnExportToPdf.setSelected(fileType == FILE_TYPE_PDF);
        sheet.btnExportToJpg.setOnClickListener(view -> {
            fileType = FILE_TYPE_JPG;
            sheet.btnExportToJpg.setSelected(true);
            sheet.btnExportToPdf.setSelected(false);
        });
        sheet.btnExportToPdf.setOnClickListener(view -> {
            fileType = FILE_TYPE_PDF;
            sheet.btnExportToPdf.setSelected(true);
            sheet.btnExportToJpg.setSelected(false);
        });
        sheet.btnSave.setOnClickListener(view -> {
            // Trimmed, so a name made only of spaces counts as empty; any other text becomes the
            // file name as it stands.
            String name = sheet.txtDocumentName.getText().toString().trim();
            if (name.isEmpty()) {
                Toast.makeText(this, R.string.enter_document_name, Toast.LENGTH_SHORT).show();
                return;
            }
            try {
                // A file of the same name and type is overwritten, and a second row is inserted
                // for it.
                saveDocument(name, sheet.indicatorBar.getProgress());
            } catch (IOException | DocumentException e) {
                e.printStackTrace();
                Toast.makeText(this, R.string.document_not_saved, Toast.LENGTH_SHORT).show();
                // The sheet stays open so the user can change the name or type and try again.
                return;
            }
            dialog.dismiss();
            setResult(RESULT_OK);
            finish();
        });
        dialog.show();
    }

    /**
     * Writes the filtered picture in the app's documents folder and lists it under Doc Scan.
     */
    private void saveDocument(String name, int quality) throws IOException, DocumentException {
        // Placed in the app's own external documents folder, with the extension following the
        // chosen type.
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS),
                name + (fileType == FILE_TYPE_JPG ? ".jpg" : ".pdf"));
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // Compressed once for both types: a JPG file gets these bytes and a PDF embeds them.
        filteredImage.compress(Bitmap.CompressFormat.JPEG, quality, jpeg);
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (fileType == FILE_TYPE_JPG) {
                jpeg.writeTo(out);
            } else {
                // one page the size of the picture, the picture filling it
                Document document = new Document(new Rectangle(filteredImage.getWidth(), filteredImage.getHeight()), 0, 0, 0, 0);
                PdfWriter.getInstance(document, out);
                document.open();
                Image image = Image.getInstance(jpeg.toByteArray());
                image.scaleAbsolute(filteredImage.getWidth(), filteredImage.getHeight());
                image.setAbsolutePosition(0, 0);
                document.add(image);
                // Finishes the PDF and must run while the stream is still open, before the try
                // block closes it.
                document.close();
            }
        }
        // The row is added only after the file is fully written, so a failed write leaves no row.
        ImageTranslateModel model = new ImageTranslateModel();
        model.setCategory(AdUtility.SCAN_DOCUMENT);
        model.setFiletype(fileType);
        model.setFilePath(file.getAbsolutePath());
        model.setFileName(name);
        model.setTime(System.currentTimeMillis());
        AdUtility.getDatabase(this).getImageTranslateDao().insert(model);
    }
}
