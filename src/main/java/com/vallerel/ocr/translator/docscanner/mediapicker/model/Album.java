package com.vallerel.ocr.translator.docscanner.mediapicker.model;

import java.util.ArrayList;

/**
 * A gallery bucket: its name and its pictures, in the order the gallery listed them.
 */
public class Album {

    private String name;
    /**
     * AlbumAdapter uses the first picture as the cover, so this list must not be empty.
     */
    private ArrayList<Image> arrImage;

    public Album(String name, ArrayList<Image> arrImage) {
        this.name = name;
        this.arrImage = arrImage;
    }

    public String getName() {
        return name;
    }

    public ArrayList<Image> getArrImage() {
        return arrImage;
    }
}
