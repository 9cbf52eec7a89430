package io.torvolio.channel;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import api.GoNode;

import backend.BackendServer;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import io.torvolio.OtherWallet;
import io.torvolio.R;
import io.torvolio.TestApp;
import io.torvolio.utils.dialog.InfoDialog;
import io.torvolio.utils.dialog.PayPassWordDialog;
import io.torvolio.view.activity.AssetMoreAInfoctivity;
import io.torvolio.view.activity.ChannelInFoActivity;
import io.torvolio.view.activity.MainActivity;
import io.torvolio.view.activity.fragment.NostrFragment;
import io.torvolio.view.activity.fragment.ToolFragment;
import io.torvolio.view.activity.fragment.asset_more.CollocationHoldFragment;
import io.torvolio.view.activity.fragment.channel.ChannelInRecodeFragment;
import io.torvolio.view.activity.fragment.channel.NostrTransferFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static io.torvolio.TestApp.fragment;
import static io.torvolio.channel.CustodyChannelTest.makeInvoice;
import static io.torvolio.channel.CustodyChannelTest.openAccount;
import static io.torvolio.channel.CustodyChannelTest.shown;
import static io.torvolio.TestApp.tap;
import static io.torvolio.channel.CustodyChannelTest.texts;
import static io.torvolio.TestApp.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The custody account's deposits from the wallet's coins, its payments to a Nostr key, and the
 * custody holders of an asset.
 */
@RunWith(RobolectricTestRunner.class)
public class CustodyAccountTest {

    /**
     * The BTC send screen's to-custody mode sends coins to the account's deposit address; the
     * account shows the amount that the transaction paid there, and its incoming record.
     */
    @Test
    public void coinsSentToTheAccountFromTheWalletAreCredited() throws Exception {
        MainActivity main = TestApp.createWallet();
        OwnChannelTest.receiveCoins(main, 300000);
        Activity detail = tap(main, R.id.ll_detail);
        Activity send = tap(detail, R.id.ll_transfer_btn);
        tap(send.findViewById(R.id.ll_view_to_manage));
        // The deposit address read, and the fee rates shown (the send refuses without them).
        until(send, true, () -> send.findViewById(R.id.fl_view_addres_info).getVisibility() == View.GONE
                && ((TextView) send.findViewById(R.id.tv_quick_free)).getText().length() > 0);
        ((EditText) send.findViewById(R.id.ed_text_amount)).setText("50000");
        send.findViewById(R.id.btn_sure).performClick();
        Dialog ask = shown(PayPassWordDialog.class);
        ((EditText) ask.findViewById(R.id.tv_absenteeism)).setText(TestApp.PASSWORD);
        ask.findViewById(R.id.tv_submit).performClick();
        until(send, true, () -> send.getString(R.string.app_txt303).equals(TestApp.toastText()));
        send.finish();
        detail.finish();

        ChannelInFoActivity account = openAccount(main);
        TextView total = account.findViewById(R.id.tv_amonut);
        until(account, true, () -> "50,000".equals(total.getText().toString()));
        RecyclerView in = fragment(account, ChannelInRecodeFragment.class).getView().findViewById(R.id.recycler_datail);
        until(account, true, () -> in.getAdapter() != null && in.getAdapter().getItemCount() == 1);
    }

