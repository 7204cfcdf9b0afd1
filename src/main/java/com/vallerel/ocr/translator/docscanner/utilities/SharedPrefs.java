package com.vallerel.ocr.translator.docscanner.utilities;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's own settings, kept in its default SharedPreferences (the store MyApplication sets up
 * for Prefs): whether the user is premium, whether the app runs for the first time, and the
 * purchased package.
 */
public class SharedPrefs {
    private static final String KEY_PREMIUM = "isPremium";
    private static final String KEY_FIRST_TIME = "isFirstTime";
    private static final String KEY_PACKAGE = "package";

    private final SharedPreferences preferences;

    public SharedPrefs(Context context) {
        // The same file Prefs uses, so these keys must not clash with its keys.
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public boolean isPremium() {
        return preferences.getBoolean(KEY_PREMIUM, false);
    }

    public void setpremium(boolean premium) {
        // apply writes to disk later, but the new value is seen at once by any read through these
        // preferences.
        preferences.edit().putBoolean(KEY_PREMIUM, premium).apply();
    }

    public boolean isFirstTime() {
        // True until setFirstTime(false) has been stored.
        return preferences.getBoolean(KEY_FIRST_TIME, true);
    }

    public void setFirstTime(boolean firstTime) {
        preferences.edit().putBoolean(KEY_FIRST_TIME, firstTime).apply();
    }

    public String getPackage() {
        // An empty string, not null, when no package has been stored.
        return preferences.getString(KEY_PACKAGE, "");
    }

    public void setPackage(String packageName) {
        preferences.edit().putString(KEY_PACKAGE, packageName).apply();
    }
}
