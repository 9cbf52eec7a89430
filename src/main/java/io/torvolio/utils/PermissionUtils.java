/*
 * Checks and requests external storage access. The fragment methods ask for both read and write
 * permission under REQUEST_CODE_READ_WRITE_PERMISSION, so the results come back to the fragment.
 * requestStoragePermissions picks its path by API level: a plain runtime request below API 33, and
 * XXPermissions for MANAGE_EXTERNAL_STORAGE from 33 on.
 */
package io.torvolio.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import io.torvolio.view.activity.fragment.WallectFragment;

import java.util.List;

public class PermissionUtils {
    public static final int REQUEST_CODE_READ_WRITE_PERMISSION = 1001;
    public static final int REQUEST_EXTERNAL_STORAGE = 1;

    // Check if the required read/write permission is granted
    public static boolean hasReadWritePermission(Fragment fragment) {
        // Both permissions must be granted; requireContext throws if the fragment is not attached.
        return ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    public static void requestReadWritePermission(Fragment fragment) {
        fragment.requestPermissions(
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                REQUEST_CODE_READ_WRITE_PERMISSION
        );
    }

    /**
     * The runnable runs only when access is already granted. Otherwise the request is sent and the
     * fragment's flag is set false, and this method does not run the runnable later.
     */
    public static void executeWithReadWritePermission(WallectFragment fragment, Runnable runnable) {
        if (hasReadWritePermission(fragment)) {
            // Permission granted, run the provided runnable
            runnable.run();
        } else {
            // Permission not granted, request the permission
            requestReadWritePermission(fragment);
            fragment.setHasReadWritePermission(false);
        }
    }

    public static void requestStoragePermissions(Activity context) {
        // Below API 33 the result of the request reaches the activity's onRequestPermissionsResult
        // under REQUEST_EXTERNAL_STORAGE; from 33 on it is handled by the callbacks below.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            // 旧版本Android系统，只需动态申请读写文件权限即可实现外部存储访问
            ActivityCompat.requestPermissions(context, new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            }, REQUEST_EXTERNAL_STORAGE);
        } else {
            //如果是API等于或者大于33
            XXPermissions.with(context)
                    .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(@NonNull List<String> permissions, boolean all) {
                            // all is false when only some of the requested permissions were
                            // granted; full success shows nothing.
                            if (!all) {
                                ToastUtils.initToast(context, "获取部分权限成功，但部分权限未正常授予");
                            }
                        }

                        @Override
                        public void onDenied(@NonNull List<String> permissions, boolean never) {
                            // never marks a permanent denial, which can no longer be asked for in
                            // the app, so the settings page is opened; any other denial only shows
                            // a toast.
                            if (never) {
                                ToastUtils.initToast(context, "被永久拒绝授权,无文件读写权限无法自动上传资产备份文件，请到设置中手动打开文件读写权限");
                                // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                XXPermissions.startPermissionActivity(context, permissions);
                            } else {
                                ToastUtils.initToast(context, "获取权限失败，无文件读写权限无法自动上传资产备份文件，请到设置中手动打开文件读写权限");
                            }
                        }
                    });
        }
    }


}
