package com.vallerel.ocr.translator.docscanner;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

/**
 * The README's start command (./start): starts the app in Robolectric the way Android does, from
 * the manifest's launcher activity, then follows the app's own routing. Each screen it reaches is
 * printed and drawn into target/screens/. Not a test: surefire's default run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    private static final File SCREENS = new File("target/screens");

    @Test
    public void start() throws Exception {
        SCREENS.mkdirs();
        Application app = RuntimeEnvironment.getApplication();
        // The manifest's launcher activity, as a home screen would start it.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("no launcher activity in the manifest", intent);
        int screen = 0;
        while (intent != null) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() takes the activity through create, start, resume and visible.
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            // pictures load on Glide's own threads: let them arrive before the screen is drawn
            for (int i = 0; i < 20; i++) {
                Thread.sleep(25);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // Files are numbered in the order screens are reached: 1-<Activity>.png, 2-..., and so
            // on.
            save(++screen, type.getSimpleName(), activity.getWindow().getDecorView());
            // the app moves on by itself (after its version check and delays) or waits for the user
            intent = null;
            Dialog dialog = null;
            // At most 5 s of real time, about 250 rounds. Each moves the paused main looper on 100
            // ms, so the app sees up to about 25 s pass for its own delays.
            for (long end = System.currentTimeMillis() + 5000; intent == null && dialog == null
                    && System.currentTimeMillis() < end; ) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                intent = shadowOf(activity).getNextStartedActivity();
                dialog = ShadowDialog.getLatestDialog();
            }
            // A dialog that was already dismissed is not drawn.
            if (dialog != null && dialog.isShowing()) {
                save(++screen, type.getSimpleName() + "-dialog", dialog.getWindow().getDecorView());
            }
        }
        // Reached when the last screen started nothing within the wait, or showed a dialog
        // instead.
        System.out.println("waits for the user");
    }

    /** Prints the screen and writes its picture as a PNG. */
    private static void save(int screen, String name, View view) throws IOException {
        // Needs a laid-out view: a width or height of 0 makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // Relative to the working directory the run starts in.
        File file = new File(SCREENS, screen + "-" + name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen " + screen + ": " + name + " -> " + file.getPath());
    }
}
