/*
 * Stand-in for com.gun0912.tedpermission.PermissionListener of the TedPermission library, which
 * no registry serves here: the answer to TedPermission's check.
 */
package com.gun0912.tedpermission;

import java.util.List;

public interface PermissionListener {
    void onPermissionGranted();

    void onPermissionDenied(List<String> deniedPermissions);
}
