/*
 * Runs the permission screen shown before the paywall. onCreate binds the accept button and the
 * privacy text and registers this activity as the click listener for both; onClick tells them
 * apart by comparing view references. Accept calls checkCameraPermission, which asks for camera
 * and storage access in one request. The answer comes back in onRequestPermissionsResult, and each
 * branch there opens PremiumActivity and closes this screen. If all three permissions are already
 * granted, the write check that follows makes no request, so no result callback comes and the
 * screen stays open.
 */
package com.vallerel.ocr.translator.docscanner.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.vallerel.ocr.translator.docscanner.R;
import com.google.android.material.button.MaterialButton;

public class PermissionsActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Request code 10 labels the three-permission request. It can be a case label in
     * onRequestPermissionsResult because it is a final field set from a constant expression.
     */
    private final int CAMERA_PERMISSION = 10;
    private static final int WRITE_STORAGE_PERMISSION = 30;

    private MaterialButton btnAccept;
    private TextView tvPricayLink;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The whole setup is in one try block. If inflation or a view lookup throws, the trace is
        // printed and the listeners after that point are never attached.
        try {
            super.onCreate(savedInstanceState);

            setContentView(R.layout.activity_permissions);

            btnAccept = findViewById(R.id.btn_accept);
            tvPricayLink = findViewById(R.id.privacylink);

            btnAccept.setOnClickListener(this);
            tvPricayLink.setOnClickListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    public void checkCameraPermission() {

        // The request fires when any of the three permissions is missing; only with all three
        // granted does the flow fall through to the storage check.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // CAMERA is first in this array, so grantResults[0] in the callback holds the camera
            // answer.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    CAMERA_PERMISSION);
        } else {
            checkWriteStoragePermission();
        }
    }

    public void checkWriteStoragePermission() {
        // Reached only when all three permissions are granted, so this condition is false there
        // and no request is sent.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    WRITE_STORAGE_PERMISSION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        switch (requestCode) {
            case CAMERA_PERMISSION:

                // Only the first result, camera, is read. Both branches open PremiumActivity and
                // finish, so a denial leads to the same place as a grant.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent(PermissionsActivity.this, PremiumActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    Intent intent = new Intent(PermissionsActivity.this, PremiumActivity.class);
                    startActivity(intent);
                    finish();
                }
                return;
            case WRITE_STORAGE_PERMISSION:
                // As with the camera code, both outcomes go to PremiumActivity.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent(PermissionsActivity.this, PremiumActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    Intent intent = new Intent(PermissionsActivity.this, PremiumActivity.class);
                    startActivity(intent);
                    finish();
                }
                return;
        }
    }


    @Override
    public void onClick(View v) {
        // Compares by reference against the views stored in onCreate. A click from any other view
        // does nothing.
        if (v == btnAccept) {
            checkCameraPermission();
        } else if (tvPricayLink == v) {
            // startActivity throws ActivityNotFoundException when no installed app handles
            // ACTION_VIEW for the URI. Catching it here keeps the screen open.
            try {
                Uri uri = Uri.parse("http://policy-host.example/PrivacyPolicy.html");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
