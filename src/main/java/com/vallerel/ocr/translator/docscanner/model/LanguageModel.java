package com.vallerel.ocr.translator.docscanner.model;

/**
 * One translation language on the offline screen: its title, its code and the translator's int
 * for it, and whether its model is downloaded.
 */
public class LanguageModel {
    private String languageTitle;
    private String languageCode;
    /**
     * The fields hold their defaults, 0 and not downloaded, until the setters run.
     */
    private int languageCodeInt;
    /**
     * Only setDownloaded changes this flag. The screen must call it once a model download
     * finishes.
     */
    private boolean isDownloaded;

    public String getLanguageTitle() {
        return languageTitle;
    }

    public void setLanguageTitle(String languageTitle) {
        this.languageTitle = languageTitle;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public int getLanguageCodeInt() {
        return languageCodeInt;
    }

    public void setLanguageCodeInt(int languageCodeInt) {
        this.languageCodeInt = languageCodeInt;
    }

    public boolean isDownloaded() {
        return isDownloaded;
    }

    public void setDownloaded(boolean downloaded) {
        isDownloaded = downloaded;
    }
}
