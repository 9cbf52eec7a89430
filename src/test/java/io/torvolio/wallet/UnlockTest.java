package io.torvolio.wallet;

import android.app.Activity;

import api.Api;

import io.torvolio.TestApp;
import io.torvolio.view.activity.MainActivity;
import io.torvolio.view.activity.WelcomeAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A later start: WelcomeAct polls the node that StartLitdService starts and unlocks the wallet. */
@RunWith(RobolectricTestRunner.class)
public class UnlockTest {

    @Test
    public void aLaterStartUnlocksTheWalletWithItsPasswordAndOpensTheMainScreen() throws Exception {
        TestApp.createWallet();
        Activity screen = TestApp.restart();
        assertTrue(screen.getClass().getName(), screen instanceof MainActivity);
        assertEquals("SERVER_ACTIVE", Api.getState());
    }

    /** When the node refuses the stored password, the start stays on WelcomeAct, locked. */
    @Test
    public void aWrongPasswordIsRefused() throws Exception {
        TestApp.createWallet();
        // The node's password is changed elsewhere, so the stored one is wrong.
        assertTrue(Api.changePassword(TestApp.PASSWORD, "another-password"));
        Activity screen = TestApp.restart();
        assertTrue(screen.getClass().getName(), screen instanceof WelcomeAct);
        assertEquals("LOCKED", Api.getState());
    }
}
