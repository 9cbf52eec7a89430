/*
 * Static helpers that create and show dialogs. isDownApk fetches the APK size on a pool thread,
 * builds a version line, and then on the UI thread shows a DownApkDialog unless one is already
 * showing. The verification, asset-info and notification helpers build their dialog and show it on
 * the calling thread. The notification helper shows its dialog only when the newest id in the
 * message is above the stored read id.
 */
package io.torvolio.utils.dialog;

import android.app.Activity;
import android.content.Context;

import io.torvolio.R;
import io.torvolio.model.bean.AccessVerificationBean;
import io.torvolio.model.bean.DBTokenInfoBean;
import io.torvolio.model.bean.NotificationBean;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.FileSizeFetcher;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.threadutil.ThreadPoolManager;

public class DialogManagmentUtil {


    /**
     * Shared by every isDownApk call, so a second call shows nothing while the first dialog is
     * still up; it holds the activity it was created with.
     */
    static DownApkDialog downApkDialog;

    public static void isDownApk(Activity activity, String newVersion, String des, String apkUrl, boolean isMandatory) {
        // A one-element array lets the anonymous Runnable assign the size, since a captured local
        // must be effectively final.
        String[] sizeNun = new String[1];

        // Read on the calling thread before the background work starts.
        String currentVersionName = StringUtils.getApplicationVersionName(activity);
        ThreadPoolManager.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    long fileSize = FileSizeFetcher.getFileSizeWithOkHttp(apkUrl);
                    // When the fetch returns ConStantUtil.LOSE_ONE, sizeNun[0] stays null, and the
                    // concatenation below writes "null" inside the parentheses.
                    if (fileSize != ConStantUtil.LOSE_ONE) {
                        sizeNun[0] = FileSizeFetcher.byteToM(fileSize);
                    }
                    String versionName = activity.getString(R.string.app_txt815) + ":" + currentVersionName +
                            "->" + newVersion + " (" + sizeNun[0] + ")";
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            if (activity == null) return;
                            // Adding a dialog window to a destroyed activity fails, so the prompt
                            // is skipped.
                            if (activity.isDestroyed()) return;

                            if (downApkDialog == null || !downApkDialog.isShowing()) {
                                try {
                                    downApkDialog = new DownApkDialog(activity, versionName, des,
                                            apkUrl, isMandatory, newVersion);
                                    downApkDialog.show();
                                } catch (Exception e) {
                                    LogUntil.d("Failed to show dialog: " + e.getMessage());
                                }
                            }
                        }
                    });
                } catch (Exception e) {

                }

            }
        });

    }


    public static void showVerificationDialog(Context mContext, String authorizedApp, String hostUrl,
                                              boolean isVerificationCodeAuth, AccessVerificationBean bean) {
        AccessVerificationDialog verificationDialog = new AccessVerificationDialog(mContext, authorizedApp,
                hostUrl, isVerificationCodeAuth, bean);
        verificationDialog.show();
    }

    public static void setNftAssetInfoDialog(Activity context, DBTokenInfoBean mDataBean) {

        // A failure to build or show the dialog is logged instead of thrown.
        try {
            NftAssetInfoDialog dialog = new NftAssetInfoDialog(context, mDataBean);
            dialog.show();
        } catch (Exception e) {
            LogUntil.d("setTokenDetailDialog>>" + e.getMessage());

        }

    }

    public static void setNotificastionDialog(Activity context, String message) {

        NotificationBean bean = GsonUtils.GsonToBean(message, NotificationBean.class);

        // A missing or empty list returns without showing anything.
        if (bean.getData() == null || bean.getData().getList() == null || bean.getData().getList().size() < 1)
            return;
        //先判断本地是否存
        int last = bean.getData().getList().size() - 1;
        // Holds the id of the last notification read, with 0 when none is stored.
        int aBoolean = SpManagerUitl.redSpInt(ConStantUtil.SP_READ_NOTIFICATION, 0);

        // Only the last list item's id is compared: stored 12 and last 12 returns, stored 12 and
        // last 13 shows the dialog, and a stored 0 always shows it.
        if (aBoolean >= bean.getData().getList().get(last).getId() && aBoolean != 0)
            return;
        try {
            // The dialog gets the raw JSON message, not the parsed bean.
            NotificationDialog dialog = new NotificationDialog(context, message);
            dialog.show();
        } catch (Exception e) {
            LogUntil.d("setTokenDetailDialog>>" + e.getMessage());

        }

    }
}