    /**
     * The transfer screen's Nostr page shows the account's balance; with an empty amount it asks
     * for one, and with an amount it pays the account of another user's npub, after the wallet
     * password: the account shows what is left. A fraction of a sat is refused.
     */
    @Test
    public void theAccountPaysTheAccountOfAnNpub() throws Exception {
        MainActivity main = TestApp.createWallet();
        assertTrue(BackendServer.payInvoice(makeInvoice(openAccount(main), "5000"), 0));
        OtherWallet payee = new OtherWallet("payee");
        ChannelInFoActivity account = openAccount(main);
        TextView total = account.findViewById(R.id.tv_amonut);
        until(account, true, () -> "5,000".equals(total.getText().toString()));

        FragmentActivity transfer = (FragmentActivity) tap(account, R.id.ll_transfer_btn);
        ((ViewPager) transfer.findViewById(R.id.viewpager_ShouYe)).setCurrentItem(2);
        View page = fragment(transfer, NostrTransferFragment.class).getView();
        EditText amount = page.findViewById(R.id.ed_text_amount);
        assertEquals(transfer.getString(R.string.app_txt310) + " : 5000", amount.getHint().toString());
        ((EditText) page.findViewById(R.id.inputAddress)).setText(payee.npub);
        page.findViewById(R.id.btn_sure).performClick();
        assertEquals(transfer.getString(R.string.app_txt50), TestApp.toastText());

        amount.setText("2000");
        Dialog before = ShadowDialog.getLatestDialog();
        // The button drops a second click until the main looper has run.
        shadowOf(Looper.getMainLooper()).idle();
        page.findViewById(R.id.btn_sure).performClick();
        Dialog ask = shown(PayPassWordDialog.class);
        ((EditText) ask.findViewById(R.id.tv_absenteeism)).setText(TestApp.PASSWORD);
        ask.findViewById(R.id.tv_submit).performClick();
        until(transfer, true, () -> ShadowDialog.getLatestDialog() instanceof InfoDialog && ShadowDialog.getLatestDialog() != before);
        assertTrue(texts(ShadowDialog.getLatestDialog()), texts(ShadowDialog.getLatestDialog()).contains("Success"));
        assertEquals(2000, payee.balance("00"));
        // A fraction of a sat is refused with a message, and nothing more is sent.
        ShadowDialog.getLatestDialog().dismiss();
        ShadowToast.reset();
        amount.setText("1.5");
        shadowOf(Looper.getMainLooper()).idle();
        page.findViewById(R.id.btn_sure).performClick();
        until(transfer, true, () -> transfer.getString(R.string.app_txt50).equals(TestApp.toastText()));
        assertEquals(2000, payee.balance("00"));
        transfer.finish();
        account.finish();

        ChannelInFoActivity again = openAccount(main);
        TextView left = again.findViewById(R.id.tv_amonut);
        until(again, true, () -> "3,000".equals(left.getText().toString()));
    }

    /**
     * The custody holders tab of an asset that the tools tab's search finds lists the accounts
     * that hold it on the server, most first, with their count and total.
     */
    @Test
    public void theCustodyHoldersTabListsTheAccountsThatHoldTheAsset() throws Exception {
        MainActivity main = TestApp.createWallet();
        String assetId = GoNode.publishAsset("Tulip", 5000, false);
        new OtherWallet("holder").receiveAsset(assetId, 300);
        new OtherWallet("holder").receiveAsset(assetId, 1200);

        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.item_tool);
        TestApp.settle(main);
        tap(fragment(main, ToolFragment.class).getView().findViewById(R.id.tv_btn1));
        TestApp.settle(main);
        Dialog search = ShadowDialog.getLatestDialog();
        ((EditText) search.findViewById(R.id.ed_search)).setText(assetId);
        search.findViewById(R.id.tv_sure).performClick();
        until(main, true, () -> "Tulip".equals(((TextView) search.findViewById(R.id.tv_1)).getText().toString()));
        search.findViewById(R.id.tv_submit).performClick();
        AssetMoreAInfoctivity more = (AssetMoreAInfoctivity) TestApp.open(TestApp.settle(main));
        ((ViewPager) more.findViewById(R.id.viewpager_ShouYe)).setCurrentItem(1);
        View tab = fragment(more, CollocationHoldFragment.class).getView();
        TextView num = tab.findViewById(R.id.tv_num);
        until(more, true, () -> num.getText().length() > 0);
        assertTrue(num.getText().toString(), num.getText().toString().matches(".*:2\\s+.* : 1500"));
        String rows = texts(tab.findViewById(R.id.recycler_datail));
        assertTrue(rows, rows.indexOf("[1,200 Tulip]") < rows.indexOf("[300 Tulip]") && rows.contains("[300 Tulip]"));
    }

    /** The Nostr tab and the tools tab's mall load their pages from the server that the setting names. */
    @Test
    public void theNostrAndMallPagesLoadFromTheServer() throws Exception {
        MainActivity main = TestApp.createWallet();
        String server = System.getProperty(BackendServer.PROPERTY);
        BottomNavigationView navigation = main.findViewById(R.id.bottom_navigation);
        navigation.setSelectedItemId(R.id.item_nostr);
        TestApp.settle(main);
        WebView nostr = fragment(main, NostrFragment.class).getView().findViewById(R.id.web_view);
        assertTrue(shadowOf(nostr).getLastLoadedUrl(), shadowOf(nostr).getLastLoadedUrl().startsWith(server + "?"));

        navigation.setSelectedItemId(R.id.item_tool);
        TestApp.settle(main);
        Activity mall = tap(main, fragment(main, ToolFragment.class).getView().findViewById(R.id.rl_Mall));
        WebView shop = mall.findViewById(R.id.web_view);
        assertEquals(server, shadowOf(shop).getLastLoadedUrl());
    }
}
