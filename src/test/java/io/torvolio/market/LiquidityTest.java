package io.torvolio.market;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.torvolio.OtherWallet;
import io.torvolio.R;
import io.torvolio.TestApp;
import io.torvolio.utils.dialog.PayPassWordDialog;
import io.torvolio.view.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static io.torvolio.market.MarketSteps.*;
import static io.torvolio.TestApp.until;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The liquidity screen's amount checks, and removing liquidity from the pool of a row. */
@RunWith(RobolectricTestRunner.class)
public class LiquidityTest {

    /** An asset amount of 0 is refused before the password is asked for. */
    @Test
    public void anAssetAmountOfNothingIsRefused() throws Exception {
        MainActivity main = TestApp.createWallet();
        tab(main, R.id.item_tapr);
        Activity flow = clickOpen(main, main.findViewById(R.id.tv_flow));
        ((EditText) flow.findViewById(R.id.ed_btc)).setText("10000");
        ((EditText) flow.findViewById(R.id.ed_assets)).setText("0");
        ((EditText) flow.findViewById(R.id.ed_limit)).setText("1");
        flow.findViewById(R.id.tv_submit).performClick();
        assertTrue(toastText(), toastText().contains(flow.getString(R.string.app_txt624)));
        assertFalse(ShadowDialog.getLatestDialog() instanceof PayPassWordDialog);
    }

    /**
     * The wallet holds a share of the Oats pool and then looks at Rye, another pool, on the
     * market tab. The Oats row of its liquidity totals lists the Oats add, quotes a removal of 500
     * in the Oats pool (1581 of its 10000 sats), and removes it: the dialog closes and the removal
     * joins the records.
     */
    @Test
    public void liquidityIsRemovedFromThePoolOfTheRow() throws Exception {
        MainActivity main = TestApp.createWallet();
        OtherWallet other = new OtherWallet("issuer");
        String oats = other.issueAsset("Oats", 1_000_000);
        String rye = other.issueAsset("Rye", 1_000_000);
        other.receiveAsset(oats, 5000);
        other.receiveAsset(rye, 40_000);
        other.receiveSats(250_000);
        other.addLiquidity(rye, 100_000, 20_000);
        other.publishOrder("sell", rye, "10", 100);
        Activity flow = addLiquidity(main, other, oats);
        ChannelMarketTest.openAsset(main, "Rye").finish();

        Activity totals = clickOpen(flow, flow.findViewById(R.id.tv_tilte_right));
        View share = row(totals.findViewById(R.id.recycler_datail), "sats");
        Activity lp = clickOpen(totals, share.findViewById(R.id.ll_lp));
        RecyclerView records = lp.findViewById(R.id.recycler_datail);
        row(records, " : 10000"); // the Oats add
        lp.findViewById(R.id.tv_delete).performClick();
        Dialog remove = ShadowDialog.getLatestDialog();
        ((EditText) remove.findViewById(R.id.ed_limit)).setText("1");
        ((EditText) remove.findViewById(R.id.ed_deleteNum)).setText("500");
        TextView sats = remove.findViewById(R.id.tv_1);
        until(true, () -> sats.getText().toString().endsWith(":1581"));
        remove.findViewById(R.id.tv_delete).performClick();
        until(true, () -> !remove.isShowing());
        assertFalse(remove.isShowing());
        assertTrue(listTexts(records), texts(row(records, " : -500")).contains(" : 1581]"));
    }
}
