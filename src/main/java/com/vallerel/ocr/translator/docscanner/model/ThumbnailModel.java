package com.vallerel.ocr.translator.docscanner.model;

/**
 * One page of the premium screen's feature slider: its picture and the feature's name.
 */
public class ThumbnailModel {
    /**
     * This is a drawable resource id. Both fields are fixed at construction.
     */
    private final int drawable;
    private final String name;

    public ThumbnailModel(int drawable, String name) {
        this.drawable = drawable;
        this.name = name;
    }

    public int getDrawable() {
        return drawable;
    }
}
