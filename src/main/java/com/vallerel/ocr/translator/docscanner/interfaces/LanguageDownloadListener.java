package com.vallerel.ocr.translator.docscanner.interfaces;

/**
 * Callback raised after a language finishes downloading, passing its name and its index.
 */
public interface LanguageDownloadListener {
    void languageDownloaded(String language, int lang_index);
}
