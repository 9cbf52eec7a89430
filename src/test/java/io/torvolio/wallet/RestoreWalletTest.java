package io.torvolio.wallet;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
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
import org.robolectric.Robolectric;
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
        select.findViewById(R.id.btn_import_wallet).performClick();
        Activity edit = Robolectric.buildActivity(EditMnemonWordActivity.class, StartApp.settle(select)).setup().get();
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
        Activity main = Robolectric.buildActivity(MainActivity.class, StartApp.settle(edit)).setup().get();
        assertTrue(main instanceof MainActivity);
        assertEquals("SERVER_ACTIVE", Api.getState());
    }

    /** Words that are not a wallet's (one mistyped) are refused by the node: a failure dialog, no wallet. */
    @Test
    public void wrongWordsAreRefused() throws Exception {
        String[] words = Api.genSeed().split(" ");
        words[5] = "walletx";
        Activity edit = restore(String.join(" ", words));
        assertNull(StartApp.settle(edit));
        assertEquals("NON_EXISTING", Api.getState());
        assertTrue(ShadowDialog.getLatestDialog() instanceof InfoDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
