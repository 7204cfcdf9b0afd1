package com.vallerel.ocr.translator.docscanner.appversioncheckmodule;

/**
 * The version server's answer: the lowest versionCode that may still run, and the title and
 * message of the update dialog.
 */
public class ApiResponseModel {
    /**
     * Zero when the answer never sets it, since an int field starts at 0.
     */
    private int minversion;
    private String title;
    private String mesasge;

    public int getMinversion() {
        return minversion;
    }

    public void setMinversion(int minversion) {
        this.minversion = minversion;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The accessors keep the field's spelling, so callers use getMesasge and setMesasge.
     */
    public String getMesasge() {
        return mesasge;
    }

    public void setMesasge(String mesasge) {
        this.mesasge = mesasge;
    }
}
