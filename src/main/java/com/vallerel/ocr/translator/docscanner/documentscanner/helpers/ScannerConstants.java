package com.vallerel.ocr.translator.docscanner.documentscanner.helpers;

import android.graphics.Bitmap;

/**
 * Hands the picture between the screens that start the crop screen and ImageCropActivity, which
 * leaves its cropped result here.
 */
public class ScannerConstants {
    /**
     * The field is static, so it holds one picture across activities until the next one overwrites
     * it.
     */
    public static Bitmap selectedImageBitmap;
}
