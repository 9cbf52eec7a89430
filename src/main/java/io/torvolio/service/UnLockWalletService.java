/*
 * Polls the wallet state on the main thread and, once it reads "LOCKED", tries once to unlock the
 * wallet with the password stored in the first database row. The rows are loaded once in onCreate,
 * and that list is what the unlock step reads. If a pending password-change flag is set, a dialog
 * runs first and lets the user either open PassWordChangeActivity or clear the flag and unlock.
 * onStartCommand asks the system to restart the service after it is killed.
 */
package io.torvolio.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import api.Api;

import io.torvolio.db.DBOpenHelper;
import io.torvolio.db.DBdao;
import io.torvolio.db.WalletBean;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.SharedPreferencesHelperUtil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.dialog.ChanedPassWordDialog;
import io.torvolio.view.activity.PassWordChangeActivity;

import java.util.List;

/**
 * 解锁钱包
 */
public class UnLockWalletService extends Service {
    String TAG = "LocalService";
    private DBOpenHelper dBhelpUtil;
    public DBdao wallectDao;
    List<WalletBean> itemList;
    /**
     * Bound to the main looper, so the poll and the dialog it leads to run on the UI thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Polls every 2 s on the main looper. Polling stops on "LOCKED", which triggers a single
     * unlock attempt, or when the service is destroyed.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (Api.getState().equals("LOCKED")) {
                handler.removeCallbacks(this);
                UnlockWallet();
            } else {
                handler.postDelayed(this, 2 * 1000);
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        dBhelpUtil = new DBOpenHelper(this, "walletDB", null, 18);
        wallectDao = new DBdao(this, dBhelpUtil);
        // Read only here, so rows added after creation are not seen when the unlock runs.
        itemList = wallectDao.select(null);
        // The first check runs 100 ms after creation, and later checks run every 2 s.
        handler.postDelayed(runnable, 100);

    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        // Removes any pending check so the poll cannot run after the service is gone.
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        Log.i(TAG, TAG + " onStartCommand");
        return Service.START_STICKY;
    }


    private void UnlockWallet() {
        //判断是否有修改密码任务
        if (SpManagerUitl.redSpBoolean(ConStantUtil.isChangedPassWord)) {
            ChanedPassWordDialog confirm = new ChanedPassWordDialog(this, "检测到有修改密码任务,是否修改？", "暂不修改", "去修改");
            confirm.setAOnclickListener(new ChanedPassWordDialog.onClickListener() {
                @Override
                public void onCancelClick() {
                    SpManagerUitl.saveSpBoolean(ConStantUtil.isChangedPassWord, ConStantUtil.STATE_FALSE);
                    // Cancelling clears the flag before unlocking, so the dialog will not appear
                    // on the next unlock.
                    UnlockWalletNext();
                    confirm.dismiss();
                }

                @Override
                public void onOkClick() {
                    // Choosing the change option only opens the activity and does not unlock here.
                    openActivity(PassWordChangeActivity.class);
                    confirm.dismiss();
                }
            });
            confirm.show();
        } else {
            UnlockWalletNext();
        }

    }

    private void UnlockWalletNext() {
        // This needs at least one stored wallet row, because get(0) on an empty list throws
        // IndexOutOfBoundsException.
        String password = StringUtils.getPassword(itemList.get(0).password);
        LogUntil.d("开始启动unlockWallet>>");
        Api.unlockWallet(password);
    }

    public boolean isWallet() {
        return SharedPreferencesHelperUtil.getInstance().getBooleanValue(ConStantUtil.ISWALLECT, false);
    }

    protected void openActivity(Class<?> pClass) {
        Intent intent = new Intent(this, pClass);
        // The service context has no activity task, so this flag is needed to start an activity
        // from it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }


}
