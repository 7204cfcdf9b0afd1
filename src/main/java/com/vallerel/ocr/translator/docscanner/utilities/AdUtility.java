package com.vallerel.ocr.translator.docscanner.utilities;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import androidx.room.Room;

import com.vallerel.ocr.translator.docscanner.admanager.MyApplication;
import com.vallerel.ocr.translator.docscanner.room.database.PhotoTranslatorDb;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * App-wide helpers: the database and the categories of saved images.
 */
public class AdUtility {
    public static final int SCAN_DOCUMENT = 1;
    public static final int OCR_IMAGE = 2;

    private static PhotoTranslatorDb database;
    private static Context databaseContext;

    /**
     * A debug line in the log; Kotlin callers may hand in a null message.
     */
    public static void showLog(String message) {
        Log.d("AdUtility", String.valueOf(message));
    }

    /**
     * One database for the running app; the screens query it on the main thread.
     */
    public static synchronized PhotoTranslatorDb getDatabase(Context context) {
        Context appContext = context.getApplicationContext();
        if (database == null || databaseContext != appContext) {
            database = Room.databaseBuilder(appContext, PhotoTranslatorDb.class, "photo_translator_db")
                    .allowMainThreadQueries()
                    .build();
            databaseContext = appContext;
        }
        return database;
    }

    /**
     * Writes the picture to a new PNG file in the app's cache folder and returns its path; null when
     * it cannot be written.
     */
    public static String saveTempBitmap(Bitmap bitmap) {
        try {
            File file = File.createTempFile("scan_", ".png", MyApplication.getInstance().getCacheDir());
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
