package io.torvolio.wallet;

import android.app.Activity;
import android.view.View;

import api.Api;

import io.torvolio.R;
import io.torvolio.TestApp;
import io.torvolio.view.activity.MainActivity;
import io.torvolio.view.activity.WelcomeAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/** A later start: WelcomeAct polls the node that StartLitdService starts and unlocks the wallet. */
@RunWith(RobolectricTestRunner.class)
public class UnlockTest {

    @Test
    public void aLaterStartUnlocksTheWalletWithItsPasswordAndOpensTheMainScreen() throws Exception {
        TestApp.createWallet();
        Activity screen = TestApp.restart();
        assertTrue(screen.getClass().getName(), screen instanceof MainActivity);
        // The wallet tab shows the node ready: no reconnect bar.
        TestApp.until(screen, () -> screen.findViewById(R.id.fl_view_reconnect).getVisibility() == View.GONE);
    }

    /** When the node refuses the stored password, the start stays on WelcomeAct, locked. */
    @Test
    public void aWrongPasswordIsRefused() throws Exception {
        TestApp.createWallet();
        // The node's password is changed elsewhere, so the stored one is wrong.
        assertTrue(Api.changePassword(TestApp.PASSWORD, "another-password"));
        Activity screen = TestApp.restart();
        assertTrue(screen.getClass().getName(), screen instanceof WelcomeAct);
        String shown = TestApp.visibleTexts(screen);
        assertTrue(shown, shown.contains(screen.getString(R.string.app_txt951)));
    }
}
