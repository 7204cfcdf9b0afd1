// Stand-in for Firebase ML's translation languages (not served here): the language codes the
// translation stand-in knows, the same as AdUtility.languageMap offers; a language's int is its
// place in this list.
package com.google.firebase.ml.naturallanguage.translate;

import java.util.Arrays;
import java.util.List;

public final class FirebaseTranslateLanguage {
    private static final List<String> CODES = Arrays.asList(
            "af", "ar", "be", "bg", "bn", "ca", "cs", "cy", "da", "de", "el", "en", "eo", "es", "et",
            "fa", "fi", "fr", "ga", "gl", "gu", "he", "hi", "hr", "ht", "hu", "id", "is", "it", "ja",
            "ka", "kn", "ko", "lt", "lv", "mk", "mr", "ms", "mt", "nl", "no", "pl", "pt", "ro", "ru",
            "sk", "sl", "sq", "sv", "sw", "ta", "te", "th", "tl", "tr", "uk", "ur", "vi", "zh");

    private FirebaseTranslateLanguage() {
    }

    /**
     * -1 for a code that is not in the list.
     */
    public static int languageForLanguageCode(String languageCode) {
        return CODES.indexOf(languageCode);
    }

    static String languageCodeForLanguage(int language) {
        return CODES.get(language);
    }
}
