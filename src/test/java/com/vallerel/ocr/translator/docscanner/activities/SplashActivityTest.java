/*
 * Tests how the splash screen routes after its minimum-version check. serve runs
 * stubs/VersionServer.java in a child JVM on a free port, waits for its ready line and sets the
 * JVM-wide HTTP proxy properties to that port. stopServer kills the process and clears those
 * properties after each test. route polls the main looper for up to ten seconds until a screen
 * starts or an alert dialog appears, then advances the looper a further 1.5 seconds. A minimum of
 * 51 routes onward, 52 shows the update dialog, and with nothing listening the app still routes.
 */
package com.vallerel.ocr.translator.docscanner.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.vallerel.ocr.translator.docscanner.appversioncheckmodule.AppUpdationHandling;
import com.vallerel.ocr.translator.docscanner.utilities.SharedPrefs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private Process server;

    /** A localhost port that nothing listens on. */
    private static int freePort() throws IOException {
        // Binding to port 0 lets the system pick an unused port. The socket closes on return, so
        // nothing listens there until something else binds it.
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    /** Points the app's HTTP proxy at that port. */
    private static void proxy(int port) {
        System.setProperty("http.proxyHost", "localhost");
        System.setProperty("http.proxyPort", String.valueOf(port));
    }

    /** Starts the version server stand-in answering that minimum version, and points the app at it. */
    private void serve(int minversion) throws IOException {
        int port = freePort();
        // The child runs with this JVM's java and a relative source path, so tests must run from
        // the directory that holds stubs. stderr is merged so an error line reaches the ready
        // check.
        server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/VersionServer.java",
                String.valueOf(minversion), String.valueOf(port)).redirectErrorStream(true).start();
        // readLine blocks until the child prints its first line. If that line is not the ready
        // banner, the assert shows it as the message.
        String ready = new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
        assertTrue(ready, ready.startsWith("version server:"));
        proxy(port);
    }

    @After
    public void stopServer() {
        if (server != null) {
            // server stays null in the test that never calls serve, so only a started process is
            // destroyed.
            server.destroy();
        }
        // The proxy properties are global to the JVM and are cleared so they do not carry into the
        // next test.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    /** Waits for the version check and the routing delay: the screen the splash routes to, or null. */
    private static String route(SplashActivity activity) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        // peekNextStartedActivity leaves the intent in place, so getNextStartedActivity below
        // still returns it.
        while (shadowOf(activity).peekNextStartedActivity() == null && ShadowAlertDialog.getLatestAlertDialog() == null
                && System.currentTimeMillis() < end) {
            // The sleep gives the background request real time, while idleFor moves the main
            // looper clock 100 ms per pass.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // Advances the clock a further 1500 ms so that a start posted with a delay up to that long
        // has run; for example, after three passes the looper has moved 300 ms and now moves to
        // 1800 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    private static SplashActivity start() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    @Test
    public void aMinimumAtOrBelowTheInstalledVersionRoutesToOnboardingThenToPremium() throws Exception {
        // 51 routes onward and 52 shows the update dialog, so the check's outcome switches between
        // these two minimums.
        serve(51);
        String app = RuntimeEnvironment.getApplication().getPackageName();
        assertEquals(SplashActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(app).getComponent().getClassName());
        SplashActivity first = start();
        assertEquals(HowToUseActivity.class.getName(), route(first));
        // The parsed response is published through a static LiveData, so its minversion can be
        // read here after routing.
        assertEquals(51, AppUpdationHandling.getResponseModelMutableLiveData().getValue().getMinversion());
        assertTrue(first.isFinishing());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // With the first-run flag cleared, the same check leads to premium instead of onboarding.
        new SharedPrefs(RuntimeEnvironment.getApplication()).setFirstTime(false);
        assertEquals(PremiumActivity.class.getName(), route(start()));
    }

    @Test
    public void aMinimumAboveTheInstalledVersionShowsTheUpdateDialogAndRoutesNowhere() throws Exception {
        serve(52);
        SplashActivity activity = start();
        // route returns null here because the loop stopped on the dialog without any started
        // activity.
        assertNull(route(activity));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Update available", shadowOf(dialog).getTitle().toString());
        assertFalse(activity.isFinishing());

        // The positive button starts a view intent for this package's store page and finishes the
        // splash.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("http://play.google.com/store/apps/details?id=" + activity.getPackageName(),
                shadowOf(activity).getNextStartedActivity().getDataString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withNoServerTheAppStillRoutes() throws Exception {
        // The proxy points at a port with no listener, so the version request cannot connect.
        // Routing still reaches onboarding because the first-run flag is fresh in this test.
        proxy(freePort());
        assertEquals(HowToUseActivity.class.getName(), route(start()));
    }
}
