/*
 * Lets the user change the wallet password: on submit it checks the typed old password against the
 * stored one, validates the new password and its repeat, then calls the remote password change on
 * a pool thread. The wallet list is loaded once in init, and only its first entry's stored
 * password is compared. When the remote call reports success, a preference flag is reset and the
 * new password is written to the local wallet table. Result toasts are posted back through a
 * main-looper handler.
 */
package io.torvolio.view.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import io.torvolio.R;
import io.torvolio.db.WalletBean;
import io.torvolio.https.TorvolioApi;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.LogWriteFileUtil;
import io.torvolio.utils.PassWordUtil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.ToastUtils;
import io.torvolio.utils.threadutil.ThreadPoolManager;
import io.torvolio.view.activity.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 密码修改
 */

public class PassWordChangeActivity extends BaseActivity {
    @BindView(R.id.ed_input_old_passWord)
    EditText ed_input_old_passWord;
    @BindView(R.id.ed_input_new_passWord)
    EditText ed_input_new_passWord;
    @BindView(R.id.ed_reuse_input_passWord)
    EditText ed_reuse_input_passWord;
    /**
     * Filled by init; onClick reads index 0, so an empty list throws IndexOutOfBoundsException,
     * which the outer catch in onClick shows as a toast.
     */
    List<WalletBean> walletList;
    /**
     * Bound to the main looper so the pool-thread task in onClick can post its toasts back to the
     * UI thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());


    @Override
    protected int setContentView() {
        return R.layout.act_password_change;
    }


    @Override
    protected void init(View view, Bundle savedInstanceState) {
        setImgBack(true);
        setTitle(getString(R.string.app_txt274));
        walletList = new ArrayList<>();
        // Must run before any click, since onClick reads walletList without reloading it.
        getWalletInfo();
    }

    private void getWalletInfo() {
        walletList = selectDataByID();
    }

    @OnClick({R.id.tv_submit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_submit:
                // Checks run in a fixed order, and each failure shows its own message and returns:
                // empty old password, old password mismatch, empty new password, differing repeat,
                // new password without both letters and digits.
                String inputOPw = ed_input_old_passWord.getText().toString();
                String inputNPw = ed_input_new_passWord.getText().toString();
                String inputReuseNPw = ed_reuse_input_passWord.getText().toString();
                if (StringUtils.isStrEmpty(inputOPw)) {
                    ToastUtils.showToast(this, getString(R.string.app_txt130));
                    return;
                }
                try {

                    // The stored value passes through StringUtils.getPassword before the plain
                    // string comparison with what the user typed.
                    String originPass = StringUtils.getPassword(walletList.get(0).password);

                    if (!originPass.equals(inputOPw)) {
                        ToastUtils.showToast(this, getString(R.string.app_txt560));
                        return;
                    }

                    if (StringUtils.isStrEmpty(inputNPw)) {
                        ToastUtils.showToast(this, getString(R.string.app_txt561));
                        return;
                    }
                    if (!inputNPw.equals(inputReuseNPw)) {
                        ToastUtils.showToast(this, getString(R.string.app_txt396));
                        return;
                    }
                    if (!PassWordUtil.hasLetterAndDigit(inputNPw)) {
                        ToastUtils.showToast(this, R.string.app_txt89);
                        return;
                    }


                    // Exceptions thrown inside this task never reach the outer catch; only the
                    // database update has its own try.
                    ThreadPoolManager.execute(() -> {
                        LoadingDialog(getString(R.string.app_txt302));
                        // Receives the decoded old password, not the stored form, together with
                        // the new one.
                        boolean changePassword = TorvolioApi.ChangePassword(originPass, inputNPw);
                        LogWriteFileUtil.writeDataToLog("changePassword->" + changePassword);
                        LoadingDialogDimiss();
                        LogUntil.d("changePassword>>" + changePassword);
                        if (changePassword) {
                            // Reset before the local update, so the flag is cleared even if
                            // writing the new password to the database then fails.
                            SpManagerUitl.saveSpBoolean(ConStantUtil.isChangedPassWord, ConStantUtil.STATE_FALSE);

                            WalletBean walletBean = new WalletBean();
                            try {
                                walletBean.password = inputNPw;
                                wallectDao.updateDB(walletBean);
                                handler.post(() -> {
                                    ToastUtils.showSucceedCustomToast(PassWordChangeActivity.this, getString(R.string.app_txt303));
                                    InfoDialog("密码修改成功", changePassword + "重启后生效。", true);
                                });
                            } catch (Exception e) {
                                LogUntil.e(e.toString());
                                handler.post(() -> ToastUtils.showToast(PassWordChangeActivity.this, "密码修改失败!" + e.toString()));
                            }

                        } else {
                            InfoDialog("密码修改失败", changePassword + "", false);
                        }
                    });


                } catch (Exception e) {
                    // Catches only exceptions from the synchronous steps above, such as reading
                    // walletList.get(0) on an empty list.
                    LogUntil.e(e.toString());
                    ToastUtils.showToast(this, e.toString());
                }

                break;
        }
    }
}
