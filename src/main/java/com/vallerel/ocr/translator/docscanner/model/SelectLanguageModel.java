package com.vallerel.ocr.translator.docscanner.model;

/**
 * One row of the language choice: the flag drawable, the language title and whether text to
 * speech and speech to text serve it.
 */
public class SelectLanguageModel {
    /**
     * This is a drawable resource id. All fields are final and fixed at construction.
     */
    private final int flag;
    private final String language;
    private final boolean textToSpeechSupporting;
    private final boolean speechToTextSupporting;

    public SelectLanguageModel(int flag, String language, boolean textToSpeechSupporting, boolean speechToTextSupporting) {
        this.flag = flag;
        this.language = language;
        this.textToSpeechSupporting = textToSpeechSupporting;
        this.speechToTextSupporting = speechToTextSupporting;
    }

    public int getFlag() {
        return flag;
    }

    public String getLanguage() {
        return language;
    }

    public boolean getTextToSpeechSupporting() {
        return textToSpeechSupporting;
    }

    public boolean getSpeechToTextSupporting() {
        return speechToTextSupporting;
    }
}
