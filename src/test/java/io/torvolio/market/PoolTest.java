package io.torvolio.market;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.torvolio.OtherWallet;
import io.torvolio.R;
import io.torvolio.TestApp;
import io.torvolio.view.activity.MainActivity;
import io.torvolio.view.activity.fragment.mark_deal_data.SwapFragemnt;
import io.torvolio.view.activity.fragment.mark_deal_data.SwapRecodeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static io.torvolio.market.MarketSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The liquidity pools: adding liquidity from the market tab, and swapping on an asset's screen. */
@RunWith(RobolectricTestRunner.class)
public class PoolTest {

    /**
     * The wallet adds 10000 sats and 1000 units of a channel asset that has no pool yet; the pool
     * is made at that ratio and the add shows in the screen's liquidity records, and in the
     * wallet's own: its share on the liquidity totals screen and, under it, the add.
     */
    @Test
    public void addedLiquidityShowsInTheRecords() throws Exception {
        MainActivity main = TestApp.createWallet();
        OtherWallet other = new OtherWallet("issuer");
        String assetId = other.issueAsset("Oats", 1_000_000);
        other.receiveAsset(assetId, 5000);
        other.receiveSats(50_000);
        Activity flow = addLiquidity(main, other, assetId);

        RecyclerView records = flow.findViewById(R.id.recycler_datail);
        assertTrue(listTexts(records), texts(row(records, ": 10000")).contains(": 1000]"));
        assertEquals("10000", other.get("/pool/query/pool_info?token_a=sat&token_b=" + assetId)
                .getAsJsonObject("data").get("reserve0").getAsString());

        // The wallet's own records: its share on the liquidity totals screen, and under it the add.
        Activity totals = clickOpen(flow, flow.findViewById(R.id.tv_tilte_right));
        View share = row(totals.findViewById(R.id.recycler_datail), "sats");
        String liquidity = ((TextView) share.findViewById(R.id.tv_lp)).getText().toString();
        Activity lp = clickOpen(totals, share.findViewById(R.id.ll_lp));
        RecyclerView adds = lp.findViewById(R.id.recycler_datail);
        assertTrue(listTexts(adds), texts(row(adds, " : 10000")).contains(" : +" + liquidity));
    }

    /**
     * Another wallet's pool holds 100000 sats and 10000 units; on the asset's screen the wallet
     * swaps 1000 sats for the quoted units with the password, and the swap shows in the swap
     * records.
     */
    @Test
    public void aSwapOfSatsForUnitsShowsInTheSwapRecords() throws Exception {
        MainActivity main = TestApp.createWallet();
        OtherWallet other = new OtherWallet("pool");
        String assetId = other.issueAsset("Corn", 1_000_000);
        other.receiveAsset(assetId, 20_000);
        other.receiveSats(200_000);
        other.addLiquidity(assetId, 100_000, 10_000);
        other.publishOrder("sell", assetId, "10", 100);
        fundChannel(main, other, assetId, 20_000, 0);

        Activity kline = ChannelMarketTest.openAsset(main, "Corn");
        View swap = ChannelMarketTest.dealTab(kline, 0, SwapFragemnt.class);
        ((EditText) swap.findViewById(R.id.ed_btc_num1)).setText("1000");
        EditText units = swap.findViewById(R.id.ed_assets_num1);
        until(() -> units.getText().length() > 0);
        String quoted = units.getText().toString();
        ((EditText) swap.findViewById(R.id.ed_Slip_point)).setText("1");
        swap.findViewById(R.id.tv_submit).performClick();
        enterPassword(PASSWORD);
        String done = kline.getString(R.string.app_txt303);
        assertTrue(dialogTexts(), dialogWith(done).contains(done));
        // The pool gave out the quoted units.
        assertEquals(String.valueOf(10_000 - Long.parseLong(quoted)), other.get("/pool/query/pool_info?token_a=sat&token_b=" + assetId)
                .getAsJsonObject("data").get("reserve1").getAsString());

        Activity records = clickOpen(kline, kline.findViewById(R.id.tv_tilte_right));
        RecyclerView all = ChannelMarketTest.dealTab(records, 0, SwapRecodeFragment.class).findViewById(R.id.recycler_datail);
        assertTrue(listTexts(all), texts(row(all, "1,000 sats")).contains(quoted + " Corn"));
    }
}
