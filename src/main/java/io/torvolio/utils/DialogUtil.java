package io.torvolio.utils;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

public class DialogUtil {

    /**
     * Only one progress dialog exists for the whole app. It is built with the Context of the first
     * showProgress call and reused afterwards.
     */
    private static ProgressDialog progressDialog;

    /**
     * 简单弹窗（确认取消）
     */
    public static void showSimpleDialog(Context context, String title, String message,DialogInterface.OnClickListener onClickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        if (onClickListener != null) {
            builder.setPositiveButton("确认", onClickListener);
        }else {
            builder.setPositiveButton("确认", null);
        }
        builder.setNegativeButton("取消", null);
        builder.setCancelable(true);
        builder.create().show();
    }

    public static void showProgress(Context context, String msg) {
        // A later call with a different Context still reuses the first dialog. If that dialog is
        // already visible, it is dismissed and then shown again with the new message.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context);
        } else if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog.setMessage(msg);
        progressDialog.show();
    }
    public static void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

}
