/*
 * Displays a PDF whose path arrives in the intent extra imagePath, with toolbar actions to share
 * it, delete it or go home. The path is kept both as a string and as a file Uri. Share wraps the
 * path in a FileProvider content Uri that the receiving app can read. Delete removes the file and
 * the database row for that path. Back, up and the home action finish with RESULT_OK, while
 * deleting a file already missing from disk finishes with RESULT_CANCELED, so the caller can tell
 * these exits apart.
 */
package com.vallerel.ocr.translator.docscanner.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import com.vallerel.ocr.translator.docscanner.R;
import com.vallerel.ocr.translator.docscanner.admanager.MyApplication;
import com.vallerel.ocr.translator.docscanner.room.database.PhotoTranslatorDb;
import com.vallerel.ocr.translator.docscanner.utilities.AdUtility;
import com.vallerel.ocr.translator.docscanner.utilities.CompressImage;
import com.github.barteksc.pdfviewer.PDFView;

import java.io.File;

public class PdfReaderActivity extends AppCompatActivity {
    PDFView pdfView;
    Toolbar toolbar;
    FrameLayout fbbanner;
    LinearLayout nativeAd;
    private Uri globaluri;
    private PhotoTranslatorDb database;
    /**
     * Set only when the intent carries imagePath; the share and delete actions read it.
     */
    private String realPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_reader);
        fbbanner = findViewById(R.id.fbbanner);
        database = AdUtility.getDatabase(this);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("PDF Preview");
        pdfView = findViewById(R.id.pdfView);
        nativeAd = findViewById(R.id.ad_view_container);
        // Without the extra nothing is loaded, and globaluri and realPath stay null.
        if (getIntent().getStringExtra("imagePath") != null) {
            realPath = getIntent().getStringExtra("imagePath");
            globaluri = Uri.fromFile(new File(realPath));
            // Opens the document at its first page.
            pdfView.fromUri(globaluri).defaultPage(0).load();
        }
        MyApplication.showOnlyFbBanner(fbbanner);
        MyApplication.showNativeBanner(nativeAd);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.preview_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_share) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("application/pdf");
            // Lets the chosen app read the content Uri without holding its own storage permission.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The authority must match a FileProvider declared in the manifest, and the file must
            // lie under one of its configured paths; otherwise getUriForFile throws
            // IllegalArgumentException.
            Uri contentUri = FileProvider.getUriForFile(this, "com.vallerel.ocr.translator.docscanner.provider", new File(realPath));
            if (contentUri != null) {
                shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
                startActivity(Intent.createChooser(shareIntent, "Share pdf"));
            } else Toast.makeText(this, "File not in correct formate", Toast.LENGTH_SHORT).show();
            return true;
        } else if (id == R.id.action_delete) {
            new AlertDialog.Builder(this)
                    .setTitle("Note")
                    .setMessage("Do you want to delete permanently ?")
                    .setPositiveButton("Delete", (dialog, which) -> {
                        // The file to delete is found from the file Uri through CompressImage, not
                        // taken from realPath directly.
                        File fdelete = new File(new CompressImage(PdfReaderActivity.this).getRealPathFromURI(globaluri));
                        if (fdelete.exists()) {
                            if (fdelete.delete()) {
                                // The database row is removed only after the file itself has been
                                // deleted. If deletion fails, the row is kept and the screen stays
                                // open.
                                if (!realPath.isEmpty())
                                    database.getImageTranslateDao().deleteSingleByPath(realPath);
                                AdUtility.showToast(this, "file Deleted Successfully:");
                                finish();

                            } else {
                                AdUtility.showToast(this, "file not Deleted :");
                            }
                        } else {
                            // A file that is already missing from disk still has its row removed,
                            // so the record does not outlive the file.
                            if (!realPath.isEmpty())
                                database.getImageTranslateDao().deleteSingleByPath(realPath);
                            AdUtility.showToast(this, "file Deleted Successfully:");
                            setResult(RESULT_CANCELED);
                            finish();
                        }
                    })
                    .setNegativeButton("Cancel", (dialog, which) -> {
                        dialog.dismiss();
                    })
                    .show();
        } else if (id == R.id.action_home) {
            setResult(RESULT_OK);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back always reports RESULT_OK, the same as the home action.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Sends the toolbar up arrow through onBackPressed so that both exits set the same result.
        onBackPressed();
        return true;
    }
}
