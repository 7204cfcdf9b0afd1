package com.vallerel.ocr.translator.docscanner.room.entities;

/**
 * One saved document or OCR result: the file on disk, its recognised text and when it was kept.
 * filetype 1 is an image, anything else a PDF; category tells the Doc Scan and OCR lists apart.
 */
public class ImageTranslateModel {
    private int id;
    /**
     * Empty rather than null when nothing was recognised, as a kept picture without text shows.
     */
    private String outputText;
    private String filePath;
    private int filetype;
    /**
     * AdUtility.SCAN_DOCUMENT (1) or AdUtility.OCR_IMAGE (2); the lists query rows by this value,
     * so a row with another value appears in neither.
     */
    private int category;
    /**
     * In milliseconds, the unit AdUtility.getTimeAgo compares with the clock.
     */
    private long time;
    private String fileName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getOutputText() {
        return outputText;
    }

    public void setOutputText(String outputText) {
        this.outputText = outputText;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public int getFiletype() {
        return filetype;
    }

    public void setFiletype(int filetype) {
        this.filetype = filetype;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
