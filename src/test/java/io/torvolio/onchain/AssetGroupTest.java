package io.torvolio.onchain;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import io.torvolio.R;
import io.torvolio.TestApp;
import io.torvolio.utils.dialog.InfoDialog;
import io.torvolio.utils.dialog.QRdialog;
import io.torvolio.utils.refresh.ArrowRefreshLayout;
import io.torvolio.view.activity.AssetsGroupInVoiceActivity;
import io.torvolio.view.activity.AssetsGroupTransferActivity;
import io.torvolio.view.activity.MainActivity;
import io.torvolio.view.activity.OnChainGroupRecodeActivity;
import io.torvolio.view.activity.OnChaninAssetsGroupActivity;
import io.torvolio.view.activity.fragment.onchain_assets_group.AssetsGroupOutRecodeFragemnt;

import api.Api;
import api.GoNode;

import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static io.torvolio.TestApp.until;

/** Grouped on-chain assets: the asset group screen from the main screen, its records, invoice and transfer. */
@RunWith(RobolectricTestRunner.class)
public class AssetGroupTest {

    /**
     * An asset of a group, paid by another wallet to an address of this one, makes its group
     * show on the asset group screen with the amount held. The group's invoice screen makes a
     * group address, listed with the time it was made, which another wallet pays with a later
     * issue of the group: the group then holds both assets.
     * A group transfer over what the group holds is refused; one of 400 goes through, taking
     * the units of both assets, and the group's outgoing tab lists it with the amount of each
     * input, once after a load-more too.
     */
    @Test
    public void aGroupListsItsAssetsTakesPaymentOnAGroupAddressAndSendsFromTheGroup() throws Exception {
        MainActivity main = TestApp.createWallet();
        GoNode.receiveCoins(Api.getNewAddress(), 250000);
        GoNode.mineBlock();
        String oak = GoNode.publishGroupAsset("Oak", 5000, false, null);
        String oakMore = GoNode.publishGroupAsset("Oak II", 5000, false, oak);
        String paid = new JSONObject(Api.newAddr(oak, 300, "", "")).getJSONObject("data").getString("encoded");
        GoNode.receiveAsset(paid);

        Activity groups = openGroups(main, "[Oak][成员数: 1][300]");

        Activity record = openRecord(groups);
        Activity invoice = TestApp.tap(record, R.id.ll_collection);
        assertTrue(invoice instanceof AssetsGroupInVoiceActivity);
        ((EditText) invoice.findViewById(R.id.ed_in_bount)).setText("200");
        Dialog before = ShadowDialog.getLatestDialog();
        long asked = System.currentTimeMillis() / 1000 * 1000;
        invoice.findViewById(R.id.tv_Create_submit).performClick();
        until(invoice, () -> ShadowDialog.getLatestDialog() instanceof QRdialog && ShadowDialog.getLatestDialog() != before);
        Dialog qr = ShadowDialog.getLatestDialog();
        String address = ((TextView) qr.findViewById(R.id.tv_qr_address)).getText().toString();
        qr.dismiss();
        RecyclerView made = invoice.findViewById(R.id.recycler_history_detail);
        until(invoice, () -> made.getChildCount() == 1 && OnChain.texts(made).contains("[200]"));
        String at = ((TextView) made.getChildAt(0).findViewById(R.id.item_tv_data)).getText() + " "
                + ((TextView) made.getChildAt(0).findViewById(R.id.item_tv_time)).getText();
        long shown = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(at).getTime();
        assertTrue(at, shown >= asked && shown <= System.currentTimeMillis());
        GoNode.receiveAsset(address, oakMore);
        invoice.finish();
        record.finish();
        groups.finish();

        groups = openGroups(main, "[Oak][成员数: 2][500]");

        record = openRecord(groups);
        Activity send = TestApp.tap(record, R.id.ll_transfer_btn);
        assertTrue(send instanceof AssetsGroupTransferActivity);
        String result = send(send, GoNode.otherGroupAddress(oak, 501));
        assertTrue(result, result.contains("not enough"));
        result = send(send, GoNode.otherGroupAddress(oak, 400));
        assertTrue(result, result.contains("\"success\":true"));
        send.finish();
        record.finish();
        groups.finish();

        groups = openGroups(main, "[成员数: 2][100]");
        record = openRecord(groups);
        RecyclerView sent = page((FragmentActivity) record, AssetsGroupOutRecodeFragemnt.class).findViewById(R.id.recycler_datail);
        until(record, () -> OnChain.texts(sent).contains("+300") && OnChain.texts(sent).contains("+100"));
        // An input row shows the units that it held: Oak II's 200, sent as 100 and 100 change.
        assertTrue(OnChain.texts(sent), OnChain.texts(sent).contains("[200]"));
        // A load-more at the end of the list shows each record once still.
        int rows = sent.getAdapter().getItemCount();
        ((ArrowRefreshLayout) page((FragmentActivity) record, AssetsGroupOutRecodeFragemnt.class).findViewById(R.id.refresh_layout)).onLoadMore();
        TestApp.uploaded(record);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(OnChain.texts(sent), rows, sent.getAdapter().getItemCount());
    }

