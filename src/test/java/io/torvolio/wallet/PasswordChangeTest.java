package io.torvolio.wallet;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;

import io.torvolio.R;
import io.torvolio.StartApp;
import io.torvolio.TestApp;
import io.torvolio.utils.dialog.ChanedPassWordDialog;
import io.torvolio.view.activity.MainActivity;
import io.torvolio.view.activity.PassWordChangeActivity;
import io.torvolio.view.activity.WelcomeAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The password change: asked for on the wallet details, done on the next start
 * (PassWordChangeActivity), and the start after it unlocks with the new password.
 */
@RunWith(RobolectricTestRunner.class)
public class PasswordChangeTest {

    /** Letters and digits, ending in a symbol. */
    private static final String NEW_PASSWORD = "NewPass5678!";

    private static void fill(Activity change, String old, String password, String again) {
        ((EditText) change.findViewById(R.id.ed_input_old_passWord)).setText(old);
        ((EditText) change.findViewById(R.id.ed_input_new_passWord)).setText(password);
        ((EditText) change.findViewById(R.id.ed_reuse_input_passWord)).setText(again);
        shadowOf(Looper.getMainLooper()).idle();
        change.findViewById(R.id.tv_submit).performClick();
    }

    @Test
    public void thePasswordIsChangedOnTheNextStartAndAWrongOldOneIsRefused() throws Exception {
        MainActivity main = TestApp.createWallet();
        main.findViewById(R.id.iv_set).performClick();
        Activity info = TestApp.open(StartApp.settle(main));
        info.findViewById(R.id.rl_change_password).performClick();
        Dialog password = ShadowDialog.getLatestDialog();
        ((EditText) password.findViewById(R.id.tv_absenteeism)).setText(TestApp.PASSWORD);
        password.findViewById(R.id.tv_submit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_next).performClick();

        // The next start offers the change before it unlocks.
        Activity welcome = TestApp.restart();
        assertTrue(welcome instanceof WelcomeAct);
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(offer instanceof ChanedPassWordDialog);
        offer.findViewById(R.id.tv_next).performClick();
        Activity change = TestApp.open(StartApp.settle(welcome));
        assertTrue(change instanceof PassWordChangeActivity);
        TestApp.startNode();

        fill(change, "wrong-password", NEW_PASSWORD, NEW_PASSWORD);
        assertEquals(change.getString(R.string.app_txt560), TestApp.toastText());
        fill(change, TestApp.PASSWORD, NEW_PASSWORD, NEW_PASSWORD + "x");
        assertEquals(change.getString(R.string.app_txt396), TestApp.toastText());
        fill(change, TestApp.PASSWORD, "lettersonly", "lettersonly");
        assertEquals(change.getString(R.string.app_txt89), TestApp.toastText());
        fill(change, TestApp.PASSWORD, NEW_PASSWORD, NEW_PASSWORD);
        assertNull(StartApp.settle(change));
        assertEquals(change.getString(R.string.app_txt303), TestApp.toastText());

        Activity later = TestApp.restart();
        assertTrue(later.getClass().getName(), later instanceof MainActivity);
    }
}
