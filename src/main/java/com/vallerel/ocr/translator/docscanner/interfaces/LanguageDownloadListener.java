package com.vallerel.ocr.translator.docscanner.interfaces;

/**
 * Callback raised after a language is downloaded or removed, passing "downloaded" or "removed"
 * and the row position.
 */
public interface LanguageDownloadListener {
    void languageDownloaded(String status, int position);
}
