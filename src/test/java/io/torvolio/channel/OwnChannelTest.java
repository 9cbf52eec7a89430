package io.torvolio.channel;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import api.GoNode;

import backend.BackendServer;

import io.torvolio.OtherWallet;
import io.torvolio.R;
import io.torvolio.TestApp;
import io.torvolio.utils.dialog.ChannelOpeningDialog;
import io.torvolio.utils.dialog.InFoDataDialog;
import io.torvolio.utils.dialog.InfoDialog;
import io.torvolio.utils.dialog.PayPassWordDialog;
import io.torvolio.utils.dialog.UnQRdialog;
import io.torvolio.view.activity.fragment.un_channel.TabFragment;
import io.torvolio.view.activity.fragment.un_channel.UnManageOutRecodeFragment;
import io.torvolio.view.activity.fragment.un_channel.UnMangeInRecodeFragment;
import io.torvolio.view.activity.ChannelInFoActivity;
import io.torvolio.view.activity.MainActivity;
import io.torvolio.view.activity.UnmanagedAssetsInfoActivity;
import io.torvolio.view.activity.fragment.mainassets.UnmanagedFragment;

import java.util.List;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static io.torvolio.TestApp.fragment;
import static io.torvolio.channel.CustodyChannelTest.importOnTab;
import static io.torvolio.channel.CustodyChannelTest.shown;
import static io.torvolio.TestApp.tap;
import static io.torvolio.channel.CustodyChannelTest.texts;
import static io.torvolio.TestApp.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The wallet's own (unmanaged) Lightning channels: opening one, paying and receiving over it, its
 * records.
 */
@RunWith(RobolectricTestRunner.class)
public class OwnChannelTest {

    /**
     * With coins on chain, the own-channel screen's add button opens a channel of the amount typed
     * to the service node that the dialog offers; the channel's tab then pays an invoice over it
     * (after the wallet password) into the custody account that the invoice is for, refuses one
     * over what is left on its side, pays one whose description is plain text, receives over it to
     * an invoice of its receive screen, and its records list the first payment and the received
     * one, once and as paid.
     */
    @Test
    public void aChannelOpenedFromTheWalletsCoinsPaysRefusesOverItsBalanceAndReceives() throws Exception {
        MainActivity main = TestApp.createWallet();
        receiveCoins(main, 300000);
        // With the slow tier picked, the funding pays the slow rate, below the half hour's.
        long[] tiers = new long[2];
        open(openOwnChannels(main), dialog -> {
            tap(dialog.findViewById(R.id.ll_setGas_1));
            tiers[0] = Long.parseLong(((TextView) dialog.findViewById(R.id.tv_slow_free)).getText().toString());
            tiers[1] = Long.parseLong(((TextView) dialog.findViewById(R.id.tv_recommend_free)).getText().toString());
            ((EditText) dialog.findViewById(R.id.ed_outbount)).setText("100000");
            ((EditText) dialog.findViewById(R.id.ed_Open_range)).setText("20000");
        });
        List<Long> rates = GoNode.pendingFeeRates();
        assertTrue(rates + " " + tiers[0] + "/" + tiers[1], rates.size() == 1 && rates.get(0) >= tiers[0] && rates.get(0) < tiers[1]);

        UnmanagedAssetsInfoActivity own = openOwnChannels(main);
        until(own, true, () -> find(own, TabFragment.class) != null && find(own, TabFragment.class).getView() != null);
        TabFragment channel = find(own, TabFragment.class);
        OtherWallet payee = new OtherWallet("payee");
        Dialog paid = pay(channel, payee.invoice(30000));
        assertTrue(texts(paid), texts(paid).contains("Success"));
        assertEquals(30000, payee.balance("00"));
        Dialog refused = pay(channel, payee.invoice(80000));
        assertTrue(texts(refused), texts(refused).contains("Failed") && texts(refused).contains("insufficient local balance"));
        Dialog described = pay(channel, payee.post("/custodyAccount/invoice/apply", "{\"amount\":1000,\"memo\":\"coffee\"}").get("invoice").getAsString());
        assertTrue(texts(described), texts(described).contains("Success"));

        Activity receive = tap(own, R.id.ll_collection);
        ((EditText) receive.findViewById(R.id.ed_in_bount)).setText("12000");
        receive.findViewById(R.id.tv_Create_submit).performClick();
        until(receive, true, () -> shown(UnQRdialog.class) != null);
        GoNode.payInvoice(((TextView) shown(UnQRdialog.class).findViewById(R.id.tv_qr_address)).getText().toString(), 0);
        receive.finish();

        FragmentActivity records = (FragmentActivity) tap(own, channel.getView().findViewById(R.id.re_recode));
        until(records, true, () -> records.findViewById(R.id.viewpager_deal) instanceof ViewPager
                && ((ViewPager) records.findViewById(R.id.viewpager_deal)).getAdapter() != null);
        ((ViewPager) records.findViewById(R.id.viewpager_deal)).setCurrentItem(1);
        until(records, true, () -> find(records, UnManageOutRecodeFragment.class) != null
                && find(records, UnManageOutRecodeFragment.class).getView() != null);
        View out = find(records, UnManageOutRecodeFragment.class).getView();
        until(records, true, () -> texts(out).contains("30000") || texts(out).contains("30,000"));
        View in = find(records, UnMangeInRecodeFragment.class).getView();
        until(records, true, () -> texts(in).contains("12000") || texts(in).contains("12,000"));
        assertEquals(1, ((RecyclerView) in.findViewById(R.id.recycler_datail)).getAdapter().getItemCount());
        assertTrue(texts(in), texts(in).contains("[" + records.getString(R.string.app_txt59) + "]"));
    }

