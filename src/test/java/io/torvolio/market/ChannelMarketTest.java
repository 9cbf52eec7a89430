package io.torvolio.market;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import io.torvolio.OtherWallet;
import io.torvolio.R;
import io.torvolio.TestApp;
import io.torvolio.view.activity.MainActivity;
import io.torvolio.view.activity.fragment.TaprFragment;
import io.torvolio.view.activity.fragment.mark_deal_data.MyDealSuccessfulRecodeFragment;
import io.torvolio.view.activity.fragment.mark_deal_data.MyPendingOrderFragment;
import io.torvolio.view.activity.fragment.mark_deal_data.SellFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static io.torvolio.market.MarketSteps.*;
import static io.torvolio.TestApp.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The channel asset market: orders listed on the market tab's asset screen, and taken. */
@RunWith(RobolectricTestRunner.class)
public class ChannelMarketTest {

    /**
     * Another wallet sells 100 units at 10 sats; the market tab lists its asset, whose screen
     * lists the sell order; taking it with the password moves 1000 sats and the fee from the
     * wallet's channel balance and the units to it.
     */
    @Test
    public void aListedSellOrderIsBought() throws Exception {
        MainActivity main = TestApp.createWallet();
        OtherWallet seller = new OtherWallet("seller");
        String assetId = seller.issueAsset("Tea", 1_000_000);
        seller.receiveAsset(assetId, 5000);
        seller.receiveSats(50_000);
        fundChannel(main, seller, assetId, 20_000, 0);
        seller.publishOrder("sell", assetId, "10", 100);

        Activity kline = openAsset(main, "Tea");
        RecyclerView orders = sellOrders(kline);
        row(orders, "Tea").findViewById(R.id.item_tv_market_3).performClick();
        // The confirmation shows the price and the fee: 1000 + 3 sats.
        assertTrue(dialogTexts(), dialogWith("1003").contains("1003"));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_next).performClick();
        enterPassword(PASSWORD);

        String done = kline.getString(R.string.app_txt506);
        assertTrue(dialogTexts(), dialogWith(done).contains(done));
        assertEquals(4900, seller.balance(assetId));
        assertEquals(50_000 - 20_000 + 1000 - 3, seller.balance("00"));
        // The list, reloaded, no longer offers the order taken.
        assertTrue(listTexts(orders), until(true, () -> !listTexts(orders).contains("Tea")));
    }

    /**
     * The wallet publishes a sell order of 100 units at 10 sats from the market tab's channel
     * order screen; the asset's screen lists it among the wallet's open orders; another wallet
     * takes it, and the wallet's units are gone and its sats come in less the fee.
     */
    @Test
    public void aPublishedSellOrderIsListedAndTaken() throws Exception {
        MainActivity main = TestApp.createWallet();
        OtherWallet buyer = new OtherWallet("buyer");
        String assetId = buyer.issueAsset("Rice", 1_000_000);
        buyer.receiveAsset(assetId, 5000);
        buyer.receiveSats(50_000);
        fundChannel(main, buyer, assetId, 0, 500);

        tab(main, R.id.item_tapr);
        Activity publish = clickOpen(main, main.findViewById(R.id.tv_channel));
        assertTrue(texts(publish.findViewById(R.id.tv_assid)), texts(publish.findViewById(R.id.tv_assid)).contains(assetId));
        publish.findViewById(R.id.tv_sell).performClick();
        ((EditText) publish.findViewById(R.id.tv_Unitprice)).setText("10");
        ((EditText) publish.findViewById(R.id.et_absenteeism)).setText("100");
        TextView fee = publish.findViewById(R.id.tv_free);
        until(true, () -> fee.getText().toString().contains("3"));
        publish.findViewById(R.id.tv_submit).performClick();
        // Selling shows the total less the fee: 1000 - 3 sats.
        assertTrue(dialogTexts(), dialogWith("997").contains("997"));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_next).performClick();
        enterPassword(PASSWORD);
        String done = publish.getString(R.string.app_txt303);
        assertTrue(dialogTexts(), dialogWith(done).contains(done));

        Activity kline = openAsset(main, "Rice");
        // The wallet's own order is listed for sale without the button to take it.
        assertEquals(View.GONE, row(sellOrders(kline), "Rice").findViewById(R.id.item_tv_market_3).getVisibility());
        RecyclerView mine = tabList(kline, 4, MyPendingOrderFragment.class);
        View order = row(mine, "100");
        String id = texts(order.findViewById(R.id.item_tv_market_2)).replaceAll("\\D", "");
        buyer.takeOrder(id);
        assertEquals(5000 - 500 + 100, buyer.balance(assetId));

        kline.finish();
        kline = openAsset(main, "Rice");
        RecyclerView filled = tabList(kline, 5, MyDealSuccessfulRecodeFragment.class);
        assertTrue(listTexts(filled), listTexts(filled).contains(id));
    }

    /** Taking a sell order that costs more than the channel's sats is refused, and it stays listed. */
    @Test
    public void aSellOrderOverTheBalanceIsRefused() throws Exception {
        MainActivity main = TestApp.createWallet();
        OtherWallet seller = new OtherWallet("seller");
        String assetId = seller.issueAsset("Salt", 1_000_000);
        seller.receiveAsset(assetId, 5000);
        seller.receiveSats(50_000);
        fundChannel(main, seller, assetId, 500, 0);
        seller.publishOrder("sell", assetId, "10", 100);

        Activity kline = openAsset(main, "Salt");
        row(sellOrders(kline), "Salt").findViewById(R.id.item_tv_market_3).performClick();
        dialogWith("1003");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_next).performClick();
        enterPassword(PASSWORD);

        String refused = kline.getString(R.string.app_txt507);
        assertTrue(dialogTexts(), dialogWith(refused).contains(refused));
        assertEquals(4900, seller.balance(assetId));
        assertTrue(listTexts(sellOrders(kline)).contains("100 Salt"));
    }

    /** Opens the market tab and the screen of the listed asset with this name. */
    static Activity openAsset(MainActivity main, String name) throws Exception {
        tab(main, R.id.item_tapr);
        View market = fragment(main, TaprFragment.class).getView();
        pullToRefresh(market.findViewById(R.id.swipeRefreshLayout));
        RecyclerView assets = market.findViewById(R.id.recycler_tapr_detail);
        return clickOpen(main, row(assets, name));
    }

    /** The list of the asset screen's sell tab. */
    static RecyclerView sellOrders(Activity kline) {
        return tabList(kline, 2, SellFragment.class);
    }

    /** The list of a channel tab of the asset screen, shown. */
    static RecyclerView tabList(Activity kline, int index, Class<? extends Fragment> type) {
        return dealTab(kline, index, type).findViewById(R.id.recycler_datail);
    }

    /** The view of a tab of a screen's deal pager, shown. */
    static View dealTab(Activity screen, int index, Class<? extends Fragment> type) {
        ViewPager pages = screen.findViewById(R.id.viewpager_deal);
        pages.setCurrentItem(index);
        settle(screen);
        for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no tab " + type.getSimpleName());
    }
}
