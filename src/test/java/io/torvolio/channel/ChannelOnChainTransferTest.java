package io.torvolio.channel;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import api.GoNode;

import backend.BackendServer;

import io.torvolio.OtherWallet;
import io.torvolio.R;
import io.torvolio.TestApp;
import io.torvolio.utils.dialog.InFoDataDialog;
import io.torvolio.utils.dialog.InfoDialog;
import io.torvolio.utils.dialog.LoadingDialog;
import io.torvolio.utils.dialog.QRdialog;
import io.torvolio.view.activity.ChannelInFoActivity;
import io.torvolio.view.activity.MainActivity;
import io.torvolio.view.activity.fragment.channel.ChannelOnChainTranferFragment;
import io.torvolio.view.activity.fragment.channel.channel_invoice.ManagedChannelChainCreateOnchainInvpiceFragment;
import io.torvolio.view.activity.fragment.mainassets.ChannelFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static io.torvolio.TestApp.fragment;
import static io.torvolio.channel.CustodyChannelTest.importOnTab;
import static io.torvolio.channel.CustodyChannelTest.makeInvoice;
import static io.torvolio.channel.CustodyChannelTest.openAccount;
import static io.torvolio.channel.CustodyChannelTest.shown;
import static io.torvolio.TestApp.tap;
import static io.torvolio.channel.CustodyChannelTest.texts;
import static io.torvolio.TestApp.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The on-chain page of the custody account's transfer screen. */
@RunWith(RobolectricTestRunner.class)
public class ChannelOnChainTransferTest {
    /** A bitcoin address of another wallet (main network). */
    private static final String OTHER_BTC_ADDRESS = "bc1qw508d6qejxtdg4y5r3zarvary0c5xw7kv8f3t4";