    /**
     * The add dialog's inbound choice, its fee paid from the custody account, has the service node
     * open 50000 sats to the wallet: the own-channel screen then shows the channel with them on
     * the remote side and none on the wallet's.
     */
    @Test
    public void anInboundOpenShowsTheServiceNodesSatsOnTheRemoteSide() throws Exception {
        MainActivity main = TestApp.createWallet();
        openInbound(main, "50000");

        UnmanagedAssetsInfoActivity again = openOwnChannels(main);
        until(again, true, () -> find(again, TabFragment.class) != null && find(again, TabFragment.class).getView() != null);
        View tab = find(again, TabFragment.class).getView();
        until(again, true, () -> "50,000".equals(((TextView) tab.findViewById(R.id.tv_sats_remote)).getText().toString()));
        assertEquals("0", ((TextView) tab.findViewById(R.id.tv_sats_local)).getText().toString());
    }

    /**
     * On the own-channel screen: the add dialog, once it shows the fee rates and the nodes, opens a
     * channel of this many sats (units, on an asset's screen, with an open range of 20000) from the
     * wallet's coins to the node it offers; the screen is closed after.
     */
    public static void openChannel(UnmanagedAssetsInfoActivity own, String sats) throws Exception {
        open(own, dialog -> {
            ((EditText) dialog.findViewById(R.id.ed_outbount)).setText(sats);
            ((EditText) dialog.findViewById(R.id.ed_Open_range)).setText("20000");
        });
    }

    /**
     * The custody account is paid 10000 sats for the fee; the own-channel screen's add dialog,
     * its inbound choice, then has the service node open this many sats to the wallet; the screen
     * is closed after.
     */
    public static void openInbound(MainActivity main, String sats) throws Exception {
        ChannelInFoActivity account = CustodyChannelTest.openAccount(main);
        assertTrue(BackendServer.payInvoice(CustodyChannelTest.makeInvoice(account, "10000"), 0));
        account.finish();
        open(openOwnChannels(main), dialog -> {
            dialog.findViewById(R.id.RadioButton_in).performClick();
            ((EditText) dialog.findViewById(R.id.ed_in_bount)).setText(sats);
        });
    }

