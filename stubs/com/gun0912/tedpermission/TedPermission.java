/*
 * Stand-in for com.gun0912.tedpermission.TedPermission of the TedPermission library, which no
 * registry serves here: a small working replacement. check() reports granted at once when every
 * permission is held; else TedPermissionActivity asks the system for the missing ones and reports
 * its answer. Only the members the app calls.
 */
package com.gun0912.tedpermission;

import android.content.Context;
import android.content.Intent;

import java.util.List;

public class TedPermission {

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private String[] permissions = new String[0];
        private PermissionListener listener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setPermissions(String... permissions) {
            this.permissions = permissions;
            return this;
        }

        public Builder setPermissionListener(PermissionListener listener) {
            this.listener = listener;
            return this;
        }

        public void check() {
            List<String> denied = TedPermissionActivity.denied(context, permissions);
            if (denied.isEmpty()) {
                listener.onPermissionGranted();
                return;
            }
            TedPermissionActivity.listener = listener;
            context.startActivity(new Intent(context, TedPermissionActivity.class)
                    .putExtra(TedPermissionActivity.EXTRA_PERMISSIONS, denied.toArray(new String[0]))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
