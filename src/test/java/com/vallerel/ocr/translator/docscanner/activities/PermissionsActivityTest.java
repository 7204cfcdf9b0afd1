/*
 * Tests the permissions screen. The privacy link starts a browser view intent, accept requests
 * camera and both storage permissions, and the result callback moves on to the premium screen. The
 * second test grants storage first and checks that accept still requests the camera.
 */
package com.vallerel.ocr.translator.docscanner.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.vallerel.ocr.translator.docscanner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class PermissionsActivityTest {
    @Test
    public void acceptAsksForCameraAndStorageThenGoesOnToPremiumAndThePrivacyLinkOpensTheBrowser() {
        PermissionsActivity activity = Robolectric.buildActivity(PermissionsActivity.class).setup().get();
        // The click is recorded as a started intent rather than opening anything, so its action
        // and data can be read back.
        activity.findViewById(R.id.privacylink).performClick();
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://policy-host.example/PrivacyPolicy.html", browser.getDataString());

        activity.findViewById(R.id.btn_accept).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        String[] asked = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        assertArrayEquals(asked, request.requestedPermissions);
        // The result is fed in by hand because Robolectric does not answer permission requests.
        // The value 0 equals PERMISSION_GRANTED, so camera is denied and storage granted, and the
        // screen still goes on to premium.
        activity.onRequestPermissionsResult(request.requestCode, asked, new int[]{PackageManager.PERMISSION_DENIED, 0, 0});
        assertEquals(PremiumActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void acceptAsksForTheCameraWhenOnlyStorageIsHeld() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PermissionsActivity activity = Robolectric.buildActivity(PermissionsActivity.class).setup().get();
        activity.findViewById(R.id.btn_accept).performClick();
        // Only index 0 is checked, so the request may or may not also list the storage
        // permissions.
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
    }
}
