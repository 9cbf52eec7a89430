package io.torvolio.channel;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import backend.BackendServer;

import io.torvolio.OtherWallet;
import io.torvolio.R;
import io.torvolio.TestApp;
import io.torvolio.model.bean.PreferBean;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.dialog.InFoDataDialog;
import io.torvolio.utils.dialog.InfoDialog;
import io.torvolio.utils.dialog.PayPassWordDialog;
import io.torvolio.view.activity.ChannelInFoActivity;
import io.torvolio.view.activity.LnrulActivity;
import io.torvolio.view.activity.MainActivity;
import io.torvolio.view.activity.UnmanagedAssetsInfoActivity;
import io.torvolio.view.activity.fragment.channel.ChannelOnChainTranferFragment;
import io.torvolio.view.activity.fragment.channel.LightningInvoiceTranferFragment;
import io.torvolio.view.activity.fragment.un_channel.TabFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static io.torvolio.TestApp.fragment;
import static io.torvolio.channel.CustodyChannelTest.makeInvoice;
import static io.torvolio.channel.CustodyChannelTest.openAccount;
import static io.torvolio.channel.CustodyChannelTest.shown;
import static io.torvolio.TestApp.tap;
import static io.torvolio.channel.CustodyChannelTest.texts;
import static io.torvolio.TestApp.until;
import static io.torvolio.channel.OwnChannelTest.find;
import static io.torvolio.channel.OwnChannelTest.openChannel;
import static io.torvolio.channel.OwnChannelTest.openOwnChannels;
import static io.torvolio.channel.OwnChannelTest.receiveCoins;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** LNURL: the wallet's LNURL, where payments to it are received, and payments to an LNURL. */
@RunWith(RobolectricTestRunner.class)
public class LnurlTest {

    /**
     * On the LNURL screen, which shows the wallet's LNURL, payments made from a custody account are
     * set to arrive in the own channels: the LNURL server keeps the choice and the screen reads it
     * back, and another wallet's payment to the LNURL shown arrives in the wallet's own channel.
     */
    @Test
    public void paymentsFromACustodyAccountToTheShownLnurlArriveInTheOwnChannelAsSet() throws Exception {
        MainActivity main = TestApp.createWallet();
        receiveCoins(main, 300000);
        openChannel(openOwnChannels(main), "100000");
        // The channel pays out first, so that it has room to receive.
        assertTrue(texts(OwnChannelTest.pay(channel(openOwnChannels(main)), new OtherWallet("payee").invoice(30000))).contains("Success"));
        MainActivity started = (MainActivity) TestApp.restart();
        String shown = setReceive(started, 1, ConStantUtil.THREE);

        OtherWallet payer = new OtherWallet("payer");
        payer.receiveSats(20000);
        payer.payLnurl(shown, 12000);
        TabFragment channel = channel(openOwnChannels(started));
        TextView local = channel.getView().findViewById(R.id.tv_sats_local);
        until(channel.getActivity(), true, () -> "82,000".equals(local.getText().toString()));
    }

    /**
     * With payments from a custody account set on the LNURL screen to arrive in the custody
     * account, another wallet's payments to the LNURL shown and to the wallet's npub arrive there,
     * though the wallet never opened the referral screen that registers its npub.
     */
    @Test
    public void paymentsToTheShownLnurlAndTheNpubArriveInTheCustodyAccountAsSet() throws Exception {
        TestApp.createWallet();
        MainActivity started = (MainActivity) TestApp.restart();
        String shown = setReceive(started, 0, ConStantUtil.SIX);

        OtherWallet payer = new OtherWallet("payer");
        payer.receiveSats(20000);
        payer.payLnurl(shown, 12000);
        payer.sendSats(SpManagerUitl.getNPublicKey(), 3000);
        TextView total = openAccount(started).findViewById(R.id.tv_amonut);
        until(started, true, () -> "15,000".equals(total.getText().toString()));
    }

    /**
     * On the LNURL screen, opened once the main screen has logged in to the LNURL server with the
     * wallet's npub (which the first start stores only while that login may already be under way:
     * a later start has it): payments from a custody account set to arrive where the spinner's
     * position says, which the server keeps and the screen reads back; answers the LNURL shown.
     */
    private static String setReceive(MainActivity started, int position, int receiveType) throws Exception {
        until(started, true, () -> !SpManagerUitl.redSpString(ConStantUtil.SP_LNURL_TOKEN).isEmpty());
        LnrulActivity lnurl = (LnrulActivity) tap(started, R.id.ll_lnurl);
        String shown = ((TextView) lnurl.findViewById(R.id.tv_Addloction)).getText().toString();
        assertTrue(shown, shown.startsWith("LNURL1"));
        ((Spinner) lnurl.findViewById(R.id.sp_view)).setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
        lnurl.findViewById(R.id.inirl_dropDownListView).performClick();
        PopupWindow assets = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assets.getContentView().findViewById(R.id.tv_addhost).performClick();
        until(lnurl, true, () -> shown(InFoDataDialog.class) != null);
        Dialog answer = shown(InFoDataDialog.class);
        assertTrue(texts(answer), texts(answer).contains("Succeeded"));
        until(lnurl, true, () -> SpManagerUitl.getPreferBean() != null && !SpManagerUitl.getPreferBean().isEmpty());
        List<PreferBean.DataBean> prefer = SpManagerUitl.getPreferBean();
        assertEquals(ConStantUtil.SIX, prefer.get(0).getPay_type());
        assertEquals(receiveType, prefer.get(0).getReceive_type());
        answer.dismiss();
        lnurl.finish();
        return shown;
    }

