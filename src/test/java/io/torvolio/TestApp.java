package io.torvolio;

import android.app.Activity;
import android.app.Dialog;

import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.SpManagerUitl;

import org.robolectric.shadows.ShadowDialog;

/**
 * Steps that the tests share: the start as a returning user would see it, through the app's own
 * screens and dialogs.
 */
public final class TestApp {
    private TestApp() {
    }

    /**
     * Starts the app with the language already chosen (the language dialog restarts the process,
     * so its choice is stored as that dialog stores it), accepts the terms dialog, and follows the
     * screens that the start opens; with no wallet yet this ends on SelCreateWalletAct.
     */
    public static Activity acceptTerms() throws Exception {
        SpManagerUitl.saveSpBoolean(ConStantUtil.SP_SET_LANGUAGE, true);
        Activity screen = StartApp.launch();
        Dialog terms = ShadowDialog.getLatestDialog();
        terms.findViewById(R.id.but_ok).performClick();
        return StartApp.follow(screen);
    }
}
