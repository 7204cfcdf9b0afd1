/*
 * Shows one image file, zoomable, whose path comes in the "imagePath" extra, next to native and
 * banner ads. `realPath` is set once in onCreate and read by every menu action. OCR hands the file
 * URI to CameraNextActivity. Share exposes the file through a FileProvider. Delete removes the
 * file and its Room row. Home returns RESULT_OK and may show an interstitial.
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
import com.bumptech.glide.Glide;
import com.jsibbold.zoomage.ZoomageView;

import java.io.File;

public class PreviewActivity extends AppCompatActivity {
    /**
     * Stays null when the extra is missing or empty. Every menu action builds a File from it.
     */
    private String realPath;
    /**
     * When true, the home action closes the screen without calling the interstitial.
     */
    boolean fromhome;
    private PhotoTranslatorDb database;
    FrameLayout fbbanner;

    LinearLayout nativeAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);
        fromhome = getIntent().getBooleanExtra("fromhome", false);

        database = AdUtility.getDatabase(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        nativeAd = findViewById(R.id.ad_view_container);
        fbbanner = findViewById(R.id.fbbanner);
        setSupportActionBar(toolbar);
        // Non-null here because setSupportActionBar has just installed the toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Image Preview");
        ZoomageView imgShow = findViewById(R.id.imgShow);

        // The image loads only for a non-empty path. Uri.fromFile gives Glide a file-scheme URI
        // for the local path.
        if (getIntent().getStringExtra("imagePath") != null && !getIntent().getStringExtra("imagePath").isEmpty()) {
            realPath = getIntent().getStringExtra("imagePath");
            Uri imageUri = Uri.fromFile(new File(realPath));
            Glide.with(PreviewActivity.this).load(imageUri).into(imgShow);
        }

        MyApplication.showNativeBanner(nativeAd);
        MyApplication.showOnlyFbBanner(fbbanner);


    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.preview_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();


        if (id == R.id.action_ocr) {
            // The OCR screen gets the URI as a string, plus "isCrop" set to true. This preview
            // stays open underneath.
            Uri fileUri = Uri.fromFile(new File(realPath));
            Intent intent = new Intent(PreviewActivity.this, CameraNextActivity.class);
            intent.putExtra("uri", fileUri.toString());
            intent.putExtra("isCrop", true);
            startActivity(intent);

            // Started after CameraNextActivity, so the ad-wait screen is shown on top of it.
            if (MyApplication.isInterstitialAvailable(PreviewActivity.this)) {
                startActivity(new Intent(PreviewActivity.this, AdPleaseWaitActivity.class));
            }
        } else if (id == R.id.action_home) {
            // Set before finish so the caller receives RESULT_OK.
            setResult(RESULT_OK);
            finish();
            if (!fromhome) {
                MyApplication.showFacebookInterstitial(this);
            }
        } else if (id == R.id.action_share) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("image/jpeg");
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The authority must match a FileProvider registered as the package name plus
            // ".provider". getUriForFile throws IllegalArgumentException for a file outside that
            // provider's configured paths.
            Uri photoURI = FileProvider.getUriForFile(this, this.getPackageName() + ".provider", new File(realPath));
            if (photoURI != null) {
                shareIntent.putExtra(Intent.EXTRA_STREAM, photoURI);
                // Grants read and write on the URI to this app's own package.
                this.grantUriPermission(this.getPackageName(), photoURI, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(Intent.createChooser(shareIntent, "Share Image"));
            } else {
                Toast.makeText(PreviewActivity.this, "File not in correct format", Toast.LENGTH_SHORT).show();
            }

        } else if (id == R.id.action_delete) {
            new AlertDialog.Builder(this)
                    .setTitle("Note")
                    .setMessage("Do you want to delete permanently ?")
                    .setPositiveButton("Delete", (dialog, which) -> {

                        // A file already missing counts as success: its row is still deleted and
                        // the screen closes. A failed delete keeps both the file and the row.
                        File file = new File(realPath);
                        if (file.exists()) {
                            if (file.delete()) {
                                // Skips the DAO call when the path is empty, which does not happen
                                // once the File has been built from a non-empty path.
                                if (!realPath.isEmpty()) {
                                    database.getImageTranslateDao().deleteSingleByPath(realPath);
                                }
                                AdUtility.showToast(PreviewActivity.this, "file Deleted Successfully:");
                                finish();

                            } else {
                                AdUtility.showToast(PreviewActivity.this, "file not Deleted :");

                            }
                        } else {
                            if (!realPath.isEmpty()) {
                                database.getImageTranslateDao().deleteSingleByPath(realPath);
                            }
                            AdUtility.showToast(PreviewActivity.this, "file Deleted Successfully:");
                            finish();
                        }


                    })
                    .setNegativeButton("Cancel", (dialog, which) -> dialog.dismiss()).show();
        }

        // Every item, handled or not, is also passed to the superclass.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar up arrow takes the same path as system back, which only finishes the screen
        // and shows no ad.
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
