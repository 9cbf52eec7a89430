package io.torvolio.wallet;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import api.Api;

import io.torvolio.R;
import io.torvolio.StartApp;
import io.torvolio.TestApp;
import io.torvolio.utils.dialog.InfoDialog;
import io.torvolio.view.activity.EditMnemonWordActivity;
import io.torvolio.view.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Restoring a wallet from its 24 words on EditMnemonWordActivity, from wallet selection. */
@RunWith(RobolectricTestRunner.class)
public class RestoreWalletTest {

    /** Opens the import screen from SelCreateWalletAct, pastes the words and confirms the dialog. */
    private static Activity restore(String words) throws Exception {
        Activity select = TestApp.acceptTerms();
        TestApp.startNode();
        Activity edit = TestApp.tap(select, R.id.btn_import_wallet);
        assertTrue(edit instanceof EditMnemonWordActivity);
        ((EditText) edit.findViewById(R.id.ed_add_monent)).setText(words);
        ((EditText) edit.findViewById(R.id.ed_input_passWord)).setText(TestApp.PASSWORD);
        edit.findViewById(R.id.tv_sure).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return edit;
    }

    @Test
    public void theWordsOfAWalletRestoreItAndOpenTheMainScreen() throws Exception {
        // The words written down from a wallet made elsewhere.
        String words = Api.genSeed();
        Activity edit = restore(words);
        assertEquals(words.split(" ")[23], ((EditText) edit.findViewById(R.id.ed_input_mnemonic_24)).getText().toString());
        Activity main = TestApp.open(StartApp.settle(edit));
        assertTrue(main instanceof MainActivity);
        // The wallet tab shows the node ready: no reconnect bar.
        TestApp.until(main, () -> main.findViewById(R.id.fl_view_reconnect).getVisibility() == View.GONE);
    }

    /** Words that are not a wallet's (one mistyped) are refused by the node: a failure dialog, no wallet. */
    @Test
    public void wrongWordsAreRefused() throws Exception {
        String[] words = Api.genSeed().split(" ");
        words[5] = "walletx";
        Activity edit = restore(String.join(" ", words));
        assertNull(StartApp.settle(edit));
        assertTrue(ShadowDialog.getLatestDialog() instanceof InfoDialog);
        String shown = TestApp.visibleTexts(edit);
        assertTrue(shown, shown.contains(edit.getString(R.string.app_txt304)) && shown.contains("walletx"));
    }
}
