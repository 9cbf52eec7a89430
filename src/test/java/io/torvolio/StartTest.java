package io.torvolio;

import android.app.Activity;
import android.app.Dialog;

import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.dialog.LanguageDialog;
import io.torvolio.view.activity.SelCreateWalletAct;
import io.torvolio.view.activity.WelcomeAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** The very first start stops on the launcher screen, which asks for the language first. */
    @Test
    public void firstStartAsksForTheLanguage() throws Exception {
        Activity screen = StartApp.launch();
        assertTrue(screen instanceof WelcomeAct);
        assertTrue(ShadowDialog.getLatestDialog() instanceof LanguageDialog);
    }

    /**
     * After the language is chosen (it restarts the process, so the choice is stored as that
     * dialog stores it), the terms are accepted, and with no wallet the start goes on to wallet
     * creation.
     */
    @Test
    public void withTheLanguageChosenAndTheTermsAcceptedTheStartGoesToWalletCreation() throws Exception {
        Activity screen = TestApp.acceptTerms();
        assertTrue(screen.getClass().getName(), screen instanceof SelCreateWalletAct);
    }
}
