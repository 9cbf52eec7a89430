package io.torvolio.onchain;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import io.torvolio.R;
import io.torvolio.TestApp;
import io.torvolio.utils.TimeUtil;
import io.torvolio.view.activity.AssetMoreAInfoctivity;
import io.torvolio.view.activity.MainActivity;
import io.torvolio.view.activity.OnChainAddresListOutPutActivity;
import io.torvolio.view.activity.TransferActivity;
import io.torvolio.view.activity.fragment.ToolFragment;
import io.torvolio.view.activity.fragment.asset_more.DealFragment;
import io.torvolio.view.activity.fragment.asset_more.HoldFragment;
import io.torvolio.view.activity.fragment.asset_more.UTXOFragment;

import api.GoNode;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Receiving and sending an on-chain asset, from the asset's row on the main screen. */
@RunWith(RobolectricTestRunner.class)
public class OnChainAssetTest {

    /**
     * The asset's receive screen makes an asset address for an amount; once another wallet pays
     * it, the asset's incoming tab lists the 300 units, whose row leads to the output received
     * and the proof of it; a second receive brings 155 more. A send is refused when the address
     * asks for more units than the wallet holds, or is for another asset than the one on screen.
     * A send of 420 units to another wallet's address then goes through and shows in the outgoing
     * tab, whose row shows the two outputs that it spent, each with its own units; the main list
     * shows 35 left, as do the holders tab of the asset that the tools tab's search finds and its
     * UTXO tab (the send's change, at the send's time, not the asset's creation a second before),
     * and its transfers tab lists the send.
     */
    @Test
    public void receivesAnAssetSendsSomeAndRefusesWhatItCannotSend() throws Exception {
        MainActivity main = TestApp.createWallet();
        OnChain.receiveCoins(main, 250000);
        String assetId = GoNode.publishAsset("Tulip", 5000, false);
        String otherAsset = GoNode.publishAsset("Rose", 5000, false);
        Thread.sleep(1000);
        Activity detail = OnChain.receiveAsset(main, assetId, "300");
        String received = OnChain.texts(detail.findViewById(R.id.recycler_In_detail));
        assertTrue(received, received.contains("+300 Tulip"));
        // The receive opens its outputs, and its output the proof that the wallet keeps of it.
        Activity outputs = OnChain.tap(detail, ((RecyclerView) detail.findViewById(R.id.recycler_In_detail)).getChildAt(0));
        assertTrue(outputs instanceof OnChainAddresListOutPutActivity);
        Activity proof = OnChain.tap(outputs, ((RecyclerView) outputs.findViewById(R.id.recycler_vin)).getChildAt(0));
        String proofShown = OnChain.texts(proof.findViewById(R.id.recycler_file_data));
        assertTrue(proofShown, proofShown.contains(assetId) && proofShown.contains("anchor_outpoint"));
        proof.finish();
        outputs.finish();
        detail.finish();
        detail = OnChain.receiveAsset(main, assetId, "155");

        Activity send = OnChain.tap(detail, R.id.ll_transfer_btn);
        assertTrue(send instanceof TransferActivity);
        OnChain.address(send, GoNode.otherAssetAddress(assetId, 456), "456");
        Dialog before = ShadowDialog.getLatestDialog();
        OnChain.send(send);
        String result = OnChain.dialogAfter(before);
        assertTrue(result, result.contains("not enough"));

        OnChain.address(send, GoNode.otherAssetAddress(otherAsset, 10), "10");
        before = ShadowDialog.getLatestDialog();
        OnChain.send(send);
        result = OnChain.dialogAfter(before);
        assertTrue(result, result.contains("Tulip"));

        OnChain.address(send, GoNode.otherAssetAddress(assetId, 420), "420");
        before = ShadowDialog.getLatestDialog();
        long sending = System.currentTimeMillis() / 1000;
        OnChain.send(send);
        long answered = System.currentTimeMillis() / 1000;
        result = OnChain.dialogAfter(before);
        assertTrue(result, result.contains("\"success\":true"));
        send.finish();
        detail.finish();

        String listed = OnChain.assetRows(main, "[35]");
        assertTrue(listed, listed.contains("[35]"));
        detail = OnChain.openAsset(main);
        detail.findViewById(R.id.tv_tab2).performClick();
        TestApp.settle(detail);
        String sent = OnChain.texts(detail.findViewById(R.id.recycler_Out_detail));
        assertTrue(sent, sent.contains("420"));
        outputs = OnChain.tap(detail, ((RecyclerView) detail.findViewById(R.id.recycler_Out_detail)).getChildAt(0));
        String spent = OnChain.texts(outputs.findViewById(R.id.recycler_vin));
        assertTrue(spent, spent.contains("： 300]") && spent.contains("： 155]"));
        outputs.finish();
        // The holders and deals are those that the wallets uploaded to the server.
        TestApp.uploaded(detail);
        detail.finish();

        main.findViewById(R.id.item_tool).performClick();
        TestApp.settle(main);
        main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ToolFragment).findFirst().get()
                .getView().findViewById(R.id.tv_btn1).performClick();
        TestApp.settle(main);
        Dialog search = ShadowDialog.getLatestDialog();
        ((EditText) search.findViewById(R.id.ed_search)).setText(assetId);
        TestApp.settle(main);
        // An id that the search does not find, typed after one that it found, opens nothing.
        ((EditText) search.findViewById(R.id.ed_search)).setText(new StringBuilder(assetId).reverse().toString());
        TestApp.settle(main);
        TestApp.tap(search.findViewById(R.id.tv_submit));
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(main.getString(R.string.app_txt353), TestApp.toastText());
        ((EditText) search.findViewById(R.id.ed_search)).setText(assetId);
        TestApp.settle(main);
        Activity more = OnChain.tap(main, search.findViewById(R.id.tv_submit));
        assertTrue(more instanceof AssetMoreAInfoctivity);
        String holders = OnChain.texts(((AssetMoreAInfoctivity) more).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HoldFragment).findFirst().get().getView().findViewById(R.id.recycler_datail));
        assertTrue(holders, holders.contains("35 Tulip"));
        // Over the list: the holders' count and the units burnt, none here.
        TextView num = ((AssetMoreAInfoctivity) more).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HoldFragment).findFirst().get().getView().findViewById(R.id.tv_num);
        TestApp.until(more, () -> num.getText().length() > 0);
        assertTrue(num.getText().toString(), num.getText().toString().matches("\\d+ {6}" + more.getString(R.string.app_txt293) + " 0"));
        ((ViewPager) more.findViewById(R.id.viewpager_ShouYe)).setCurrentItem(2);
        TestApp.settle(more);
        String utxos = OnChain.texts(((AssetMoreAInfoctivity) more).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof UTXOFragment).findFirst().get().getView().findViewById(R.id.recycler_datail));
        boolean atSend = false;
        for (long t = sending; t <= answered; t++) atSend |= utxos.contains("[" + TimeUtil.timestampToTime(t) + "]");
        assertTrue(utxos, utxos.contains("[35]") && atSend);
        ((ViewPager) more.findViewById(R.id.viewpager_ShouYe)).setCurrentItem(3);
        TestApp.settle(more);
        String deals = OnChain.texts(((AssetMoreAInfoctivity) more).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DealFragment).findFirst().get().getView().findViewById(R.id.recycler_datail));
        assertTrue(deals, deals.contains("420"));
    }

    /**
     * The burn screen (tools tab) offers the added asset; burning more units than held is
     * refused, burning 50 of 300 goes through and the main list shows 250 left. Hidden on the
     * asset list of the add screen, the asset leaves the main list until it is shown again.
     */
    @Test
    public void burnsUnitsRefusesMoreThanItHoldsAndHidesTheAsset() throws Exception {
        MainActivity main = TestApp.createWallet();
        OnChain.receiveCoins(main, 250000);
        String assetId = GoNode.publishAsset("Tulip", 5000, false);
        Activity detail = OnChain.receiveAsset(main, assetId, "300");
        detail.finish();
        main.findViewById(R.id.item_tool).performClick();
        TestApp.settle(main);
        Activity burn = OnChain.tap(main, R.id.tv_Destroy);
        assertEquals(assetId, OnChain.text(burn, R.id.tv_assid));

        OnChain.type(burn, R.id.tv_token_num, "301");
        Dialog before = ShadowDialog.getLatestDialog();
        burn.findViewById(R.id.tv_submit).performClick();
        TestApp.settle(burn);
        String result = OnChain.dialogAfter(before);
        assertTrue(result, result.contains("insufficient balance"));

        OnChain.type(burn, R.id.tv_token_num, "50");
        before = ShadowDialog.getLatestDialog();
        burn.findViewById(R.id.tv_submit).performClick();
        TestApp.settle(burn);
        result = OnChain.dialogAfter(before);
        assertTrue(result, result.contains("\"burn_amount\":50"));
        burn.finish();

        main.findViewById(R.id.item_wllect).performClick();
        TestApp.settle(main);
        String listed = OnChain.assetRows(main, "[250]");
        assertTrue(listed, listed.contains("[250]"));

        // Hidden from the add screen's asset list, the asset leaves the main list; shown again,
        // it is back.
        Activity add = OnChain.tap(main, R.id.img_add_btc);
        Activity hide = OnChain.tap(add, R.id.iv_asset_more);
        RecyclerView hideList = hide.findViewById(R.id.recycler_Asset);
        hideList.getChildAt(0).performClick();
        TestApp.settle(hide);
        OnChain.refresh(main);
        listed = OnChain.texts(main.findViewById(R.id.recycler_asset_recycler));
        assertFalse(listed, listed.contains("Tulip"));
        hideList.getChildAt(0).performClick();
        TestApp.settle(hide);
        listed = OnChain.assetRows(main, "Tulip");
        assertTrue(listed, listed.contains("[250][Tulip]"));
    }

    /**
     * An asset send at the slow recommended rate (an hour: 5 sat/vB, 1250 sat/kw, while nothing
     * waits) pays that rate, not the fastest (12 sat/vB): tapd's anchor then pays 1000 sats, 8
     * sat/vB on its 141 vB, where the fastest rate would have paid 18.
     */
    @Test
    public void anAssetSendPaysTheRateChosen() throws Exception {
        MainActivity main = TestApp.createWallet();
        OnChain.receiveCoins(main, 250000);
        String assetId = GoNode.publishAsset("Tulip", 5000, false);
        Activity detail = OnChain.receiveAsset(main, assetId, "300");
        GoNode.mineBlock();
        Activity send = OnChain.tap(detail, R.id.ll_transfer_btn);
        OnChain.rated(send, send.getWindow().getDecorView());
        send.findViewById(R.id.ll_setGas_1).performClick();
        OnChain.address(send, GoNode.otherAssetAddress(assetId, 100), "100");
        Dialog before = ShadowDialog.getLatestDialog();
        OnChain.send(send);
        String result = OnChain.dialogAfter(before);
        assertTrue(result, result.contains("\"success\":true"));
        assertEquals(Collections.singletonList(8L), GoNode.pendingFeeRates());
    }
}