    /**
     * The BTC account withdraws sats to a bitcoin address after the wallet password, and shows
     * what is left after the amount and the fee; an asset account sends its asset to a taproot
     * asset address of it, which the page reads before the send, and pays an LNURL in the asset.
     * Refused: more than is left (by the server), a fraction of a sat (also to an LNURL), text that
     * is no address, an address of another asset, an LNURL without an amount.
     */
    @Test
    public void theAccountSendsToAnAddressOrAnLnurl() throws Exception {
        MainActivity main = TestApp.createWallet();
        assertTrue(BackendServer.payInvoice(makeInvoice(openAccount(main), "50000"), 0));

        ChannelInFoActivity account = openAccount(main);
        TextView total = account.findViewById(R.id.tv_amonut);
        until(account, true, () -> "50,000".equals(total.getText().toString()));
        View page = openPage(account);
        assertEquals(account.getString(R.string.app_txt310) + " : 50000", ((EditText) page.findViewById(R.id.ed_text_amount)).getHint().toString());
        Dialog done = send(account, page, OTHER_BTC_ADDRESS, "10000", TestApp.PASSWORD);
        assertTrue(texts(done), texts(done).contains("Success"));
        // The page's loading dialog is closed once the outcome shows.
        String loading = account.getString(R.string.app_txt302);
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof LoadingDialog && d.isShowing() && texts(d).contains(loading)));
        done.dismiss();

        // More than is left with the fee: the server refuses it, and the dialog tells why.
        Dialog refused = send(account, page, OTHER_BTC_ADDRESS, "39000", null);
        assertTrue(texts(refused), texts(refused).contains("Failed") && texts(refused).contains("insufficient balance"));
        refused.dismiss();
        // A fraction of a sat, and text that is no address, are refused on the page.
        assertEquals(account.getString(R.string.app_txt50), refusedOnPage(account, page, OTHER_BTC_ADDRESS, "1.5"));
        assertEquals(account.getString(R.string.app_txt956), refusedOnPage(account, page, "xyz123", "1000"));
        // An LNURL is paid in whole sats: a fraction of one is refused in a notice.
        ((EditText) page.findViewById(R.id.inputAddress)).setText(new OtherWallet("sats payee").lnurl());
        ((EditText) page.findViewById(R.id.ed_text_amount)).setText("1.5");
        tap(page.findViewById(R.id.btn_sure));
        until(account, true, () -> shown(InFoDataDialog.class) != null);
        assertTrue(texts(shown(InFoDataDialog.class)), texts(shown(InFoDataDialog.class)).contains(account.getString(R.string.app_txt50)));
        shown(InFoDataDialog.class).dismiss();

        // The fee of the withdrawal (8 sat/vB of 141 vB) is taken with the amount.
        account = openAccount(main);
        TextView left = account.findViewById(R.id.tv_amonut);
        until(account, true, () -> "38,872".equals(left.getText().toString()));
        account.finish();

        String assetId = GoNode.publishAsset("Tulip", 5000, false);
        ChannelInFoActivity assetAccount = assetAccount(main, assetId, "300");
        sendAsset(main, assetAccount, openPage(assetAccount), assetId);
    }

    /** The asset part of the test: the sends on the asset account's page. */
    private static void sendAsset(MainActivity main, ChannelInFoActivity account, View page, String assetId) throws Exception {
        TextView check = page.findViewById(R.id.tv_Checkaddress);
        EditText address = page.findViewById(R.id.inputAddress);
        EditText amount = page.findViewById(R.id.ed_text_amount);

        // An address of another asset is read as one that can't be used, and not sent to.
        address.setText(GoNode.otherAssetAddress(GoNode.publishAsset("Rose", 900, false), 10));
        until(account, true, () -> check.getText().toString().endsWith(account.getString(R.string.app_txt953)));
        assertEquals(account.getString(R.string.app_txt411), refusedOnPage(account, page, null, null));

        address.setText(GoNode.otherAssetAddress(assetId, 120));
        until(account, true, () -> "Address is valid".equals(check.getText().toString()) && "120".equals(amount.getText().toString()));
        // The password was typed for the withdrawal: it is not asked again.
        Dialog done = send(account, page, null, null, null);
        assertTrue(texts(done), texts(done).contains("Success"));
        done.dismiss();

        // An address for more than is left: the server refuses it.
        address.setText(GoNode.otherAssetAddress(assetId, 500));
        until(account, true, () -> "500".equals(amount.getText().toString()));
        Dialog refused = send(account, page, null, null, null);
        assertTrue(texts(refused), texts(refused).contains("Failed") && texts(refused).contains("insufficient balance"));
        refused.dismiss();

        // An LNURL needs an amount typed; with one, the LNURL's invoice of it is paid.
        page.findViewById(R.id.iv_clean).performClick();
        OtherWallet payee = new OtherWallet("payee");
        String lnurl = payee.lnurl();
        assertEquals(account.getString(R.string.app_txt241), refusedOnPage(account, page, lnurl, ""));
        Dialog paid = send(account, page, lnurl, "30", null);
        assertTrue(texts(paid), texts(paid).contains("Success"));
        paid.dismiss();
        assertEquals(30, payee.balance(assetId));
        account.finish();

        RecyclerView assets = fragment(main, ChannelFragment.class).getView().findViewById(R.id.recycler_channel);
        TestApp.pullToRefresh(main.findViewById(R.id.swipeRefreshLayout));
        until(main, true, () -> texts(assets.getChildAt(0)).contains("[150]"));
    }

    /**
     * Taps an asset's row on the channel tab's add screen by its id, makes an asset address of
     * its account, has another wallet send units there; answers the account screen.
     */
    private static ChannelInFoActivity assetAccount(MainActivity main, String assetId, String units) throws Exception {
        importOnTab(main, 2, assetId, "Tulip");

        RecyclerView assets = fragment(main, ChannelFragment.class).getView().findViewById(R.id.recycler_channel);
        TestApp.pullToRefresh(main.findViewById(R.id.swipeRefreshLayout));
        until(main, true, () -> assets.getAdapter() != null && assets.getAdapter().getItemCount() == 1);
        ChannelInFoActivity account = (ChannelInFoActivity) tap(main, assets.getChildAt(0));
        FragmentActivity receive = (FragmentActivity) tap(account, R.id.ll_collection);
        View page = fragment(receive, ManagedChannelChainCreateOnchainInvpiceFragment.class).getView();
        until(receive, true, () -> page.findViewById(R.id.ll_view).getVisibility() == View.GONE);
        ((EditText) page.findViewById(R.id.ed_in_bount)).setText(units);
        Dialog before = shown(QRdialog.class);
        page.findViewById(R.id.tv_Create_submit).performClick();
        until(receive, true, () -> shown(QRdialog.class) != null && shown(QRdialog.class) != before);
        assertTrue(BackendServer.receiveAsset(((TextView) shown(QRdialog.class).findViewById(R.id.tv_qr_address)).getText().toString()));
        receive.finish();
        account.finish();

        TestApp.pullToRefresh(main.findViewById(R.id.swipeRefreshLayout));
        until(main, true, () -> texts(assets.getChildAt(0)).contains("[" + units + "]"));
        return (ChannelInFoActivity) tap(main, assets.getChildAt(0));
    }

    /**
     * Types the address and amount (those not null) and sends; answers the toast that refuses it,
     * with no dialog shown.
     */
    private static String refusedOnPage(ChannelInFoActivity account, View page, String address, String amount) throws Exception {
        Dialog before = ShadowDialog.getLatestDialog();
        ShadowToast.reset();
        if (address != null) {
            ((EditText) page.findViewById(R.id.inputAddress)).setText(address);
        }
        if (amount != null) {
            ((EditText) page.findViewById(R.id.ed_text_amount)).setText(amount);
        }
        tap(page.findViewById(R.id.btn_sure));
        until(account, true, () -> TestApp.toastText() != null);
        assertTrue(ShadowDialog.getLatestDialog() == before || !ShadowDialog.getLatestDialog().isShowing());
        return TestApp.toastText();
    }

    /** Opens the account's transfer screen; answers its on-chain page (the first one). */
    private static View openPage(ChannelInFoActivity account) throws Exception {
        FragmentActivity transfer = (FragmentActivity) tap(account, R.id.ll_transfer_btn);
        return fragment(transfer, ChannelOnChainTranferFragment.class).getView();
    }

    /**
     * Types the address and amount (those not null), sends (typing the password when one is asked
     * for); answers the dialog of the outcome.
     */
    private static Dialog send(ChannelInFoActivity account, View page, String address, String amount, String password) throws Exception {
        if (address != null) {
            ((EditText) page.findViewById(R.id.inputAddress)).setText(address);
        }
        if (amount != null) {
            ((EditText) page.findViewById(R.id.ed_text_amount)).setText(amount);
        }
        Dialog before = ShadowDialog.getLatestDialog();
        tap(page.findViewById(R.id.btn_sure));
        if (password != null) {
            Dialog ask = ShadowDialog.getLatestDialog();
            ((EditText) ask.findViewById(R.id.tv_absenteeism)).setText(password);
            ask.findViewById(R.id.tv_submit).performClick();
        }
        until(account, true, () -> ShadowDialog.getLatestDialog() instanceof InfoDialog && ShadowDialog.getLatestDialog() != before);
        return ShadowDialog.getLatestDialog();
    }
}
