// Stand-in for com.hjq.permissions.Permission of XXPermissions (no registry serves it): names of
// the permissions the code asks for.
package com.hjq.permissions;

public final class Permission {
    /** Reading images of shared storage (Android 13); asked as READ_EXTERNAL_STORAGE before it. */
    public static final String READ_MEDIA_IMAGES = "android.permission.READ_MEDIA_IMAGES";

    private Permission() {
    }
}
