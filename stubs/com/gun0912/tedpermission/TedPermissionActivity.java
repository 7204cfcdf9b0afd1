/*
 * Part of the TedPermission stand-in (see TedPermission): a transparent screen that asks the
 * system for the permissions it is given, hands the answer to the waiting listener and closes.
 * The app's manifest declares it.
 */
package com.gun0912.tedpermission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class TedPermissionActivity extends Activity implements ActivityCompat.OnRequestPermissionsResultCallback {
    static final String EXTRA_PERMISSIONS = "permissions";
    static PermissionListener listener;

    /** The permissions of the list that the app does not hold. */
    static List<String> denied(Context context, String[] permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            ActivityCompat.requestPermissions(this, getIntent().getStringArrayExtra(EXTRA_PERMISSIONS), 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        List<String> denied = denied(this, getIntent().getStringArrayExtra(EXTRA_PERMISSIONS));
        PermissionListener waiting = listener;
        listener = null;
        finish();
        if (waiting == null) {
            return;
        }
        if (denied.isEmpty()) {
            waiting.onPermissionGranted();
        } else {
            waiting.onPermissionDenied(denied);
        }
    }
}
