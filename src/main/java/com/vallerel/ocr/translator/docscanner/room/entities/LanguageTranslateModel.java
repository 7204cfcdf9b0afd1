package com.vallerel.ocr.translator.docscanner.room.entities;

import java.io.Serializable;

/**
 * One translation: the text in both languages, when it was made, whether it is a favourite and
 * the folder (playlistId, 0 for none) it is kept in. Serializable so it can travel as an Intent
 * extra.
 */
public class LanguageTranslateModel implements Serializable {
    /**
     * Every field is a primitive or a String, so the object serializes whole; a field of a
     * non-Serializable type would make putting it in an Intent extra fail.
     */
    private int id;
    private String inputText;
    private String outputText;
    private String inputLanguage;
    private String outputLanguage;
    private long time;
    private boolean isFvrt;
    /**
     * 0 for no folder; any other value is the FolderEntity id this translation counts towards.
     */
    private int playlistId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getInputText() {
        return inputText;
    }

    public void setInputText(String inputText) {
        this.inputText = inputText;
    }

    public String getOutputText() {
        return outputText;
    }

    public void setOutputText(String outputText) {
        this.outputText = outputText;
    }

    public String getInputLanguage() {
        return inputLanguage;
    }

    public void setInputLanguage(String inputLanguage) {
        this.inputLanguage = inputLanguage;
    }

    public String getOutputLanguage() {
        return outputLanguage;
    }

    public void setOutputLanguage(String outputLanguage) {
        this.outputLanguage = outputLanguage;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public boolean isFvrt() {
        return isFvrt;
    }

    /**
     * The property reads as isFvrt() and writes as setFvrt(), without the "is".
     */
    public void setFvrt(boolean fvrt) {
        isFvrt = fvrt;
    }

    public int getPlaylistId() {
        return playlistId;
    }

    public void setPlaylistId(int playlistId) {
        this.playlistId = playlistId;
    }
}
