// Stand-in for Firebase ML Vision's on-device text recogniser (not served here). No OCR engine
// runs here: processImage completes successfully with no text (an empty FirebaseVisionText), as
// the real recogniser does for a picture without text.
package com.google.firebase.ml.vision.text;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;

public class FirebaseVisionTextRecognizer {
    public Task<FirebaseVisionText> processImage(FirebaseVisionImage image) {
        return Tasks.forResult(new FirebaseVisionText(""));
    }
}
