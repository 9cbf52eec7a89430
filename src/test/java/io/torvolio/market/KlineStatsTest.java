package io.torvolio.market;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;

import io.torvolio.OtherWallet;
import io.torvolio.R;
import io.torvolio.TestApp;
import io.torvolio.view.activity.MainActivity;
import io.torvolio.view.activity.fragment.mark_deal_data.SwapFragemnt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static io.torvolio.market.MarketSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The asset screen's 24h statistics, read from the server and refreshed every 5 seconds. */
@RunWith(RobolectricTestRunner.class)
public class KlineStatsTest {

    /**
     * The asset screen shows the pool of 100000 sats; the wallet swaps 1000 sats for units on it,
     * and within a refresh the statistics show the pool size and price the server computes from
     * the pool after the swap, and the listed sell order.
     */
    @Test
    public void aSwapShowsInTheRefreshedStatistics() throws Exception {
        MainActivity main = TestApp.createWallet();
        OtherWallet other = new OtherWallet("stats");
        String assetId = other.issueAsset("Rye", 1_000_000);
        other.receiveAsset(assetId, 20_000);
        other.receiveSats(200_000);
        other.addLiquidity(assetId, 100_000, 10_000);
        other.publishOrder("sell", assetId, "10", 100);
        fundChannel(main, other, assetId, 20_000, 0);

        Activity kline = ChannelMarketTest.openAsset(main, "Rye");
        TextView pool = kline.findViewById(R.id.tv_Basal_cistern_size);
        until(() -> pool.getText().toString().startsWith("100,000 BTC"));
        assertTrue(pool.getText().toString(), pool.getText().toString().startsWith("100,000 BTC"));
        assertTrue(((TextView) kline.findViewById(R.id.tv_sell_num)).getText().toString().startsWith("100"));

        View swap = ChannelMarketTest.dealTab(kline, 0, SwapFragemnt.class);
        ((EditText) swap.findViewById(R.id.ed_btc_num1)).setText("1000");
        EditText units = swap.findViewById(R.id.ed_assets_num1);
        until(() -> units.getText().length() > 0);
        ((EditText) swap.findViewById(R.id.ed_Slip_point)).setText("1");
        swap.findViewById(R.id.tv_submit).performClick();
        enterPassword(PASSWORD);
        String done = kline.getString(R.string.app_txt303);
        assertTrue(dialogTexts(), dialogWith(done).contains(done));

        JsonObject after = other.get("/pool/query/pool_info?token_a=sat&token_b=" + assetId).getAsJsonObject("data");
        long sats = after.get("reserve0").getAsLong();
        long asset = after.get("reserve1").getAsLong();
        String size = String.format("%,d BTC", sats);
        // The screen polls every 5 s of real time.
        for (int i = 0; i < 8 && !pool.getText().toString().startsWith(size); i++) {
            until(() -> pool.getText().toString().startsWith(size));
        }
        assertTrue(pool.getText().toString(), pool.getText().toString().startsWith(size));
        assertEquals((double) sats / asset + "sats", ((TextView) kline.findViewById(R.id.tv_currentPrice)).getText().toString());
    }
}