    /**
     * The custody account pays another wallet's LNURL from either page of its transfer screen,
     * which the other wallet receives; an amount outside the LNURL's bounds is refused.
     */
    @Test
    public void theCustodyAccountPaysAnLnurlAndAnAmountOutsideItsBoundsIsRefused() throws Exception {
        MainActivity main = TestApp.createWallet();
        assertTrue(BackendServer.payInvoice(makeInvoice(openAccount(main), "5000"), 0));
        OtherWallet payee = new OtherWallet("payee");
        String lnurl = payee.lnurl();

        Dialog paid = payFromCustody(main, ChannelOnChainTranferFragment.class, lnurl, "2000");
        assertTrue(texts(paid), texts(paid).contains("Success"));
        paid = payFromCustody(main, LightningInvoiceTranferFragment.class, lnurl, "1000");
        assertTrue(texts(paid), texts(paid).contains("Success"));
        assertEquals(3000, payee.balance("00"));

        Dialog refused = payFromCustody(main, LightningInvoiceTranferFragment.class, lnurl, "2000000");
        assertTrue(texts(refused), texts(refused).contains("outside the bounds of the LNURL: 1 to 1000000 sat"));
        assertEquals(3000, payee.balance("00"));
    }

    /**
     * The own channel pays another wallet's LNURL from its transfer screen, which the other wallet
     * receives in its custody account.
     */
    @Test
    public void theOwnChannelPaysAnLnurl() throws Exception {
        MainActivity main = TestApp.createWallet();
        receiveCoins(main, 300000);
        openChannel(openOwnChannels(main), "100000");
        OtherWallet payee = new OtherWallet("payee");

        TabFragment channel = channel(openOwnChannels(main));
        Activity transfer = tap(channel.getActivity(), channel.getView().findViewById(R.id.ll_transfer_btn));
        Dialog paid = send(transfer, transfer.getWindow().getDecorView(), payee.lnurl(), "30000");
        assertTrue(texts(paid), texts(paid).contains("Success"));
        assertEquals(30000, payee.balance("00"));
    }

    /**
     * The BTC send screen pays another wallet's LNURL over the own channel: the invoice that the
     * LNURL's service gives is paid as a Lightning invoice, which the other wallet receives.
     */
    @Test
    public void theBtcSendScreenPaysAnLnurl() throws Exception {
        MainActivity main = TestApp.createWallet();
        receiveCoins(main, 300000);
        openChannel(openOwnChannels(main), "100000");
        OtherWallet payee = new OtherWallet("payee");

        Activity transfer = tap(tap(main, R.id.ll_detail), R.id.ll_transfer_btn);
        Dialog paid = send(transfer, transfer.getWindow().getDecorView(), payee.lnurl(), "30000");
        assertEquals(texts(paid), 30000, payee.balance("00"));
    }

    /**
     * The tab of the first channel on the own-channel screen, once it shows the channel's balance
     * (the transfer screen sends over the channel that the tab has read).
     */
    private static TabFragment channel(UnmanagedAssetsInfoActivity own) throws Exception {
        until(own, true, () -> find(own, TabFragment.class) != null && find(own, TabFragment.class).getView() != null
                && ((TextView) find(own, TabFragment.class).getView().findViewById(R.id.tv_sats_local)).getText().length() > 0);
        return find(own, TabFragment.class);
    }

    /** From a page of the custody account's transfer screen: pays an LNURL this many sats. */
    private static Dialog payFromCustody(MainActivity main, Class<? extends Fragment> page, String lnurl, String sats) throws Exception {
        ChannelInFoActivity account = openAccount(main);
        FragmentActivity transfer = (FragmentActivity) tap(account, R.id.ll_transfer_btn);
        ((ViewPager) transfer.findViewById(R.id.viewpager_ShouYe)).setCurrentItem(page == LightningInvoiceTranferFragment.class ? 1 : 0);
        return send(transfer, fragment(transfer, page).getView(), lnurl, sats);
    }

    /**
     * On a transfer screen (or its page) that takes an LNURL: types it and the amount and sends
     * (with the wallet password when asked); answers the dialog of the outcome or of the refusal.
     */
    private static Dialog send(Activity screen, View page, String lnurl, String sats) throws Exception {
        ((EditText) page.findViewById(R.id.inputAddress)).setText(lnurl);
        ((EditText) page.findViewById(R.id.ed_text_amount)).setText(sats);
        Dialog before = ShadowDialog.getLatestDialog();
        page.findViewById(R.id.btn_sure).performClick();
        Dialog ask = shown(PayPassWordDialog.class);
        if (ask != null) {
            ((EditText) ask.findViewById(R.id.tv_absenteeism)).setText(TestApp.PASSWORD);
            ask.findViewById(R.id.tv_submit).performClick();
        }
        until(screen, true, () -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing()
                && (ShadowDialog.getLatestDialog() instanceof InfoDialog || ShadowDialog.getLatestDialog() instanceof InFoDataDialog));
        return ShadowDialog.getLatestDialog();
    }
}
