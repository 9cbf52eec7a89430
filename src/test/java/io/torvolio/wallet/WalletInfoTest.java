package io.torvolio.wallet;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import io.torvolio.R;
import io.torvolio.StartApp;
import io.torvolio.TestApp;
import io.torvolio.db.DBOpenHelper;
import io.torvolio.db.DBdao;
import io.torvolio.utils.dialog.ChangeNameDialog;
import io.torvolio.utils.dialog.PayPassWordDialog;
import io.torvolio.utils.dialog.QRdialog;
import io.torvolio.view.activity.MainActivity;
import io.torvolio.view.activity.OutMnemonicWordActivity;
import io.torvolio.view.activity.WallectInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Wallet details (WallectInfoActivity, from the wallet tab's settings icon): the node's key, rename
 * and export.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletInfoTest {

    private static void type(Dialog dialog, String text) {
        ((EditText) dialog.findViewById(R.id.tv_absenteeism)).setText(text);
        dialog.findViewById(R.id.tv_submit).performClick();
    }

    /**
     * Renaming asks for the wallet's password first: a wrong one is refused and the dialog stays;
     * with the right one the new name is stored and shown. The password, once given, also lets
     * the words be shown again, and their QR code shown.
     */
    @Test
    public void renameAndExportNeedTheWalletsPassword() throws Exception {
        MainActivity main = TestApp.createWallet();
        main.findViewById(R.id.iv_set).performClick();
        Activity info = TestApp.open(StartApp.settle(main));
        assertTrue(info instanceof WallectInfoActivity);
        String nodeKey = ((TextView) info.findViewById(R.id.tv_un_cahnnel_pulick_key)).getText().toString();
        assertTrue(nodeKey, nodeKey.matches("0[23][0-9a-f]{64}"));

        info.findViewById(R.id.tv_ChangeName).performClick();
        Dialog password = ShadowDialog.getLatestDialog();
        assertTrue(password instanceof PayPassWordDialog);
        type(password, "wrong-password");
        assertEquals(info.getString(R.string.app_txt560), TestApp.toastText());
        assertTrue(password.isShowing());
        assertTrue(ShadowDialog.getLatestDialog() == password);

        type(password, TestApp.PASSWORD);
        Dialog rename = ShadowDialog.getLatestDialog();
        assertTrue(rename instanceof ChangeNameDialog);
        type(rename, "Savings");
        assertEquals("Savings", ((TextView) info.findViewById(R.id.tv_btc_name)).getText().toString());
        assertEquals("Savings", new DBdao(info, DBOpenHelper.getInstance(info)).select(1L).get(0).name);

        shadowOf(Looper.getMainLooper()).idle();
        info.findViewById(R.id.rl_out_munout).performClick();
        Activity words = TestApp.open(StartApp.settle(info));
        assertTrue(words instanceof OutMnemonicWordActivity);
        // Their QR code, which carries no amount, is centred at the screen's full width.
        words.findViewById(R.id.tv_later_copy).performClick();
        Dialog qr = ShadowDialog.getLatestDialog();
        assertTrue(qr instanceof QRdialog);
        assertEquals(words.getWindowManager().getDefaultDisplay().getWidth(), qr.getWindow().getAttributes().width);
    }
}
