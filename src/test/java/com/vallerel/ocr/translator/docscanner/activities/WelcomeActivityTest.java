/*
 * Drives the main screen under Robolectric. Switching tabs in the ViewPager changes the main
 * button's label and which tab's text is white, and the main button's camera choice leads to the
 * crop screen from tab 0 or the OCR screen from tab 1. Saved records appear in per-tab lists,
 * long-press selection deletes both files and rows, and drawer items start screens or intents.
 * Helpers build the activity and drain the main looper, find a tab's list by its pager tag,
 * synthesise touches on a list's first row, and register a camera app so the capture intent
 * resolves. Started intents are taken one at a time from the shadow activity's queue, so each
 * check reads the next intent in order.
 */
package com.vallerel.ocr.translator.docscanner.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.vallerel.ocr.translator.docscanner.R;
import com.vallerel.ocr.translator.docscanner.documentscanner.ImageCropActivity;
import com.vallerel.ocr.translator.docscanner.documentscanner.helpers.ScannerConstants;
import com.vallerel.ocr.translator.docscanner.utilities.AdUtility;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {
    /**
     * setup() runs create, start and resume. Idling the main looper then runs the tasks posted
     * during start-up, so the views a test reads are in place.
     */
    private static WelcomeActivity start() {
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The list of the tab at that position. */
    private static RecyclerView list(WelcomeActivity activity, int position, int id) {
        // The tag has the form FragmentPagerAdapter gives its pages: "android:switcher:", then the
        // pager id, then the page position. Tab 1 of a pager whose id is P is therefore found as
        // "android:switcher:P:1". requireView throws if that page has no view yet.
        String tag = "android:switcher:" + R.id.mainpager + ":" + position;
        return activity.getSupportFragmentManager().findFragmentByTag(tag).requireView().findViewById(id);
    }

    /** Touches the list's first row: a tap, or a press held past the long-press time. */
    private static void touch(RecyclerView list, boolean hold) {
        // Only the first child is touched, so the list must already have laid out at least one
        // row. The touch point is that row's centre in list coordinates; for example, a row at
        // left 0, width 400, top 0 and height 100 gives (200, 50).
        View row = list.getChildAt(0);
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        if (hold) {
            // Advancing the paused looper by the long-press timeout plus 100 ms lets the pending
            // long-press callback fire before ACTION_UP. Without the hold, the up event follows at
            // once and counts as a tap.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        }
        // The up event reuses the down time, so the two events form one gesture.
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        // Runs the work the view posted on the up event, so the caller can then read the started
        // activity.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Grants the permissions and installs a camera app; the main button's camera choice then opens it. */
    private static Intent takePhoto(WelcomeActivity activity) {
        // Granted through the shadow application, so permission checks report these permissions as
        // held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Registered against a plain ACTION_IMAGE_CAPTURE intent, so the package manager resolves
        // the app's capture request to this entry.
        ResolveInfo cameraApp = new ResolveInfo();
        cameraApp.isDefault = true;
        cameraApp.activityInfo = new ActivityInfo();
        cameraApp.activityInfo.name = "camera.Camera";
        cameraApp.activityInfo.packageName = "camera";
        cameraApp.activityInfo.applicationInfo = new ApplicationInfo();
        cameraApp.activityInfo.applicationInfo.packageName = "camera";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(MediaStore.ACTION_IMAGE_CAPTURE), cameraApp);
        // The main button opens a dialog whose camera entry starts the capture. The intent
        // returned here is the next one the activity started.
        activity.findViewById(R.id.btn_main).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_camera).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void tabsRestyleTheScreenAndTheMainButtonStartsTheTabsJob() throws IOException {
        WelcomeActivity activity = start();
        TabLayout tabs = activity.findViewById(R.id.layout_tab);
        MaterialButton button = activity.findViewById(R.id.btn_main);
        // The colour of an unselected tab's text. It is compared against tab 0 after the pager
        // moves to tab 2.
        int unselected = ContextCompat.getColor(activity, R.color.tab_unselected);
        assertEquals(activity.getString(R.string.scan_document), button.getText().toString());
        // On start the first tab is selected: the button shows the scan label and tab 0's custom
        // text view is white.
        assertEquals(Color.WHITE, ((TextView) tabs.getTabAt(0).getCustomView()).getCurrentTextColor());

        Intent camera = takePhoto(activity);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The capture request carries a content Uri under the app's provider authority as its
        // output. The test plays the camera's part by writing an 800x600 red JPEG to that Uri
        // before delivering RESULT_OK.
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.vallerel.ocr.translator.docscanner.provider", output.getAuthority());
        Bitmap photo = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        try (OutputStream out = activity.getContentResolver().openOutputStream(output)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // A null data intent is enough, because the photo was written to the Uri named in the
        // request. On tab 0 the result opens the crop screen, with the decoded photo in
        // ScannerConstants.selectedImageBitmap.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
        assertEquals(ImageCropActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        Bitmap cropped = ScannerConstants.selectedImageBitmap;
        assertEquals(800, cropped.getWidth());
        assertEquals(600, cropped.getHeight());
        // JPEG is lossy, so the centre pixel is checked for strong red and little green rather
        // than for exact Color.RED.
        assertTrue(Color.red(cropped.getPixel(400, 300)) > 200 && Color.green(cropped.getPixel(400, 300)) < 60);

        ((ViewPager) activity.findViewById(R.id.mainpager)).setCurrentItem(2);
        // Idling applies the page change. The button is relabelled for translation, and the white
        // text moves from tab 0 to tab 2.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.translate_text), button.getText().toString());
        assertEquals(unselected, ((TextView) tabs.getTabAt(0).getCustomView()).getCurrentTextColor());
        assertEquals(Color.WHITE, ((TextView) tabs.getTabAt(2).getCustomView()).getCurrentTextColor());
        button.performClick();
        assertEquals(TranslateActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRecreatedScreenKeepsItsTabsAndThePhotoBeingTaken() {
        // The controller is kept so that recreate() can tear down and rebuild the activity, saving
        // and restoring its state as on a configuration change. Page 1 is selected before the
        // capture starts.
        ActivityController<WelcomeActivity> controller = Robolectric.buildActivity(WelcomeActivity.class).setup();
        ((ViewPager) controller.get().findViewById(R.id.mainpager)).setCurrentItem(1);
        Intent camera = takePhoto(controller.get());

        // After recreation all three tab fragments are attached to the new activity. The pending
        // capture result is still routed by the restored tab: it goes to CameraNextActivity with a
        // 'uri' extra naming a file that exists, even though the test wrote no photo into it.
        WelcomeActivity activity = controller.recreate().get();
        assertTrue(activity.fragmentDoc.isAdded() && activity.fragmentOCR.isAdded() && activity.fragmentTranslate.isAdded());
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
        Intent ocr = shadowOf(activity).getNextStartedActivity();
        assertEquals(CameraNextActivity.class.getName(), ocr.getComponent().getClassName());
        assertTrue(new File(ocr.getStringExtra("uri")).exists());
    }

    @Test
    public void aSavedDocumentAndAnOcrResultShowInTheirTabsAndOpenTheirScreens() throws IOException {
        // Both records are stored before start, so the tab lists hold them when the screen is
        // built.
        File document = PreviewActivityTest.keep("page.jpg", 1, AdUtility.SCAN_DOCUMENT);
        File picture = PreviewActivityTest.keep("ocr.jpg", 1, AdUtility.OCR_IMAGE);
        WelcomeActivity activity = start();

        // Tab 0 lists scanned documents and tab 1 lists OCR results, each in its own RecyclerView
        // id. A tap on a document row opens PreviewActivity with the file's absolute path as
        // 'imagePath'.
        RecyclerView documents = list(activity, 0, R.id.rvTextHistory);
        assertEquals(1, documents.getAdapter().getItemCount());
        touch(documents, false);
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(document.getAbsolutePath(), preview.getStringExtra("imagePath"));

        RecyclerView results = list(activity, 1, R.id.rvFileHistory);
        assertEquals(1, results.getAdapter().getItemCount());
        // A tap on an OCR row opens CameraNextActivity with the path as 'uri' and 'isCrop' set to
        // false. Because getBooleanExtra is given true as the default, a missing extra fails the
        // check.
        touch(results, false);
        Intent ocr = shadowOf(activity).getNextStartedActivity();
        assertEquals(CameraNextActivity.class.getName(), ocr.getComponent().getClassName());
        assertEquals(picture.getAbsolutePath(), ocr.getStringExtra("uri"));
        assertFalse(ocr.getBooleanExtra("isCrop", true));
    }

    @Test
    public void selectAllThenDeleteEmptiesTheDocScanTabAndItsFiles() throws IOException {
        File first = PreviewActivityTest.keep("one.jpg", 1, AdUtility.SCAN_DOCUMENT);
        File second = PreviewActivityTest.keep("two.pdf", 2, AdUtility.SCAN_DOCUMENT);
        WelcomeActivity activity = start();
        RecyclerView documents = list(activity, 0, R.id.rvTextHistory);
        // The list's parent is the tab's root view, which holds the bottom option bar and the
        // empty-state layout the test checks.
        View tab = (View) documents.getParent();

        // A long press enters selection mode and shows the option bar. Select-all then delete
        // raises a confirming AlertDialog, and its positive button carries out the deletion.
        touch(documents, true);
        assertEquals(View.VISIBLE, tab.findViewById(R.id.bottomoptionbar).getVisibility());
        tab.findViewById(R.id.actionselectAll).performClick();
        tab.findViewById(R.id.actiondelete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs whatever the confirm step posted before files, rows and views are checked.
        shadowOf(Looper.getMainLooper()).idle();

        // Expected afterwards: both files gone from disk, no rows left in the category, an empty
        // list, the not-found layout shown and the option bar hidden again.
        assertFalse(first.exists());
        assertFalse(second.exists());
        assertTrue(AdUtility.getDatabase(activity).getImageTranslateDao().getByCategory(AdUtility.SCAN_DOCUMENT).isEmpty());
        assertEquals(0, documents.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, tab.findViewById(R.id.layoutNotfound).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.bottomoptionbar).getVisibility());
    }

    @Test
    public void eachDrawerItemStartsItsScreenOrItsIntent() {
        WelcomeActivity activity = start();
        NavigationView drawer = activity.findViewById(R.id.nav_view);
        // Each row pairs a menu id with what that item must start. A Class means an explicit
        // intent to that activity. Intent.ACTION_SEND means a share intent whose text contains the
        // package name. Any other string is the exact data string of the started intent.
        Object[][] items = {
                {R.id.action_fvrt, FavouriteActivity.class}, {R.id.action_folder, CollectionsActivity.class},
                {R.id.action_offline_translaion, OfflineTranslationActivity.class},
                {R.id.action_translation, TranslateActivity.class}, {R.id.action_premium, PremiumActivity.class},
                {R.id.action_howto, HowToUseActivity.class},
                {R.id.action_share, Intent.ACTION_SEND},
                {R.id.action_rate, "http://play.google.com/store/apps/details?id=com.vallerel.ocr.translator.docscanner"},
                {R.id.action_privacy, "http://examplestudio.example/PrivacyPolicy.html"},
                {R.id.action_more_app, "https://play.google.com/store/apps/developer?id=Example+Studio"},
                {R.id.action_app_lock, "market://details?id=com.vallerel.protect.applock"},
                {R.id.action_photo_translator, "market://details?id=com.vallerel.phototranslator"},
                {R.id.action_camera_translator, "market://details?id=com.vallerel.cameratranslator.ocr"},
                {R.id.action_recover_deleted, "market://details?id=com.vallerel.wadelete.recover.statussaver"}};
        for (Object[] item : items) {
            // performIdentifierAction returns true only when the item was handled. The next
            // started intent is then taken from the queue, so an item that started more than one
            // activity would leave the later rows reading the wrong intent.
            assertTrue(drawer.getMenu().performIdentifierAction((Integer) item[0], 0));
            Intent started = shadowOf(activity).getNextStartedActivity();
            if (item[1] instanceof Class) {
                assertEquals(((Class<?>) item[1]).getName(), started.getComponent().getClassName());
            } else if (item[1].equals(Intent.ACTION_SEND)) {
                assertEquals(Intent.ACTION_SEND, started.getAction());
                assertTrue(started.getStringExtra(Intent.EXTRA_TEXT).contains(activity.getPackageName()));
            } else {
                assertEquals(item[1], started.getDataString());
            }
        }
    }
}
