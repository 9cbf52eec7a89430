package io.torvolio.channel;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import api.GoNode;

import backend.BackendServer;

import io.torvolio.OtherWallet;
import io.torvolio.R;
import io.torvolio.TestApp;
import io.torvolio.utils.dialog.InfoDialog;
import io.torvolio.utils.dialog.QRdialog;
import io.torvolio.view.activity.ChannelInFoActivity;
import io.torvolio.view.activity.MainActivity;
import io.torvolio.view.activity.fragment.channel.ChannelInRecodeFragment;
import io.torvolio.view.activity.fragment.channel.ChannelOutRecodeFragment;
import io.torvolio.view.activity.fragment.channel.LightningInvoiceTranferFragment;
import io.torvolio.view.activity.fragment.channel.channel_invoice.ManagedChannelChainCreateOnchainInvpiceFragment;
import io.torvolio.view.activity.fragment.mainassets.ChannelFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static io.torvolio.TestApp.fragment;
import static io.torvolio.TestApp.tap;
import static io.torvolio.TestApp.until;

/**
 * The custody (managed) channel account: its Lightning invoices, payments out and records, and an
 * asset received into it.
 */
@RunWith(RobolectricTestRunner.class)
public class CustodyChannelTest {

    /**
     * From the wallet's channel tab: the BTC channel account makes an invoice on the receive
     * screen; once another node pays it, the account shows the amount and its incoming record.
     */
    @Test
    public void anInvoiceOfTheAccountPaidFromOutsideShowsInItsBalanceAndRecords() throws Exception {
        MainActivity main = TestApp.createWallet();
        String invoice = makeInvoice(openAccount(main), "5000");
        assertTrue(invoice, BackendServer.payInvoice(invoice, 0));

        ChannelInFoActivity account = openAccount(main);
        TextView total = account.findViewById(R.id.tv_amonut);
        until(account, true, () -> "5,000".equals(total.getText().toString()));
        RecyclerView in = fragment(account, ChannelInRecodeFragment.class).getView().findViewById(R.id.recycler_datail);
        until(account, true, () -> in.getAdapter() != null && in.getAdapter().getItemCount() == 1);
        View row = in.getChildAt(0);
        assertEquals("+5000sats", ((TextView) row.findViewById(R.id.item_tv_amonut)).getText().toString());
    }

    /**
     * The account pays another account's invoice from the transfer screen's Lightning page, after
     * the wallet password; an invoice over what is left is refused with the reason, and both
     * payments' outcomes show in the balance and the outgoing records.
     */
    @Test
    public void theAccountPaysAnInvoiceAndAnInvoiceOverItsBalanceIsRefused() throws Exception {
        MainActivity main = TestApp.createWallet();
        assertTrue(BackendServer.payInvoice(makeInvoice(openAccount(main), "5000"), 0));
        OtherWallet payee = new OtherWallet("payee");

        Dialog paid = pay(openAccount(main), payee.invoice(2000), TestApp.PASSWORD);
        assertTrue(texts(paid), texts(paid).contains("Success"));
        assertEquals(2000, payee.balance("00"));

        Dialog refused = pay(openAccount(main), payee.invoice(4000), null);
        assertTrue(texts(refused), texts(refused).contains("Failed") && texts(refused).contains("insufficient balance"));
        assertEquals(2000, payee.balance("00"));

        ChannelInFoActivity account = openAccount(main);
        TextView total = account.findViewById(R.id.tv_amonut);
        until(account, true, () -> "3,000".equals(total.getText().toString()));
        ((ViewPager) account.findViewById(R.id.viewPager)).setCurrentItem(1);
        RecyclerView out = fragment(account, ChannelOutRecodeFragment.class).getView().findViewById(R.id.recycler_datail);
        until(account, true, () -> out.getAdapter() != null && out.getAdapter().getItemCount() == 1);
    }

