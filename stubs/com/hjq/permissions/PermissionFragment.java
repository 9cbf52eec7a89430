// Part of the stand-in for XXPermissions (no registry serves it): an invisible fragment added to
// the activity for one request. It opens the settings page of each special permission, then asks
// for the runtime ones, tells the callback and removes itself.
package com.hjq.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("deprecation")
public final class PermissionFragment extends Fragment {
    private static final int REQUEST_CODE = 0x5A5;

    private List<String> permissions;
    private OnPermissionCallback callback;
    /** Index in permissions of the next one to look at for a settings page. */
    private int next;

    static void launch(Activity activity, List<String> permissions, OnPermissionCallback callback) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.permissions = permissions;
        fragment.callback = callback;
        activity.getFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (callback == null) {
            // Recreated by the system after the request was made: nobody waits for the answer.
            remove();
            return;
        }
        requestSpecial();
    }

    /** Opens the settings page of the next special permission not granted, else goes on. */
    private void requestSpecial() {
        while (next < permissions.size()) {
            String permission = permissions.get(next++);
            if (XXPermissions.isSpecial(permission)
                    && !XXPermissions.isGranted(getActivity(), permission)) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                        Uri.parse("package:" + getActivity().getPackageName()));
                startActivityForResult(intent, REQUEST_CODE);
                return;
            }
        }
        requestRuntime();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE) {
            requestSpecial();
        }
    }

    private void requestRuntime() {
        List<String> ask = new ArrayList<>();
        for (String permission : permissions) {
            String name = XXPermissions.runtimeName(permission);
            if (!XXPermissions.isSpecial(permission) && !ask.contains(name)
                    && !XXPermissions.isGranted(getActivity(), permission)) {
                ask.add(name);
            }
        }
        if (ask.isEmpty()) {
            finish();
        } else {
            requestPermissions(ask.toArray(new String[0]), REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] names, int[] grantResults) {
        if (requestCode == REQUEST_CODE) {
            finish();
        }
    }

    /** Tells the callback the state of each requested permission, the denied ones first. */
    private void finish() {
        Activity activity = getActivity();
        List<String> denied = XXPermissions.getDenied(activity, permissions);
        List<String> granted = new ArrayList<>(permissions);
        granted.removeAll(denied);
        OnPermissionCallback callback = this.callback;
        remove();
        if (denied.isEmpty()) {
            callback.onGranted(granted, true);
            return;
        }
        boolean doNotAskAgain = false;
        for (String permission : denied) {
            // Right after a denial, no rationale to show means the system will not ask again.
            if (!XXPermissions.isSpecial(permission)
                    && !activity.shouldShowRequestPermissionRationale(XXPermissions.runtimeName(permission))) {
                doNotAskAgain = true;
            }
        }
        callback.onDenied(denied, doNotAskAgain);
        if (!granted.isEmpty()) {
            callback.onGranted(granted, false);
        }
    }

    private void remove() {
        getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
