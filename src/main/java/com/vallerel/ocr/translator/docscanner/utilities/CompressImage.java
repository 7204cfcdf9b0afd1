package com.vallerel.ocr.translator.docscanner.utilities;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Finds the file behind a picture's Uri.
 */
public class CompressImage {
    private final Context context;

    public CompressImage(Context context) {
        this.context = context;
    }

    /**
     * The path of a file: Uri, or the file a content: Uri stands for. Content that names no file
     * is copied into the cache and that copy's path returned; null when it cannot be read.
     */
    public String getRealPathFromURI(Uri contentUri) {
        // A file: Uri already holds the path; no provider is asked.
        if (ContentResolver.SCHEME_FILE.equals(contentUri.getScheme())) {
            return contentUri.getPath();
        }
        ContentResolver resolver = context.getContentResolver();
        try (Cursor cursor = resolver.query(contentUri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // The column can be absent (index -1) or null when the provider exposes no file;
                // both fall through to the copy.
                int column = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                if (column >= 0 && cursor.getString(column) != null) {
                    return cursor.getString(column);
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        try (InputStream in = resolver.openInputStream(contentUri)) {
            // Each call makes a new copy, named .jpg whatever the content is.
            File copy = File.createTempFile("shared_", ".jpg", context.getCacheDir());
            try (OutputStream out = new FileOutputStream(copy)) {
                byte[] buffer = new byte[8192];
                // read gives -1 at the end; with an 8192-byte buffer it never gives 0 before then.
                for (int read; (read = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, read);
                }
            }
            return copy.getAbsolutePath();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            return null;
        }
    }
}