    /**
     * An asset imported by its id on the channel tab's add screen gets its own row; its account
     * screen makes an asset address on the receive page, and once another wallet sends the asset
     * there, the account shows the units received.
     */
    @Test
    public void anImportedAssetIsReceivedIntoTheAccountAtAnAddressOfIt() throws Exception {
        MainActivity main = TestApp.createWallet();
        String assetId = GoNode.publishAsset("Tulip", 5000, false);
        importOnTab(main, 2, assetId, "Tulip");

        ChannelFragment tab = fragment(main, ChannelFragment.class);
        TestApp.pullToRefresh(main.findViewById(R.id.swipeRefreshLayout));
        RecyclerView assets = tab.getView().findViewById(R.id.recycler_channel);
        until(main, true, () -> assets.getAdapter() != null && assets.getAdapter().getItemCount() == 1);
        ChannelInFoActivity account = (ChannelInFoActivity) tap(main, assets.getChildAt(0));
        FragmentActivity receive = (FragmentActivity) tap(account, R.id.ll_collection);
        View page = fragment(receive, ManagedChannelChainCreateOnchainInvpiceFragment.class).getView();
        // The page loads once it is shown; it then hides its address-name row.
        until(receive, true, () -> page.findViewById(R.id.ll_view).getVisibility() == View.GONE);
        ((EditText) page.findViewById(R.id.ed_in_bount)).setText("300");
        page.findViewById(R.id.tv_Create_submit).performClick();
        until(receive, true, () -> shown(QRdialog.class) != null);
        String address = ((TextView) shown(QRdialog.class).findViewById(R.id.tv_qr_address)).getText().toString();
        assertTrue(address, BackendServer.receiveAsset(address));
        // Paged away and back, the page is made again and lists the address again.
        shown(QRdialog.class).dismiss();
        RecyclerView addresses = page.findViewById(R.id.recycler_history_detail);
        until(receive, true, () -> addresses.getChildCount() == 1);
        ManagedChannelChainCreateOnchainInvpiceFragment made = fragment(receive, ManagedChannelChainCreateOnchainInvpiceFragment.class);
        // Without the smooth scroll, which runs only as the screen draws.
        ((ViewPager) receive.findViewById(R.id.viewpager_deal)).setCurrentItem(2, false);
        until(receive, true, () -> made.getView() == null);
        ((ViewPager) receive.findViewById(R.id.viewpager_deal)).setCurrentItem(0, false);
        until(receive, true, () -> made.getView() != null
                && ((RecyclerView) made.getView().findViewById(R.id.recycler_history_detail)).getChildCount() == 1);
        receive.finish();
        account.finish();

        TestApp.pullToRefresh(main.findViewById(R.id.swipeRefreshLayout));
        until(main, true, () -> texts(assets.getChildAt(0)).contains("[300]"));
    }

    /**
     * On the account's transfer screen, Lightning page: pastes the invoice, waits for it to be
     * read, sends it (typing the password when one is asked for); answers the dialog of the
     * outcome.
     */
    static Dialog pay(ChannelInFoActivity account, String invoice, String password) throws Exception {
        FragmentActivity transfer = (FragmentActivity) tap(account, R.id.ll_transfer_btn);
        ((ViewPager) transfer.findViewById(R.id.viewpager_ShouYe)).setCurrentItem(1);
        View page = fragment(transfer, LightningInvoiceTranferFragment.class).getView();
        ((EditText) page.findViewById(R.id.inputAddress)).setText(invoice);
        TextView check = page.findViewById(R.id.tv_Checkaddress);
        until(transfer, true, () -> check.getText().toString().equals("Address is valid"));
        Dialog before = ShadowDialog.getLatestDialog();
        page.findViewById(R.id.btn_sure).performClick();
        if (password != null) {
            Dialog ask = ShadowDialog.getLatestDialog();
            ((EditText) ask.findViewById(R.id.tv_absenteeism)).setText(password);
            ask.findViewById(R.id.tv_submit).performClick();
        }
        until(transfer, true, () -> ShadowDialog.getLatestDialog() instanceof InfoDialog && ShadowDialog.getLatestDialog() != before);
        return ShadowDialog.getLatestDialog();
    }

    /** The last dialog of this type that is showing, or null. */
    static Dialog shown(Class<? extends Dialog> type) {
        Dialog found = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(d) && d.isShowing()) {
                found = d;
            }
        }
        return found;
    }

    /** The texts that a dialog shows, in order. */
    static String texts(Dialog dialog) {
        return texts(dialog.getWindow().getDecorView());
    }

    /** The texts that a view and those inside it show, in order. */
    static String texts(View view) {
        StringBuilder all = new StringBuilder();
        collect(view, all);
        return all.toString();
    }

    private static void collect(View view, StringBuilder all) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            all.append('[').append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), all);
            }
        }
    }

    /**
     * Imports an asset by its id on the add screen of a tab of the main screen (2 custody channels,
     * 3 own channels, 4 incentive assets), once the screen has found it.
     */
    static void importOnTab(MainActivity main, int tab, String assetId, String name) throws Exception {
        ((ViewPager) main.findViewById(R.id.viewpager_main)).setCurrentItem(tab);
        Activity add = tap(main, R.id.img_add_btc);
        ((EditText) add.findViewById(R.id.ed_token_id)).setText(assetId);
        TextView found = add.findViewById(R.id.tv_name);
        until(add, true, () -> name.equals(found.getText().toString()));
        add.findViewById(R.id.btn_sure).performClick();
        assertTrue(add.isFinishing());
    }

    /** Taps the BTC row of the channel tab; answers the account screen that it opens. */
    static ChannelInFoActivity openAccount(MainActivity main) throws Exception {
        ChannelFragment tab = fragment(main, ChannelFragment.class);
        ((ViewPager) main.findViewById(R.id.viewpager_main)).setCurrentItem(2);
        return (ChannelInFoActivity) tap(main, tab.getView().findViewById(R.id.rl_channel));
    }

    /** On the account's receive screen, makes an invoice of this many sats; answers it. */
    static String makeInvoice(ChannelInFoActivity account, String sats) throws Exception {
        Activity collect = tap(account, R.id.ll_collection);
        ((EditText) collect.findViewById(R.id.ed_in_bount)).setText(sats);
        collect.findViewById(R.id.tv_Create_submit).performClick();
        until(collect, true, () -> ShadowDialog.getLatestDialog() instanceof QRdialog);
        Dialog qr = ShadowDialog.getLatestDialog();
        return ((TextView) qr.findViewById(R.id.tv_qr_address)).getText().toString();
    }
}
