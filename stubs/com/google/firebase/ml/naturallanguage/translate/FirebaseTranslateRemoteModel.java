// Stand-in for Firebase ML's translation model handle (not served here): names the language whose
// model the model manager stand-in records as downloaded or deleted.
package com.google.firebase.ml.naturallanguage.translate;

public class FirebaseTranslateRemoteModel {
    private final int language;

    private FirebaseTranslateRemoteModel(int language) {
        this.language = language;
    }

    public int getLanguage() {
        return language;
    }

    public String getLanguageCode() {
        return FirebaseTranslateLanguage.languageCodeForLanguage(language);
    }

    public static class Builder {
        private final int language;

        public Builder(int language) {
            this.language = language;
        }

        public FirebaseTranslateRemoteModel build() {
            return new FirebaseTranslateRemoteModel(language);
        }
    }
}
