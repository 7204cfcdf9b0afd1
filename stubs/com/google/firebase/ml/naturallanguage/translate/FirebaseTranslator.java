// Stand-in for Firebase ML's on-device translator (not served here). No translation model runs
// here: translate answers with the source text marked with the target language code, as
// "[es] text". It fails, as the real translator does, when the model of the source or the target
// language is not downloaded (see the model manager stand-in).
package com.google.firebase.ml.naturallanguage.translate;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.ml.common.modeldownload.FirebaseModelManager;

import java.util.HashSet;
import java.util.Set;

public class FirebaseTranslator {
    private final FirebaseTranslatorOptions options;

    public FirebaseTranslator(FirebaseTranslatorOptions options) {
        this.options = options;
    }

    public Task<String> translate(String text) {
        // The manager's tasks are complete when they are handed out.
        Set<String> downloaded = new HashSet<>();
        for (FirebaseTranslateRemoteModel model : FirebaseModelManager.getInstance().getDownloadedModels(FirebaseTranslateRemoteModel.class).getResult()) {
            downloaded.add(model.getLanguageCode());
        }
        String source = FirebaseTranslateLanguage.languageCodeForLanguage(options.sourceLanguage);
        String target = FirebaseTranslateLanguage.languageCodeForLanguage(options.targetLanguage);
        for (String code : new String[]{source, target}) {
            if (!downloaded.contains(code)) {
                return Tasks.forException(new IllegalStateException("The translation model for " + code + " is not downloaded"));
            }
        }
        return Tasks.forResult("[" + target + "] " + text);
    }
}
