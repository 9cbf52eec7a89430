package io.torvolio.onchain;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import io.torvolio.R;
import io.torvolio.TestApp;
import io.torvolio.utils.TimeUtil;
import io.torvolio.view.activity.AssetsBulkTransferRecodeActivity;
import io.torvolio.view.activity.BulkTransferActivity;
import io.torvolio.view.activity.MainActivity;
import io.torvolio.view.activity.fragment.bulk_transfer.AssetBulkTransferFragment;
import io.torvolio.view.activity.fragment.bulk_transfer.AssetsBulkTranferRecodeFragment;
import io.torvolio.view.activity.fragment.bulk_transfer.BtcBulkTranferRecodeFragment;
import io.torvolio.view.activity.fragment.bulk_transfer.BtcBulkTransferFragment;

import api.GoNode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Bulk sends from the tools tab: several addresses paid BTC, or units of an asset, in one transaction. */
@RunWith(RobolectricTestRunner.class)
public class BulkSendTest {
    /** A second mainnet address of another wallet (the BIP-173 P2WSH example). */
    private static final String SECOND_ADDRESS = "bc1qrp33g0q5c5txsp9arysrx4k6zdkfs4nce4xj0gdcccefvpysxf3qccfmv3";

    /**
     * A list with a row left without an address is refused before anything is sent, and a total
     * over the balance is refused by the node; with both rows filled, the two addresses are paid
     * in one transaction, from the two coins received, which the bulk records list, once mined a
     * second later, with its outputs' addresses and the time of its block; its details on the BTC
     * screen show the rate asked.
     */
    @Test
    public void sendsToTwoAddressesInOneTransaction() throws Exception {
        MainActivity main = TestApp.createWallet();
        OnChain.receiveCoins(main, 40000);
        OnChain.receiveCoins(main, 30000);

        main.findViewById(R.id.item_tool).performClick();
        TestApp.settle(main);
        Activity bulk = OnChain.tap(main, R.id.tv_btn4);
        assertTrue(bulk instanceof BulkTransferActivity);
        View page = TestApp.fragment((FragmentActivity) bulk, BtcBulkTransferFragment.class).getView();
        OnChain.rated(bulk, page);
        RecyclerView rows = page.findViewById(R.id.recycler_adaress_data);

        fill(bulk, rows, 0, OnChain.OTHER_BTC_ADDRESS, "30000");
        page.findViewById(R.id.iv_address).performClick();
        TestApp.settle(bulk);
        assertEquals(2, rows.getChildCount());
        // The first row, shown again, is corrected as a person does: its last character deleted
        // and typed again; the whole address stays.
        EditText first = rows.getChildAt(0).findViewById(R.id.tv_address_id);
        first.getText().delete(first.length() - 1, first.length());
        first.getText().append(OnChain.OTHER_BTC_ADDRESS.substring(OnChain.OTHER_BTC_ADDRESS.length() - 1));
        TestApp.settle(bulk);
        assertEquals(OnChain.OTHER_BTC_ADDRESS, first.getText().toString());
        OnChain.send(bulk, page.findViewById(R.id.tv_submit));
        assertEquals(bulk.getString(R.string.app_txt804), TestApp.toastText());

        fill(bulk, rows, 1, SECOND_ADDRESS, "300000");
        Dialog before = ShadowDialog.getLatestDialog();
        OnChain.send(bulk, page.findViewById(R.id.tv_submit));
        String result = OnChain.dialogAfter(before);
        assertTrue(result, result.contains(bulk.getString(R.string.app_txt304)) && result.contains("insufficient funds"));

        fill(bulk, rows, 1, SECOND_ADDRESS, "20000");
        before = ShadowDialog.getLatestDialog();
        OnChain.send(bulk, page.findViewById(R.id.tv_submit));
        result = OnChain.dialogAfter(before);
        assertTrue(result, result.contains(bulk.getString(R.string.app_txt303) + ":"));

        Thread.sleep(1000);
        long mined = System.currentTimeMillis() / 1000;
        GoNode.mineBlock();

        bulk.findViewById(R.id.tv_tilte_right).performClick();
        Activity records = TestApp.open(TestApp.settle(bulk));
        assertTrue(records instanceof AssetsBulkTransferRecodeActivity);
        TestApp.settle(records);
        RecyclerView list = TestApp.fragment((FragmentActivity) records, BtcBulkTranferRecodeFragment.class).getView().findViewById(R.id.recycler_datail);
        TestApp.until(records, () -> list.getChildCount() > 0);
        String shown = OnChain.texts(list);
        assertEquals(shown, 1, list.getChildCount());
        // The two payments and the change, each with its address, at the time of the block.
        assertTrue(shown, shown.contains(records.getString(R.string.app_txt859) + 3));
        assertTrue(shown, shown.contains("[地址: " + OnChain.OTHER_BTC_ADDRESS + "]") && shown.contains("[地址: " + SECOND_ADDRESS + "]")
                && shown.contains("[金额: 20000"));
        String block = records.getString(R.string.app_txt56) + "：";
        TimeUtil time = TimeUtil.getInstance();
        assertTrue(shown, shown.contains(block + time.formatDateTime(mined, 0)) || shown.contains(block + time.formatDateTime(mined + 1, 0)));
        records.finish();

        Activity detail = OnChain.openBtc(main);
        detail.findViewById(R.id.tv_tab2).performClick();
        TestApp.settle(detail);
        Activity tx = OnChain.tap(detail, ((RecyclerView) detail.findViewById(R.id.recycler_Out_detail)).getChildAt(0));
        String details = OnChain.texts(tx.findViewById(R.id.recycler_token_address_data));
        assertTrue(details, details.contains("[12.0]"));
    }

