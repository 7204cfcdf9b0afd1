package com.vallerel.ocr.translator.docscanner.mediapicker.model;

/**
 * One gallery picture as ManagerGalary reads it: date, bucket (album) name, file path, width,
 * height and size. count is above 0 while the picture is picked.
 */
public class Image {

    private String date;
    private String name;
    private String path;
    /**
     * Width, height and size are kept as the strings ManagerGalary read.
     */
    private String width;
    private String height;
    private String size;
    /**
     * count is not set in the constructor, so a new picture starts at 0, unpicked.
     */
    private int count;

    public Image(String date, String name, String path, String width, String height, String size) {
        this.date = date;
        this.name = name;
        this.path = path;
        this.width = width;
        this.height = height;
        this.size = size;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
