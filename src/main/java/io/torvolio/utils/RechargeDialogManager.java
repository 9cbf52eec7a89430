package io.torvolio.utils;

import android.app.Activity;

import io.torvolio.utils.dialog.AwardQRRechargeDialog;

import java.lang.ref.WeakReference;

/**
 * Shows the award recharge dialog, one at a time.
 */
public class RechargeDialogManager {
    /** Weak, so a dialog left behind does not keep its activity alive. */
    private static WeakReference<AwardQRRechargeDialog> currentDialog = new WeakReference<>(null);

    /**
     * Dismisses a recharge dialog still showing, then shows a new one. Returns null, and shows
     * nothing, when the activity is gone or finishing; otherwise the dialog, so the caller can
     * dismiss it with its screen. An empty address is fetched by the dialog, an empty txHash is
     * filled from the stored award txid.
     */
    public static AwardQRRechargeDialog showRechargeDialog(Activity activity, String address,
                                                           AwardQRRechargeDialog.RechargeListener listener, String txHash) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return null;
        }
        AwardQRRechargeDialog previous = currentDialog.get();
        if (previous != null && previous.isShowing()) {
            previous.dismiss();
        }
        AwardQRRechargeDialog dialog = new AwardQRRechargeDialog(activity, address, listener, txHash);
        dialog.show();
        currentDialog = new WeakReference<>(dialog);
        return dialog;
    }
}
