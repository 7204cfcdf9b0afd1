// Stand-in for Firebase ML's model manager (not served here). No model is fetched: a download
// records the language as downloaded and a delete removes it again. The set of downloaded languages
// is kept in the app's SharedPreferences, so it outlives a restart; English is always there. The
// results arrive through Tasks of the served play-services-tasks, already complete.
package com.google.firebase.ml.common.modeldownload;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.ml.naturallanguage.translate.FirebaseTranslateLanguage;
import com.google.firebase.ml.naturallanguage.translate.FirebaseTranslateRemoteModel;

import java.util.HashSet;
import java.util.Set;

public class FirebaseModelManager {
    private static final String PREFS_NAME = "firebase_ml_translate_models";
    private static final String KEY_DOWNLOADED = "downloaded";
    private static final String ENGLISH = "en";
    private static final FirebaseModelManager instance = new FirebaseModelManager();

    private FirebaseModelManager() {
    }

    public static FirebaseModelManager getInstance() {
        return instance;
    }

    public Task<Void> download(FirebaseTranslateRemoteModel model, FirebaseModelDownloadConditions conditions) {
        Set<String> codes = downloadedCodes();
        codes.add(model.getLanguageCode());
        save(codes);
        return Tasks.forResult(null);
    }

    public Task<Void> deleteDownloadedModel(FirebaseTranslateRemoteModel model) {
        Set<String> codes = downloadedCodes();
        codes.remove(model.getLanguageCode());
        save(codes);
        return Tasks.forResult(null);
    }

    /**
     * The model type is ignored here: every recorded code comes back as a translation model,
     * unlike Firebase, which lists models of the given type.
     */
    public Task<Set<FirebaseTranslateRemoteModel>> getDownloadedModels(Class<FirebaseTranslateRemoteModel> modelType) {
        Set<FirebaseTranslateRemoteModel> models = new HashSet<>();
        for (String code : downloadedCodes()) {
            models.add(new FirebaseTranslateRemoteModel.Builder(FirebaseTranslateLanguage.languageForLanguageCode(code)).build());
        }
        return Tasks.forResult(models);
    }

    private Set<String> downloadedCodes() {
        Set<String> codes = new HashSet<>(preferences().getStringSet(KEY_DOWNLOADED, new HashSet<>()));
        codes.add(ENGLISH);
        return codes;
    }

    private void save(Set<String> codes) {
        preferences().edit().putStringSet(KEY_DOWNLOADED, codes).apply();
    }

    /**
     * The running app's preferences; getInstance takes no context, so the application is asked of
     * the process's main thread.
     */
    private SharedPreferences preferences() {
        try {
            Application application = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            return application.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("The application is not running", e);
        }
    }
}
