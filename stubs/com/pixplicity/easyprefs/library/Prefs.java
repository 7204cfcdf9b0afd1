// Stand-in for com.pixplicity.easyprefs.library.Prefs (EasyPrefs, not served here): the builder
// that opens the app-wide SharedPreferences, either the context's default preferences or the named
// file in the given mode. Nothing in the app reads them through Prefs; utilities.SharedPrefs opens
// the same default preferences itself.
package com.pixplicity.easyprefs.library;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public final class Prefs {
    private static SharedPreferences preferences;

    private Prefs() {
    }

    public static class Builder {
        private Context context;
        private int mode = Context.MODE_PRIVATE;
        private String prefsName;
        private boolean useDefaultSharedPreference;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setMode(int mode) {
            this.mode = mode;
            return this;
        }

        public Builder setPrefsName(String prefsName) {
            this.prefsName = prefsName;
            return this;
        }

        public Builder setUseDefaultSharedPreference(boolean useDefaultSharedPreference) {
            this.useDefaultSharedPreference = useDefaultSharedPreference;
            return this;
        }

        public void build() {
            // An unset name stays null here; EasyPrefs falls back to the package name.
            preferences = useDefaultSharedPreference
                    ? PreferenceManager.getDefaultSharedPreferences(context)
                    : context.getSharedPreferences(prefsName, mode);
        }
    }
}
