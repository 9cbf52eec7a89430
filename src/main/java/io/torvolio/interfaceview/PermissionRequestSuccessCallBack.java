/*
 * Called with no arguments once the needed permission is available.
 */
package io.torvolio.interfaceview;

public interface PermissionRequestSuccessCallBack {
    void onHasPermission();
}
