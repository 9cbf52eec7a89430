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
import io.torvolio.channel.CustodyPagesTest;
import io.torvolio.channel.OwnChannelTest;
import io.torvolio.onchain.OnChain;
import io.torvolio.view.activity.MainActivity;
import io.torvolio.view.activity.fragment.mainassets.UnmanagedFragment;
import io.torvolio.view.activity.fragment.TaprFragment;
import io.torvolio.view.activity.fragment.mark_deal_data.MySwapRecodeFragment;
import io.torvolio.view.activity.fragment.mark_deal_data.SwapFragemnt;
import io.torvolio.view.activity.fragment.mark_deal_data.SwapRecodeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;

import static io.torvolio.market.MarketSteps.*;
import static io.torvolio.TestApp.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

        // The wallet's own records: its share on the liquidity totals screen, and under it the add.
        Activity totals = clickOpen(flow, flow.findViewById(R.id.tv_tilte_right));
        View share = row(totals.findViewById(R.id.recycler_datail), "sats");
        String liquidity = ((TextView) share.findViewById(R.id.tv_lp)).getText().toString();
        Activity lp = clickOpen(totals, share.findViewById(R.id.ll_lp));
        RecyclerView adds = lp.findViewById(R.id.recycler_datail);
        assertTrue(listTexts(adds), texts(row(adds, " : 10000")).contains(" : +" + liquidity));
    }

    /**
     * Another wallet's pool holds 1000000 sats and 100000 units and that wallet swaps 2000 sats in
     * it; on the asset's screen the wallet swaps 5000 sats of its channel balance for the quoted
     * units with the password (done with 1% slippage), and a swap of its units for 15000 sats is
     * refused with 1%. The swap records show both swaps, and only the wallet's
     * among its own; within a refresh the screen's statistics show the pool grown by the 5000 sats less the
     * 3 + 3 per mille fee that the app names (in BTC), its price, both swaps' units as the 24h
     * volume and the market cap at that price (in BTC, to the sat); the market tab shows the
     * price's change from the first swap to the second. At last its swap of units for exactly 500 sats is done with 1%.
     */
    @Test
    public void aSwapOfSatsForUnitsShowsInTheRecordsAndTheStatistics() throws Exception {
        MainActivity main = TestApp.createWallet();
        OtherWallet other = new OtherWallet("pool");
        String assetId = pool(other, "Corn");
        other.receiveSats(900_000);
        other.receiveAsset(assetId, 90_000);
        other.addLiquidity(assetId, 900_000, 90_000);
        long otherUnits = other.post("/pool/sync/swap_exact_token_for_token_no_path",
                "{\"token_in\":\"sat\",\"token_out\":\"" + assetId + "\",\"amount_in\":\"2000\",\"slippage\":0}")
                .getAsJsonObject("data").get("amount_out").getAsLong();
        fundChannel(main, other, assetId, 20_000, 0);

        Activity kline = ChannelMarketTest.openAsset(main, "Corn");
        TextView pool = kline.findViewById(R.id.tv_Basal_cistern_size);
        until(true, () -> pool.getText().toString().contains(" BTC"));
        long before = new BigDecimal(pool.getText().toString().split(" BTC")[0]).movePointRight(8).longValueExact();
        assertTrue(((TextView) kline.findViewById(R.id.tv_sell_num)).getText().toString().startsWith("100"));

        // The account's swap is bounded against the pool's price after its fee: its own move of
        // the pool (0.5%) is within 1%.
        View swapTab = ChannelMarketTest.dealTab(kline, 0, SwapFragemnt.class);
        // A lone decimal point typed as the units, left past the quote's delay, asks for no quote.
        ((EditText) swapTab.findViewById(R.id.ed_assets_num1)).setText(".");
        settle(kline);
        settle(kline);
        ((EditText) swapTab.findViewById(R.id.ed_assets_num1)).setText("");
        long units = Long.parseLong(quote(swapTab, "5000"));
        submit(swapTab, "1");
        String done = kline.getString(R.string.app_txt303);
        assertTrue(dialogTexts(), dialogWith(done).contains(done));
        // Its swap of units for 15000 sats typed on the asset side (an exact output) moves it by 1.5%: refused.
        assetSide(swapTab, R.id.ed_btc_num2, "15000", R.id.ed_assets_num2);
        refusedAt(swapTab, kline, "1");

        long sats = before + 5000 - 30, left = 100_000 - otherUnits - units;
        String size = btc(sats) + " BTC";
        // The screen polls every 5 s of real time.
        until(kline, () -> pool.getText().toString().startsWith(size));
        double price = (double) sats / left;
        assertEquals(price + "sats", ((TextView) kline.findViewById(R.id.tv_currentPrice)).getText().toString());
        assertEquals((otherUnits + units) + " Corn", ((TextView) kline.findViewById(R.id.tv_trading_num)).getText().toString());
        String cap = ((TextView) kline.findViewById(R.id.tv_Circulating_market_value)).getText().toString();
        assertTrue(cap, cap.startsWith(btc(Math.round(price * 1_000_000)) + "BTC"));

        Activity records = clickOpen(kline, kline.findViewById(R.id.tv_tilte_right));
        RecyclerView all = ChannelMarketTest.dealTab(records, 0, SwapRecodeFragment.class).findViewById(R.id.recycler_datail);
        assertTrue(listTexts(all), texts(row(all, "5,000 sats")).contains(units + " Corn"));
        assertTrue(listTexts(all), texts(row(all, "2,000 sats")).contains(otherUnits + " Corn"));
        RecyclerView own = ChannelMarketTest.dealTab(records, 1, MySwapRecodeFragment.class).findViewById(R.id.recycler_datail);
        assertTrue(listTexts(own), texts(row(own, "5,000 sats")).contains("Corn"));
        assertFalse(listTexts(own), listTexts(own).contains("2,000 sats"));

        double first = 2000.0 / otherUnits, last = 5000.0 / units;
        String change = "[+" + Math.round((last - first) / first * 10000) / 100.0 + "%]";
        tab(main, R.id.item_tapr);
        View market = fragment(main, TaprFragment.class).getView();
        pullToRefresh(market.findViewById(R.id.swipeRefreshLayout));
        RecyclerView assets = market.findViewById(R.id.recycler_tapr_detail);
        until(true, () -> texts(row(assets, "Corn")).contains(change));
        assertTrue(listTexts(assets), texts(row(assets, "Corn")).contains(change));

        // An exact output of 500 sats, whose input at the pool's price after the fee is about 49.6
        // units, is done with 1% for the least units that give it.
        EditText quoted = swapTab.findViewById(R.id.ed_assets_num2);
        String refusedQuote = quoted.getText().toString();
        ((EditText) swapTab.findViewById(R.id.ed_btc_num2)).setText("500");
        until(true, () -> !quoted.getText().toString().equals(refusedQuote));
        submit(swapTab, "1");
        assertTrue(dialogTexts(), dialogWith(done).contains(done));
    }

    /**
     * The server's node opens a BTC channel of 30000 sats to the wallet (the add dialog, inbound),
     * which then opens a channel of 1500 units of an asset that another wallet's pool holds to that
     * node, and they sit on its side. On the asset's screen, with its unmanaged balance chosen, it sells 1000 of
     * them from the asset side for the quoted sats (paid by the node over the BTC channel): the
     * channel then holds those 1000 on the node's side, and the screen shows those sats more. It
     * then buys units with 1000 sats: after another wallet moves the pool, 1% slippage is refused
     * and 50% is done. Paying more sats than one channel
     * holds on its side is refused for the sats. Its own swap records show the buy.
     */
    @Test
    public void aSwapOverTheOwnAssetChannelMovesItsBalanceAndIsRefusedPastIt() throws Exception {
        MainActivity main = TestApp.createWallet();
        OtherWallet other = new OtherWallet("pool");
        String assetId = pool(other, "Barley");
        OwnChannelTest.receiveCoins(main, 400_000);
        OnChain.receiveAsset(main, assetId, "2000").finish();
        OwnChannelTest.openInbound(main, "30000");
        OwnChannelTest.openAssetChannel(main, assetId, "Barley", "1500");
        RecyclerView assets = TestApp.fragment(main, UnmanagedFragment.class).getView().findViewById(R.id.recycler_channel);
        channelHolds(main, assets, 1500, 0);

        Activity kline = ChannelMarketTest.openAsset(main, "Barley");
        View swap = ChannelMarketTest.dealTab(kline, 0, SwapFragemnt.class);
        long before = unmanaged(swap);
        long sats = Long.parseLong(sell(swap, "1000"));
        String done = kline.getString(R.string.app_txt303);
        assertTrue(dialogTexts(), dialogWith(done).contains(done));
        kline.finish();
        channelHolds(main, assets, 500, 1000);

        Activity again = ChannelMarketTest.openAsset(main, "Barley");
        View swapAgain = ChannelMarketTest.dealTab(again, 0, SwapFragemnt.class);
        assertEquals(before + sats, unmanaged(swapAgain));
        swapAgain.findViewById(R.id.unmanaged_option).performClick();
        quote(swapAgain, "1000");
        other.post("/pool/sync/swap_exact_token_for_token_no_path",
                "{\"token_in\":\"sat\",\"token_out\":\"" + assetId + "\",\"amount_in\":\"4300\",\"slippage\":0}");
        refusedAt(swapAgain, again, "1");
        submit(swapAgain, "50");
        dialogWith(again.getString(R.string.app_txt303));
        swap(swapAgain, String.valueOf(before));
        assertTrue(dialogTexts(), dialogWith("insufficient sats in the channel").contains(again.getString(R.string.app_txt304)));
        RecyclerView own = ChannelMarketTest.dealTab(clickOpen(again, again.findViewById(R.id.tv_tilte_right)), 1, MySwapRecodeFragment.class).findViewById(R.id.recycler_datail);
        assertTrue(listTexts(own), texts(row(own, "1,000 sats")).contains("Barley"));

        // Its units swapped for exactly 500 sats typed on the asset side bring those 500 sats.
        again.finish();
        Activity third = ChannelMarketTest.openAsset(main, "Barley");
        View swapThird = ChannelMarketTest.dealTab(third, 0, SwapFragemnt.class);
        long held = unmanaged(swapThird);
        swapThird.findViewById(R.id.unmanaged_option).performClick();
        assetSide(swapThird, R.id.ed_btc_num2, "500", R.id.ed_assets_num2);
        submit(swapThird, "1");
        dialogWith(done);
        third.finish();
        assertEquals(held + 500, unmanaged(ChannelMarketTest.dealTab(ChannelMarketTest.openAsset(main, "Barley"), 0, SwapFragemnt.class)));
    }

    /**
     * Another wallet issues an asset, puts 100000 sats and 10000 units of it in a pool and lists
     * it on the market tab with a sell order; the asset's id.
     */
    private static String pool(OtherWallet other, String name) {
        String assetId = other.issueAsset(name, 1_000_000);
        other.receiveAsset(assetId, 20_000);
        other.receiveSats(200_000);
        other.addLiquidity(assetId, 100_000, 10_000);
        other.publishOrder("sell", assetId, "10", 100);
        return assetId;
    }

    /** On the asset screen's swap tab: the sats quoted with 1% slippage; answers the quoted units. */
    private static String swap(View swap, String sats) {
        String quoted = quote(swap, sats);
        submit(swap, "1");
        return quoted;
    }

    /**
     * On the asset screen's swap tab, its unmanaged balance chosen and turned to its asset side:
     * the units typed, the quoted sats awaited, then submitted with 1% slippage; answers the sats.
     */
    private static String sell(View swap, String units) {
        swap.findViewById(R.id.unmanaged_option).performClick();
        String quoted = assetSide(swap, R.id.ed_assets_num2, units, R.id.ed_btc_num2);
        submit(swap, "1");
        return quoted;
    }

    /** The swap tab turned to its asset side: an amount typed in one field, the other's quote awaited; answers it. */
    private static String assetSide(View swap, int typed, String amount, int quoted) {
        TestApp.tap(swap.findViewById(R.id.view1_ll_toggle1));
        View page = swap.findViewById(R.id.ll_view2);
        assertTrue(until(true, () -> swap.findViewById(R.id.ll_view1).getVisibility() == View.GONE && page.getAlpha() == 1f));
        ((EditText) swap.findViewById(typed)).setText(amount);
        EditText other = swap.findViewById(quoted);
        until(true, () -> other.getText().length() > 0);
        return other.getText().toString();
    }

    /** On the swap tab: the sats typed, the quoted units awaited; answers them. */
    private static String quote(View swap, String sats) {
        ((EditText) swap.findViewById(R.id.ed_btc_num1)).setText(sats);
        EditText units = swap.findViewById(R.id.ed_assets_num1);
        until(true, () -> units.getText().length() > 0);
        return units.getText().toString();
    }

    /** On the swap tab: submitted with this slippage percent, refused for the price's move; the refusal closed. */
    private static void refusedAt(View swap, Activity screen, String slippage) {
        submit(swap, slippage);
        String moved = "price moved beyond the slippage", shown = dialogWith(moved);
        assertTrue(shown, shown.contains(moved) && shown.contains(screen.getString(R.string.app_txt304)));
        ShadowDialog.getShownDialogs().forEach(Dialog::dismiss);
    }

    /** On the swap tab: the slippage percent typed, then submitted with the password. */
    private static void submit(View swap, String slippage) {
        ((EditText) swap.findViewById(R.id.ed_Slip_point)).setText(slippage);
        swap.findViewById(R.id.tv_submit).performClick();
        enterPassword(PASSWORD);
    }

    private static String btc(long sats) {
        return BigDecimal.valueOf(sats, 8).stripTrailingZeros().toPlainString();
    }

    /** The own-channel screen of the first channel asset, once it shows these units on each side; closed. */
    private static void channelHolds(MainActivity main, RecyclerView assets, long local, long remote) throws Exception {
        Activity channel = TestApp.tap(main, assets.getChildAt(0));
        TextView ours = channel.findViewById(R.id.tv_assets_local), theirs = channel.findViewById(R.id.tv_assets_remote);
        TestApp.until(channel, true, () -> CustodyPagesTest.units(ours) == local && CustodyPagesTest.units(theirs) == remote);
        channel.finish();
    }

    /** The sats that the swap tab shows in the wallet's own channels, once it has them. */
    private static long unmanaged(View swap) {
        TextView shown = swap.findViewById(R.id.unmanaged_balance_text);
        until(true, () -> shown.getText().toString().matches(".*[1-9].*"));
        return Long.parseLong(shown.getText().toString().replaceAll("[^0-9]", ""));
    }
}
