package io.torvolio.channel;

import android.app.Dialog;
import android.os.Looper;
import android.widget.PopupWindow;
import android.widget.Spinner;

import io.torvolio.R;
import io.torvolio.TestApp;
import io.torvolio.model.bean.PreferBean;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.dialog.InFoDataDialog;
import io.torvolio.view.activity.LnrulActivity;
import io.torvolio.view.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static io.torvolio.channel.CustodyChannelTest.shown;
import static io.torvolio.channel.CustodyChannelTest.tap;
import static io.torvolio.channel.CustodyChannelTest.texts;
import static io.torvolio.channel.CustodyChannelTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** LNURL: where payments to the wallet's LNURL are received. */
@RunWith(RobolectricTestRunner.class)
public class LnurlTest {

    /**
     * On the LNURL screen, payments made from a custody account are set to arrive in the own
     * channels, with no asset: the LNURL server keeps the choice and the screen reads it back.
     */
    @Test
    public void theReceivingChannelOfCustodyPaymentsIsSetOnTheLnurlServer() throws Exception {
        TestApp.createWallet();
        // The main screen logs in to the LNURL server with the wallet's npub, which the first
        // start stores only while that login may already be under way: a later start has it.
        MainActivity main = (MainActivity) TestApp.restart();
        until(main, () -> !SpManagerUitl.redSpString(ConStantUtil.SP_LNURL_TOKEN).isEmpty());
        tap(main.findViewById(R.id.ll_lnurl));
        LnrulActivity lnurl = (LnrulActivity) TestApp.open(TestApp.settle(main));
        ((Spinner) lnurl.findViewById(R.id.sp_view)).setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        lnurl.findViewById(R.id.inirl_dropDownListView).performClick();
        PopupWindow assets = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assets.getContentView().findViewById(R.id.tv_addhost).performClick();
        until(lnurl, () -> shown(InFoDataDialog.class) != null);
        Dialog answer = shown(InFoDataDialog.class);
        assertTrue(texts(answer), texts(answer).contains("Succeeded"));

        until(lnurl, () -> SpManagerUitl.getPreferBean() != null && !SpManagerUitl.getPreferBean().isEmpty());
        List<PreferBean.DataBean> prefer = SpManagerUitl.getPreferBean();
        assertEquals(ConStantUtil.SIX, prefer.get(0).getPay_type());
        assertEquals(ConStantUtil.THREE, prefer.get(0).getReceive_type());
    }
}
