package io.torvolio.utils;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

public class DialogUtil {

    /**
     * Only one progress dialog exists for the whole app. It is built anew with the Context of each
     * showProgress call.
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
        // A previous dialog that is still visible is dismissed, then a new one is built with the
        // given Context and shown with the new message.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(msg);
        progressDialog.show();
    }
    public static void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }

}
