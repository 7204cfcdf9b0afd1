/*
 * Turns a picture into text and keeps both. onCreate resolves the "uri" extra to a file path, then
 * either shows the picture with the "text" extra at once, or hands a compressed copy to
 * ImageCropActivity through the shared static ScannerConstants.selectedImageBitmap. On that crop
 * path, onActivityResult reads the same shared bitmap back, runs on-device text recognition on it
 * and passes the result to keep, which writes a JPEG and a history row and then sets RESULT_OK.
 * The text field is what copy, share and translate act on, so on the crop path they see the
 * recognised text only after recognition has succeeded.
 */
package com.vallerel.ocr.translator.docscanner.activities;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.vallerel.ocr.translator.docscanner.admanager.MyApplication;
import com.vallerel.ocr.translator.docscanner.databinding.CameraNextLayoutBinding;
import com.vallerel.ocr.translator.docscanner.documentscanner.ImageCropActivity;
import com.vallerel.ocr.translator.docscanner.documentscanner.helpers.ScannerConstants;
import com.vallerel.ocr.translator.docscanner.room.entities.ImageTranslateModel;
import com.vallerel.ocr.translator.docscanner.utilities.AdUtility;
import com.vallerel.ocr.translator.docscanner.utilities.CompressImage;
import com.google.firebase.ml.vision.FirebaseVision;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import id.zelory.compressor.Compressor;

/**
 * Reads the text in a picture, shows it and keeps the picture and its text in the OCR history.
 * Started with "uri" (a file path or a URI string) and "isCrop": true sends the picture through
 * the crop screen and reads the cropped picture, answering RESULT_OK once it is kept; false shows
 * the kept picture with the given "text" as they are.
 */
public class CameraNextActivity extends AppCompatActivity {
    /**
     * onActivityResult acts only on results that carry this code and ignores every other one.
     */
    private static final int CROP_REQUEST_CODE = 101;

    CameraNextLayoutBinding binding;
    /**
     * Starts empty rather than null, so the isEmpty checks in the copy and share handlers always
     * have a string. It is later replaced by the "text" extra or by the recognised text.
     */
    String text = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CameraNextLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(v -> finish());
        binding.ivCopy.setOnClickListener(v -> {
            // Empty text means recognition has not finished or found nothing. Copying is refused
            // with a message rather than putting an empty clip on the clipboard.
            if (text.isEmpty()) {
                AdUtility.showToast(this, "No text to copy");
                return;
            }
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // getSystemService can return null. In that case the copy is skipped without a
            // message.
            if (clipboard != null) {
                clipboard.setPrimaryClip(ClipData.newPlainText("text copied", text));
                AdUtility.showToast(this, "Text copied");
            }
        });
        binding.ivShare.setOnClickListener(v -> {
            if (text.isEmpty()) {
                AdUtility.showToast(this, "No text to share");
                return;
            }
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT, text);
            // createChooser shows the app picker each time instead of using a remembered default
            // app.
            startActivity(Intent.createChooser(sendIntent, "Share via"));
        });
        // Sends the value that text holds at tap time. A tap before recognition finishes therefore
        // passes an empty string.
        binding.ivTranslate.setOnClickListener(v ->
                startActivity(new Intent(this, TranslateActivity.class).putExtra("text", text)));
        MyApplication.showNativeBanner(binding.adViewContainer);

        String uri = getIntent().getStringExtra("uri");
        // A leading slash marks a plain file path, which is used as is. Any other string is parsed
        // as a URI and resolved to a path by CompressImage, so a content URI string goes through
        // getRealPathFromURI.
        String path = uri.startsWith("/") ? uri : new CompressImage(this).getRealPathFromURI(Uri.parse(uri));
        // The default is false, so a missing "isCrop" extra shows the picture without cropping.
        if (getIntent().getBooleanExtra("isCrop", false)) {
            try {
                // as on the document path, a small copy goes to the crop screen
                File compressedImg = new Compressor(this).compressToFile(new File(path));
                // The crop screen takes its input from this shared static field rather than from
                // the intent. onActivityResult reads its picture back from the same field.
                ScannerConstants.selectedImageBitmap = BitmapFactory.decodeFile(compressedImg.getAbsolutePath());
                startActivityForResult(new Intent(this, ImageCropActivity.class), CROP_REQUEST_CODE);
            } catch (Exception e) {
                AdUtility.showLog(e.getMessage());
                AdUtility.showToast(this, "Image not found");
                finish();
            }
        } else {
            binding.ivPreview.setImageBitmap(BitmapFactory.decodeFile(path));
            // Without a "text" extra, text stays empty and the result view shows nothing.
            if (getIntent().getStringExtra("text") != null) {
                text = getIntent().getStringExtra("text");
            }
            binding.tvResult.setText(text);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != CROP_REQUEST_CODE) {
            return;
        }
        // The picture is taken from the shared field, not from data. A null there, or any result
        // other than RESULT_OK such as a cancelled crop, closes this screen without setting a
        // result.
        Bitmap picture = ScannerConstants.selectedImageBitmap;
        if (resultCode != RESULT_OK || picture == null) {
            finish();
            return;
        }
        binding.ivPreview.setImageBitmap(picture);
        // Recognition runs asynchronously. keep is called on success with the full recognised
        // text. A failure only shows a message, leaves the screen open and keeps no row.
        FirebaseVision.getInstance().getOnDeviceTextRecognizer()
                .processImage(FirebaseVisionImage.fromBitmap(picture))
                .addOnSuccessListener(result -> keep(picture, result.getText()))
                .addOnFailureListener(e -> AdUtility.showToast(this, "Text recognition failed"));
    }

    /**
     * Saves the picture in the app's pictures folder and lists it with its text under OCR.
     */
    private void keep(Bitmap picture, String recognised) {
        text = recognised;
        binding.tvResult.setText(text);
        // An empty result is still saved, as a row with empty output text. The message is only a
        // warning.
        if (text.isEmpty()) {
            AdUtility.showToast(this, "No text found");
        }
        // The yyyyMMdd_HHmmss stamp changes once per second, so two saves in the same second get
        // the same base name. createTempFile adds a unique part to the file name, but the row's
        // file name stays this shared base.
        String name = "OCR_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        try {
            // getExternalFilesDir is the app's own folder on external storage. The "OCR_" stamp
            // meets the three-character minimum that createTempFile needs for a prefix.
            File file = File.createTempFile(name + "_", ".jpg", getExternalFilesDir(Environment.DIRECTORY_PICTURES));
            try (FileOutputStream out = new FileOutputStream(file)) {
                // Quality 100 is the highest JPEG setting. try-with-resources closes the stream
                // before the path is recorded in the row.
                picture.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
            ImageTranslateModel model = new ImageTranslateModel();
            model.setCategory(AdUtility.OCR_IMAGE);
            model.setFiletype(1);
            model.setFilePath(file.getAbsolutePath());
            model.setFileName(name);
            model.setOutputText(text);
            model.setTime(System.currentTimeMillis());
            AdUtility.getDatabase(this).getImageTranslateDao().insert(model);
            // Reached only after both the file write and the insert return. An IOException leaves
            // the caller's result unset, and the catch shows a message instead.
            setResult(RESULT_OK);
        } catch (IOException e) {
            e.printStackTrace();
            AdUtility.showToast(this, "Image not saved");
        }
    }
}
