package com.vallerel.ocr.translator.docscanner.utilities;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.format.DateUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.room.Room;

import com.vallerel.ocr.translator.docscanner.admanager.MyApplication;
import com.vallerel.ocr.translator.docscanner.room.database.PhotoTranslatorDb;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * App-wide helpers: the database, the categories of saved images, the translator's languages and
 * messages.
 */
public class AdUtility {
    /**
     * Stored in ImageTranslateModel.category and queried by, so these values must not change once
     * rows are saved.
     */
    public static final int SCAN_DOCUMENT = 1;
    public static final int OCR_IMAGE = 2;

    /**
     * The languages the translator offers: language title to language code, by title.
     */
    public static final Map<String, String> languageMap = new LinkedHashMap<>();

    private static PhotoTranslatorDb database;
    private static Context databaseContext;

    private final Context context;

    public AdUtility(Context context) {
        this.context = context;
    }

    /**
     * Until this runs, languageMap is empty. A LinkedHashMap keeps a key's first place when it is
     * put again, so calling this twice still leaves 59 entries in title order.
     */
    public static void setLanguageMap() {
        String[][] languages = {
                {"Afrikaans", "af"}, {"Albanian", "sq"}, {"Arabic", "ar"}, {"Belarusian", "be"},
                {"Bengali", "bn"}, {"Bulgarian", "bg"}, {"Catalan", "ca"}, {"Chinese", "zh"},
                {"Croatian", "hr"}, {"Czech", "cs"}, {"Danish", "da"}, {"Dutch", "nl"},
                {"English", "en"}, {"Esperanto", "eo"}, {"Estonian", "et"}, {"Finnish", "fi"},
                {"French", "fr"}, {"Galician", "gl"}, {"Georgian", "ka"}, {"German", "de"},
                {"Greek", "el"}, {"Gujarati", "gu"}, {"Haitian", "ht"}, {"Hebrew", "he"},
                {"Hindi", "hi"}, {"Hungarian", "hu"}, {"Icelandic", "is"}, {"Indonesian", "id"},
                {"Irish", "ga"}, {"Italian", "it"}, {"Japanese", "ja"}, {"Kannada", "kn"},
                {"Korean", "ko"}, {"Latvian", "lv"}, {"Lithuanian", "lt"}, {"Macedonian", "mk"},
                {"Malay", "ms"}, {"Maltese", "mt"}, {"Marathi", "mr"}, {"Norwegian", "no"},
                {"Persian", "fa"}, {"Polish", "pl"}, {"Portuguese", "pt"}, {"Romanian", "ro"},
                {"Russian", "ru"}, {"Slovak", "sk"}, {"Slovenian", "sl"}, {"Spanish", "es"},
                {"Swahili", "sw"}, {"Swedish", "sv"}, {"Tagalog", "tl"}, {"Tamil", "ta"},
                {"Telugu", "te"}, {"Thai", "th"}, {"Turkish", "tr"}, {"Ukrainian", "uk"},
                {"Urdu", "ur"}, {"Vietnamese", "vi"}, {"Welsh", "cy"}};
        for (String[] language : languages) {
            languageMap.put(language[0], language[1]);
        }
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showToastLong(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    /**
     * A debug line in the log; Kotlin callers may hand in a null message.
     */
    public static void showLog(String message) {
        // String.valueOf turns null into the text "null", which Log.d accepts.
        Log.d("AdUtility", String.valueOf(message));
    }

    /**
     * How long ago a moment in milliseconds was, as the files lists show it: "5 minutes ago",
     * "2 days ago", or the date once it is a week old.
     */
    public static String getTimeAgo(long time) {
        // Minutes are the finest unit asked for, so anything under a minute is also given in
        // minutes; a time ahead of the clock reads "in ..." instead of "... ago".
        return DateUtils.getRelativeTimeSpanString(time, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS).toString();
    }

    /**
     * One database for the running app; the screens query it on the main thread.
     */
    public static synchronized PhotoTranslatorDb getDatabase(Context context) {
        // The application context is held, never an activity, so no screen is kept alive by the
        // database.
        Context appContext = context.getApplicationContext();
        // A different application context, as each Robolectric test brings, builds a new instance,
        // so the instance always belongs to the running application.
        if (database == null || databaseContext != appContext) {
            // Room throws on main-thread access unless it is allowed here.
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
            // createTempFile picks a fresh name each call, so an earlier scan is never
            // overwritten. MyApplication must already be created.
            File file = File.createTempFile("scan_", ".png", MyApplication.getInstance().getCacheDir());
            try (FileOutputStream out = new FileOutputStream(file)) {
                // PNG is lossless and ignores the quality argument, so the file holds the exact
                // pixels.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // The path is returned only after the stream has closed, so the file is complete when
            // it is read.
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The first page of a PDF as a bitmap, one pixel a point, for the files list's thumbnails; an
     * IOException where the native renderer cannot be loaded.
     */
    public Bitmap generateImageFromPdf(Uri pdfUri, Context context) throws IOException {
        PdfiumCore pdfiumCore = new PdfiumCore(this.context);
        try (ParcelFileDescriptor descriptor = context.getContentResolver().openFileDescriptor(pdfUri, "r")) {
            PdfDocument document = pdfiumCore.newDocument(descriptor);
            try {
                // The page has to be opened before its size or pixels can be read.
                pdfiumCore.openPage(document, 0);
                // One pixel a point: a US Letter page of 612 x 792 points gives a 612 x 792
                // bitmap, about 1.9 MB at four bytes a pixel.
                int width = pdfiumCore.getPageWidthPoint(document, 0);
                int height = pdfiumCore.getPageHeightPoint(document, 0);
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                pdfiumCore.renderPageBitmap(document, bitmap, 0, 0, 0, width, height);
                return bitmap;
            } finally {
                // Runs even when rendering throws; the descriptor is closed afterwards by the
                // try-with-resources.
                pdfiumCore.closeDocument(document);
            }
        } catch (LinkageError e) {
            throw new IOException("The PDF renderer is not available", e);
        }
    }
}
