package io.torvolio.onchain;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.torvolio.R;
import io.torvolio.TestApp;
import io.torvolio.view.activity.AssetsMarkInfoDatailsActivity;
import io.torvolio.view.activity.MainActivity;

import api.GoNode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Speeding up an unconfirmed send from its transaction details. */
@RunWith(RobolectricTestRunner.class)
public class FeeBumpTest {

    /**
     * A send waits unconfirmed, its change shown as unconfirmed balance; its details offer the
     * bump. A rate not above the send's own 12 sat/vB is refused; at 30 sat/vB a child
     * transaction spends the change and pays what parent and child need at that rate
     * (30 x (141 + 110) - 1692 = 5838 sats). Once a block confirms both, the usable balance is
     * the change less that fee, and the details show the send confirmed.
     */
    @Test
    public void bumpsAnUnconfirmedSendFromItsChange() throws Exception {
        MainActivity main = TestApp.createWallet();
        OnChain.receiveCoins(main, 250000);
        Activity detail = OnChain.openBtc(main);
        Activity send = OnChain.tap(detail, R.id.ll_transfer_btn);
        OnChain.type(send, R.id.inputAddress, OnChain.OTHER_BTC_ADDRESS);
        OnChain.type(send, R.id.ed_text_amount, "100000");
        Dialog before = ShadowDialog.getLatestDialog();
        OnChain.send(send);
        String result = OnChain.dialogAfter(before);
        assertTrue(result, result.contains("\"success\":true"));
        send.finish();
        detail.finish();

        detail = OnChain.openBtc(main);
        assertEquals("0sats", OnChain.text(detail, R.id.tv_btc_UsableAmont));
        assertEquals("148,308sats", OnChain.text(detail, R.id.tv_btc_unconfirmedAmont));
        Activity tx = openSent(detail);
        RecyclerView rows = tx.findViewById(R.id.recycler_token_address_data);
        TextView unconfirmed = rows.getChildAt(0).findViewById(R.id.item_tv_not_sure_num);
        assertEquals(View.VISIBLE, unconfirmed.getVisibility());

        result = bump(tx, unconfirmed, "12");
        assertTrue(result, result.contains(tx.getString(R.string.app_txt304)) && result.contains("not above"));
        result = bump(tx, unconfirmed, "30");
        assertTrue(result, result.contains(tx.getString(R.string.app_txt303)) && result.contains("\"success\":true"));
        tx.finish();
        detail.finish();

        GoNode.mineBlock();
        detail = OnChain.openBtc(main);
        assertEquals("142,470sats", OnChain.text(detail, R.id.tv_btc_UsableAmont));
        assertEquals("0sats", OnChain.text(detail, R.id.tv_btc_unconfirmedAmont));
        tx = openSent(detail);
        String shown = OnChain.texts(tx.findViewById(R.id.recycler_token_address_data));
        assertTrue(shown, shown.contains("确认1"));
    }

    /** The outgoing tab's first row, tapped: its transaction details, once listed. */
    private static Activity openSent(Activity detail) throws Exception {
        detail.findViewById(R.id.tv_tab2).performClick();
        TestApp.settle(detail);
        Activity tx = OnChain.tap(detail, ((RecyclerView) detail.findViewById(R.id.recycler_Out_detail)).getChildAt(0));
        assertTrue(tx instanceof AssetsMarkInfoDatailsActivity);
        RecyclerView rows = tx.findViewById(R.id.recycler_token_address_data);
        TestApp.until(tx, () -> rows.getChildCount() > 0);
        return tx;
    }

    /** Taps a row's unconfirmed label, types the rate into the bump dialog and submits; the answer shown. */
    private static String bump(Activity tx, View unconfirmed, String rate) {
        Dialog before = ShadowDialog.getLatestDialog();
        unconfirmed.performClick();
        TestApp.settle(tx);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("no bump dialog", dialog != before && dialog.isShowing());
        ((TextView) dialog.findViewById(R.id.tv_absenteeism)).setText(rate);
        OnChain.send(tx, dialog.findViewById(R.id.tv_submit));
        return OnChain.dialogAfter(dialog);
    }
}
