// Stand-in for com.hjq.permissions.OnPermissionCallback of XXPermissions (no registry serves it):
// told what an XXPermissions request ended with.
package com.hjq.permissions;

import androidx.annotation.NonNull;

import java.util.List;

public interface OnPermissionCallback {
    /**
     * Some or all of the requested permissions are granted.
     *
     * @param permissions the granted ones
     * @param allGranted  whether every requested permission is granted
     */
    void onGranted(@NonNull List<String> permissions, boolean allGranted);

    /**
     * Some of the requested permissions are denied.
     *
     * @param permissions   the denied ones
     * @param doNotAskAgain whether one of them can no longer be asked for, only granted in the
     *                      system settings
     */
    default void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
    }
}
