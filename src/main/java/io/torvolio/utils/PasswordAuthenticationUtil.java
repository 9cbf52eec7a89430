/*
 * Gates an action behind the wallet payment password. If a saved flag says it was already entered,
 * the listener succeeds at once. Otherwise the first stored wallet's password is compared with the
 * text typed into a dialog. On a match the flag is saved, so later calls skip the dialog.
 */
package io.torvolio.utils;

import android.app.Activity;

import io.torvolio.R;
import io.torvolio.db.DBOpenHelper;
import io.torvolio.db.DBdao;
import io.torvolio.db.WalletBean;
import io.torvolio.utils.dialog.PayPassWordDialog;

import java.util.List;

public class PasswordAuthenticationUtil {
    private static DBdao walletDao;
    private static DBOpenHelper dBhelpUtil;

    public interface OnPasswordAuthenticatedListener {
        void onPasswordSuccess();

        void onPasswordFailure(String errorMessage);
    }

    public static void payPassword(Activity activity, OnPasswordAuthenticatedListener listener) {
        boolean isInputPassword = SpManagerUitl.getIsInputPassword();
        if (isInputPassword) {
            listener.onPasswordSuccess();
            return;
        }

        // Each call that gets this far rebuilds the helper and DAO, replacing the static ones.
        dBhelpUtil = new DBOpenHelper(activity, "walletDB", null, 18);
        walletDao = new DBdao(activity, dBhelpUtil);
        final List<WalletBean> data = walletDao.select(null);

        if (data == null || data.isEmpty()) {
            listener.onPasswordFailure(activity.getString(R.string.app_txt242));
            return;
        }

        PayPassWordDialog pwdDialog = new PayPassWordDialog(activity);
        pwdDialog.setOnclickListener(new PayPassWordDialog.onSureClickListener() {
            @Override
            public void onOkClick(String pwtext) {
                try {
                    String originalPassword = StringUtils.getPassword(data.get(0).password);
                    // On a mismatch the dialog stays open for another try, and each wrong attempt
                    // is reported.
                    if (originalPassword.equals(pwtext)) {
                        SpManagerUitl.saveIsInputPassword();
                        pwdDialog.dismiss();
                        listener.onPasswordSuccess();
                    } else {
                        listener.onPasswordFailure(activity.getString(R.string.app_txt560));
                    }
                } catch (Exception io) {
                    LogUntil.e("异常" + io.toString());
                    listener.onPasswordFailure("异常: " + io.getMessage());
                }
            }
        });
        pwdDialog.show();
    }
}