    /**
     * With two groups held, opening the first group's members on the asset group screen leaves
     * the second group's header opening its own members.
     */
    @Test
    public void theGroupBelowAnOpenedGroupOpensToo() throws Exception {
        MainActivity main = TestApp.createWallet();
        GoNode.receiveCoins(Api.getNewAddress(), 250000);
        GoNode.mineBlock();
        String oak = GoNode.publishGroupAsset("Oak", 5000, false, null);
        String elm = GoNode.publishGroupAsset("Elm", 5000, false, null);
        GoNode.receiveAsset(new JSONObject(Api.newAddr(oak, 300, "", "")).getJSONObject("data").getString("encoded"));
        GoNode.receiveAsset(new JSONObject(Api.newAddr(elm, 200, "", "")).getJSONObject("data").getString("encoded"));

        Activity groups = TestApp.tap(main, R.id.tv_assets_group);
        RecyclerView list = groups.findViewById(R.id.recycler_datail);
        until(groups, () -> list.getChildCount() == 2 && OnChain.texts(list).contains("[300]") && OnChain.texts(list).contains("[200]"));
        View first = list.getChildAt(0);
        View second = list.getChildAt(1);
        String secondMember = OnChain.texts(second).contains("[200]") ? "[数量: 200]" : "[数量: 300]";
        TestApp.tap(first.findViewById(R.id.ll_to_data));
        until(groups, () -> list.getChildCount() == 3);
        TestApp.tap(second.findViewById(R.id.ll_to_data));
        until(groups, () -> list.getChildCount() == 4 && OnChain.texts(list).contains(secondMember));
    }

    /**
     * Taps the asset group link of the main screen's on-chain tab; answers the screen once its
     * first group's row shows the text (the screen shows the stored list before the node's).
     */
    private static Activity openGroups(MainActivity main, String row) throws Exception {
        Activity groups = TestApp.tap(main, R.id.tv_assets_group);
        assertTrue(groups instanceof OnChaninAssetsGroupActivity);
        RecyclerView list = groups.findViewById(R.id.recycler_datail);
        until(groups, () -> list.getChildCount() > 0 && OnChain.texts(list.getChildAt(0)).contains(row));
        return groups;
    }

    /**
     * Types an address on the group transfer screen, once the screen has read the amount from it
     * (and shows the fee rates), taps send, gives the payment password if asked; answers the texts
     * of the outcome dialog.
     */
    private static String send(Activity send, String address) {
        ((EditText) send.findViewById(R.id.inputAddress)).setText(address);
        EditText amount = send.findViewById(R.id.ed_text_amount);
        until(send, () -> amount.getText().length() > 0 && !amount.isFocusable());
        OnChain.rated(send, send.getWindow().getDecorView());
        Dialog before = ShadowDialog.getLatestDialog();
        send.findViewById(R.id.btn_sure).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog asked = ShadowDialog.getLatestDialog();
        if (asked != before && asked != null && asked.isShowing() && asked.findViewById(R.id.tv_absenteeism) != null) {
            ((TextView) asked.findViewById(R.id.tv_absenteeism)).setText(TestApp.PASSWORD);
            asked.findViewById(R.id.tv_submit).performClick();
        }
        until(send, () -> ShadowDialog.getLatestDialog() instanceof InfoDialog && ShadowDialog.getLatestDialog() != before
                && ShadowDialog.getLatestDialog().isShowing());
        String result = OnChain.dialogAfter(before);
        ShadowDialog.getLatestDialog().dismiss();
        amount.setText("");
        return result;
    }

    /** Taps the first group's record link (its More); answers the group's record screen. */
    private static Activity openRecord(Activity groups) throws Exception {
        Activity record = TestApp.tap(groups, R.id.ll_more);
        assertTrue(record instanceof OnChainGroupRecodeActivity);
        return record;
    }

    /** The view of a page of a screen. */
    private static View page(FragmentActivity screen, Class<? extends Fragment> type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}
