// Stand-in for Firebase ML's model download conditions (not served here). The model manager
// stand-in fetches nothing, so no condition, Wi-Fi included, holds a download back.
package com.google.firebase.ml.common.modeldownload;

public class FirebaseModelDownloadConditions {

    private FirebaseModelDownloadConditions() {
    }

    public static class Builder {

        /**
         * The Wi-Fi requirement is ignored here; Firebase's builder keeps it for the download.
         */
        public Builder requireWifi() {
            return this;
        }

        public FirebaseModelDownloadConditions build() {
            return new FirebaseModelDownloadConditions();
        }
    }
}