    /**
     * The asset page pays units of the asset chosen in its list, each row's amount read from its
     * address. An address of another asset is refused with both ids, and one already in the list
     * is cleared; a list with a blank row, or asking more units than the wallet holds, is refused
     * by the node. Two addresses are then paid in one transfer, which the bulk records list with
     * its three outputs: the two payments and the change.
     */
    @Test
    public void sendsAnAssetToTwoAddressesInOneTransfer() throws Exception {
        MainActivity main = TestApp.createWallet();
        OnChain.receiveCoins(main, 250000);
        String assetId = GoNode.publishAsset("Tulip", 5000, false);
        String otherAsset = GoNode.publishAsset("Rose", 5000, false);
        OnChain.receiveAsset(main, assetId, "300").finish();

        main.findViewById(R.id.item_tool).performClick();
        TestApp.settle(main);
        Activity bulk = OnChain.tap(main, R.id.tv_btn4);
        ((ViewPager) bulk.findViewById(R.id.viewpager_ShouYe)).setCurrentItem(1);
        TestApp.settle(bulk);
        View page = TestApp.fragment((FragmentActivity) bulk, AssetBulkTransferFragment.class).getView();
        OnChain.rated(bulk, page);
        assertEquals(assetId, ((TextView) page.findViewById(R.id.tv_assid)).getText().toString());
        RecyclerView rows = page.findViewById(R.id.recycler_asset);

        String first = GoNode.otherAssetAddress(assetId, 100);
        address(bulk, rows, 0, first);
        assertEquals("100", ((TextView) rows.getChildAt(0).findViewById(R.id.ed_dum)).getText().toString());
        page.findViewById(R.id.iv_address).performClick();
        TestApp.settle(bulk);
        Dialog before = ShadowDialog.getLatestDialog();
        address(bulk, rows, 1, GoNode.otherAssetAddress(otherAsset, 10));
        String result = OnChain.dialogAfter(before);
        assertTrue(result, result.contains(bulk.getString(R.string.app_txt337)) && result.contains(otherAsset));
        address(bulk, rows, 1, first);
        assertEquals(bulk.getString(R.string.app_txt595), TestApp.toastText());

        before = ShadowDialog.getLatestDialog();
        OnChain.send(bulk, page.findViewById(R.id.tv_submit));
        result = OnChain.dialogAfter(before);
        assertTrue(result, result.contains(bulk.getString(R.string.app_txt304)) && result.contains("invalid address"));

        address(bulk, rows, 1, GoNode.otherAssetAddress(assetId, 201));
        before = ShadowDialog.getLatestDialog();
        OnChain.send(bulk, page.findViewById(R.id.tv_submit));
        result = OnChain.dialogAfter(before);
        assertTrue(result, result.contains(bulk.getString(R.string.app_txt304)) && result.contains("not enough"));

        address(bulk, rows, 1, GoNode.otherAssetAddress(assetId, 50));
        before = ShadowDialog.getLatestDialog();
        OnChain.send(bulk, page.findViewById(R.id.tv_submit));
        result = OnChain.dialogAfter(before);
        assertTrue(result, result.contains(bulk.getString(R.string.app_txt303)) && result.contains("\"success\":true"));

        bulk.findViewById(R.id.tv_tilte_right).performClick();
        Activity records = TestApp.open(TestApp.settle(bulk));
        ((ViewPager) records.findViewById(R.id.viewpager_ShouYe)).setCurrentItem(1);
        TestApp.settle(records);
        RecyclerView list = TestApp.fragment((FragmentActivity) records, AssetsBulkTranferRecodeFragment.class).getView().findViewById(R.id.recycler_datail);
        TestApp.until(records, () -> list.getChildCount() > 0);
        String shown = OnChain.texts(list);
        assertEquals(shown, 1, list.getChildCount());
        assertTrue(shown, shown.contains(records.getString(R.string.app_txt859) + 3) && shown.contains("150"));
    }

    /** Types an address and an amount into a row of the list. */
    private static void fill(Activity screen, RecyclerView rows, int row, String address, String sats) {
        View item = rows.getChildAt(row);
        ((EditText) item.findViewById(R.id.tv_address_id)).setText(address);
        ((EditText) item.findViewById(R.id.ed_dum)).setText(sats);
        TestApp.settle(screen);
    }

    /** Types an address into a row of the asset page's list. */
    private static void address(Activity screen, RecyclerView rows, int row, String address) {
        ((EditText) rows.getChildAt(row).findViewById(R.id.ed_address)).setText(address);
        TestApp.settle(screen);
    }
}
