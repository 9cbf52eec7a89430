package io.torvolio.market;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import io.torvolio.OtherWallet;
import io.torvolio.R;
import io.torvolio.TestApp;
import io.torvolio.view.activity.MainActivity;
import io.torvolio.view.activity.fragment.mark_deal_data.MySwapRecodeFragment;
import io.torvolio.view.activity.fragment.mark_deal_data.SwapFragemnt;
import io.torvolio.view.activity.fragment.mark_deal_data.SwapRecodeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static io.torvolio.market.MarketSteps.*;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The swap records screen: everyone's swaps, then the wallet's own swaps of the asset. */
@RunWith(RobolectricTestRunner.class)
public class SwapRecordsTest {

    /**
     * Another wallet swaps 2000 sats in its pool and the wallet swaps 1000 sats on the asset's
     * screen; the records show both among all swaps, and only the wallet's among its own.
     */
    @Test
    public void theOwnTabShowsOnlyTheWalletsSwaps() throws Exception {
        MainActivity main = TestApp.createWallet();
        OtherWallet other = new OtherWallet("swapper");
        String assetId = other.issueAsset("Millet", 1_000_000);
        other.receiveAsset(assetId, 20_000);
        other.receiveSats(200_000);
        other.addLiquidity(assetId, 100_000, 10_000);
        other.publishOrder("sell", assetId, "10", 100);
        other.post("/pool/sync/swap_exact_token_for_token_no_path",
                "{\"token_in\":\"sat\",\"token_out\":\"" + assetId + "\",\"amount_in\":\"2000\",\"slippage\":0}");
        fundChannel(main, other, assetId, 20_000, 0);

        Activity kline = ChannelMarketTest.openAsset(main, "Millet");
        View swap = ChannelMarketTest.dealTab(kline, 0, SwapFragemnt.class);
        ((EditText) swap.findViewById(R.id.ed_btc_num1)).setText("1000");
        EditText units = swap.findViewById(R.id.ed_assets_num1);
        until(() -> units.getText().length() > 0);
        ((EditText) swap.findViewById(R.id.ed_Slip_point)).setText("1");
        swap.findViewById(R.id.tv_submit).performClick();
        enterPassword(PASSWORD);
        String done = kline.getString(R.string.app_txt303);
        assertTrue(dialogTexts(), dialogWith(done).contains(done));

        Activity records = clickOpen(kline, kline.findViewById(R.id.tv_tilte_right));
        RecyclerView all = ChannelMarketTest.dealTab(records, 0, SwapRecodeFragment.class).findViewById(R.id.recycler_datail);
        row(all, "1,000 sats");
        assertTrue(listTexts(all), texts(row(all, "2,000 sats")).contains("Millet"));

        RecyclerView own = ChannelMarketTest.dealTab(records, 1, MySwapRecodeFragment.class).findViewById(R.id.recycler_datail);
        assertTrue(listTexts(own), texts(row(own, "1,000 sats")).contains("Millet"));
        assertFalse(listTexts(own), listTexts(own).contains("2,000 sats"));
    }
}
