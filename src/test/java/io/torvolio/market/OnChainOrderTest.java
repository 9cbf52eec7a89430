package io.torvolio.market;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;

import io.torvolio.OtherWallet;
import io.torvolio.R;
import io.torvolio.TestApp;
import io.torvolio.https.APIManager;
import io.torvolio.https.RetrofitHelper;
import io.torvolio.model.bean.OrderRequest;
import io.torvolio.onchain.OnChain;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.refresh.ArrowRefreshLayout;
import io.torvolio.view.activity.MainActivity;
import io.torvolio.view.activity.fragment.publish_deal.OnChainBuyRecodeFragment;

import api.GoNode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static io.torvolio.market.MarketSteps.*;
import static io.torvolio.TestApp.until;
import static org.junit.Assert.assertTrue;

/** On-chain orders of the asset screen's chain mode: the swap of a bought order, checked on the chain and imported. */
@RunWith(RobolectricTestRunner.class)
public class OnChainOrderTest {

    /**
     * The wallet buys another wallet's on-chain sell order; its record in "my bought" has no
     * transaction to check until the seller publishes the swap, then the check finds it waiting
     * for confirmation, and after a block the record is confirmed and the check shows its height;
     * its output is then imported from the record by the proof that the server gives, once, and
     * its units are held.
     */
    @Test
    public void aBoughtOrdersSwapIsCheckedOnTheChain() throws Exception {
        MainActivity main = TestApp.createWallet();
        OtherWallet seller = new OtherWallet("seller");
        String assetId = seller.issueAsset("Oat", 1_000_000);
        // Its channel sell order lists the asset on the market tab.
        seller.receiveAsset(assetId, 5000);
        seller.publishOrder("sell", assetId, "10", 100);
        int id = seller.post("/psbt/tl_swap/sell_order/create", "{\"asset_id\":\"" + assetId + "\",\"asset_num\":100,\"price\":2000,"
                + "\"signed_sell_order\":\"sell order of Oat\"}")
                .getAsJsonObject("data").get("order_id").getAsInt();

        // The on-chain buy button answers 暂未开放, so the wallet sends the request that its buy
        // dialog would send after signing.
        String[] bought = new String[1];
        RetrofitHelper.postRequest(ConStantUtil.HTTP_OUTTIME, false, main, APIManager.buyOnChainSellOrder(),
                new Gson().toJson(new OrderRequest(id, 2, "buy order of Oat")), assetId, false, new RetrofitHelper.Callback() {
                    @Override
                    public void onSuccess(String data) {
                        bought[0] = data;
                    }

                    @Override
                    public void onFailure(String data) {
                        bought[0] = data;
                    }

                    @Override
                    public void onInvalidData(String data) {
                        bought[0] = data;
                    }
                });
        until(true, () -> bought[0] != null);
        Activity kline = ChannelMarketTest.openAsset(main, "Oat");
        kline.findViewById(R.id.ll_chain_mode).performClick();
        ((ViewPager) kline.findViewById(R.id.viewpager_onchain)).setCurrentItem(1);
        settle(kline);
        View records = TestApp.fragment((FragmentActivity) kline, OnChainBuyRecodeFragment.class).getView();
        RecyclerView list = records.findViewById(R.id.recycler_datail);
        View order = row(list, "已购买");
        // A sell order, taken at a fee rate of 2 sat/vB.
        assertTrue(texts(order), texts(order).contains("Sell Order") && texts(order).contains("[2" + ConStantUtil.SATS + "]"));
        order.findViewById(R.id.tv_onchain_info).performClick();
        assertTrue(toastText(), until(true, () -> toastText().contains("请等待订单上链")));

        seller.post("/psbt/tl_swap/sell_order/publish", "{\"order_id\":" + id + "}");
        pull(records);
        row(list, "已发布链上交易").findViewById(R.id.tv_onchain_info).performClick();
        assertTrue(dialogTexts(), dialogWith("正在等待链上确认").contains("正在等待链上确认"));
        ShadowDialog.getLatestDialog().dismiss();

        GoNode.mineBlock();
        pull(records);
        row(list, "链上已确认").findViewById(R.id.tv_onchain_info).performClick();
        String confirmed = dialogWith("并且已经确认");
        assertTrue(confirmed, confirmed.contains("并且已经确认") && confirmed.contains("840001"));
        ShadowDialog.getLatestDialog().dismiss();

        // The confirmed output is imported by the proof that the server gives, once.
        row(list, "链上已确认").findViewById(R.id.tv_1).performClick();
        dialogWith("导入成功");
        ShadowDialog.getLatestDialog().dismiss();
        row(list, "交易完成").findViewById(R.id.tv_1).performClick();
        dialogWith("already registered");
        kline.finish();
        main.findViewById(R.id.item_wllect).performClick();
        TestApp.settle(main);
        String rows = OnChain.assetRows(main, "[100]");
        assertTrue(rows, rows.contains("Oat") && rows.contains("[100]"));
    }

    /** Pulls the records' list down as the user does: the layout refreshes and tells its listener. */
    private static void pull(View records) {
        ArrowRefreshLayout layout = records.findViewById(R.id.refresh_layout);
        layout.setRefreshing(true);
        layout.onRefresh();
    }
}