    /**
     * The own-channel screen's add dialog, once it shows the fee rates and the nodes, filled in and
     * submitted; the opening is shown, and the screen closed after.
     */
    private static void open(UnmanagedAssetsInfoActivity own, Consumer<Dialog> fill) throws Exception {
        tap(own.findViewById(R.id.img_add_channel));
        until(own, true, () -> shown(ChannelOpeningDialog.class) != null);
        Dialog open = shown(ChannelOpeningDialog.class);
        until(own, true, () -> ((TextView) open.findViewById(R.id.tv_quick_free)).getText().length() > 0
                && ((RecyclerView) open.findViewById(R.id.recycler_detail)).getChildCount() > 0);
        fill.accept(open);
        open.findViewById(R.id.tv_submit).performClick();
        until(own, true, () -> shown(InFoDataDialog.class) != null);
        Dialog opened = shown(InFoDataDialog.class);
        assertTrue(texts(opened), texts(opened).contains("channel_point"));
        opened.dismiss();
        own.finish();
    }

    /**
     * From a channel's tab, once it shows the channel's balance (the transfer screen sends over the
     * channel that the tab has read): the transfer screen, the invoice pasted and read (its amount
     * shown), sent (typing the password when asked); answers the dialog of the outcome.
     */
    public static Dialog pay(TabFragment channel, String invoice) throws Exception {
        until(channel.getActivity(), true, () -> ((TextView) channel.getView().findViewById(R.id.tv_sats_local)).getText().length() > 0);
        Activity transfer = tap(channel.getActivity(), channel.getView().findViewById(R.id.ll_transfer_btn));
        ((EditText) transfer.findViewById(R.id.inputAddress)).setText(invoice);
        TextView check = transfer.findViewById(R.id.tv_Checkaddress);
        TextView amount = transfer.findViewById(R.id.ed_text_amount);
        until(transfer, true, () -> check.getText().toString().startsWith("Address is valid") && amount.getText().length() > 0);
        transfer.findViewById(R.id.btn_sure).performClick();
        Dialog ask = shown(PayPassWordDialog.class);
        if (ask != null) {
            ((EditText) ask.findViewById(R.id.tv_absenteeism)).setText(TestApp.PASSWORD);
            ask.findViewById(R.id.tv_submit).performClick();
        }
        until(transfer, true, () -> shown(InfoDialog.class) != null);
        Dialog outcome = shown(InfoDialog.class);
        outcome.dismiss();
        transfer.finish();
        return outcome;
    }

    /** The fragment of this type that the activity shows, at any depth, or null. */
    public static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        try {
            return fragment(activity, type);
        } catch (AssertionError none) {
            return null;
        }
    }

    /**
     * Imports an asset that the wallet holds on the own-channel tab and, from the screen of its
     * row there, opens a channel of this many units of it.
     */
    public static void openAssetChannel(MainActivity main, String assetId, String name, String units) throws Exception {
        importOnTab(main, 3, assetId, name);
        RecyclerView assets = fragment(main, UnmanagedFragment.class).getView().findViewById(R.id.recycler_channel);
        TestApp.pullToRefresh(main.findViewById(R.id.swipeRefreshLayout));
        until(main, true, () -> assets.getChildCount() > 0);
        openChannel((UnmanagedAssetsInfoActivity) tap(main, assets.getChildAt(0)), units);
    }

    /** Coins arrive on chain, and confirm, at the address that the wallet's BTC receive screen shows. */
    public static void receiveCoins(MainActivity main, long sats) throws Exception {
        Activity detail = tap(main, R.id.ll_detail);
        Activity receive = tap(detail, R.id.ll_collection);
        TextView address = receive.findViewById(R.id.tv_loction);
        until(receive, true, () -> address.getText().length() > 0);
        GoNode.receiveCoins(address.getText().toString(), sats);
        GoNode.mineBlock();
        receive.finish();
        detail.finish();
    }

    /** Taps the BTC row of the wallet's own-channel tab; answers the screen that it opens. */
    public static UnmanagedAssetsInfoActivity openOwnChannels(MainActivity main) throws Exception {
        UnmanagedFragment tab = fragment(main, UnmanagedFragment.class);
        ((ViewPager) main.findViewById(R.id.viewpager_main)).setCurrentItem(3);
        return (UnmanagedAssetsInfoActivity) tap(main, tab.getView().findViewById(R.id.rl_channel));
    }
}
