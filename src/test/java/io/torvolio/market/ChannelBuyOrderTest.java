package io.torvolio.market;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import io.torvolio.OtherWallet;
import io.torvolio.R;
import io.torvolio.TestApp;
import io.torvolio.view.activity.FreezeActivity;
import io.torvolio.view.activity.MainActivity;
import io.torvolio.view.activity.fragment.channel.ChannelOnChainTranferFragment;
import io.torvolio.view.activity.fragment.channel.FreezeOutRecodeFragment;
import io.torvolio.view.activity.fragment.mainassets.ChannelFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static io.torvolio.market.MarketSteps.*;
import static io.torvolio.TestApp.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A channel buy order: published from the market tab, its sats held back on the locked tab. */
@RunWith(RobolectricTestRunner.class)
public class ChannelBuyOrderTest {

    /**
     * The wallet publishes a buy order of 1000 units at 2 sats from the market tab's channel order
     * screen; the account's locked tab then shows the price and fee held back (2000 + 6 sats)
     * apart from the free sats, and the lock among its outgoing lock records; its transfer offers
     * the free sats.
     */
    @Test
    public void aPublishedBuyOrderHoldsItsPriceAndFeeOnTheLockedTab() throws Exception {
        MainActivity main = TestApp.createWallet();
        OtherWallet seller = new OtherWallet("seller");
        String assetId = seller.issueAsset("Plum", 1_000_000);
        seller.receiveAsset(assetId, 5000);
        seller.receiveSats(50_000);
        fundChannel(main, seller, assetId, 5000, 10);

        Activity publish = buy(main, "2", "1000", "2006");
        String done = publish.getString(R.string.app_txt303);
        assertTrue(dialogTexts(), dialogWith(done).contains(done));
        publish.finish();

        tab(main, R.id.item_wllect);
        ((ViewPager) main.findViewById(R.id.viewpager_main)).setCurrentItem(2);
        settle(main);
        Activity account = clickOpen(main, TestApp.fragment(main, ChannelFragment.class)
                .getView().findViewById(R.id.rl_channel));
        FreezeActivity locked = (FreezeActivity) clickOpen(account, account.findViewById(R.id.ll_Locked));
        TextView lockAmount = locked.findViewById(R.id.tv_channel_lockAmont);
        TextView free = locked.findViewById(R.id.tv_channel_usableAmont);
        assertTrue(lockAmount.getText() + " / " + free.getText(),
                until(true, () -> "2,006".equals(lockAmount.getText().toString()) && "2,994".equals(free.getText().toString())));

        ((ViewPager) locked.findViewById(R.id.viewPager_freeze)).setCurrentItem(1);
        RecyclerView out = TestApp.fragment(locked, FreezeOutRecodeFragment.class)
                .getView().findViewById(R.id.recycler_datail);
        assertTrue(until(true, () -> out.getAdapter() != null && out.getAdapter().getItemCount() == 1));
        assertTrue(listTexts(out), listTexts(out).contains("2006"));

        FragmentActivity transfer = (FragmentActivity) clickOpen(locked, locked.findViewById(R.id.tv_transfer_btn));
        EditText amount = TestApp.fragment(transfer, ChannelOnChainTranferFragment.class).getView().findViewById(R.id.ed_text_amount);
        assertEquals(locked.getString(R.string.app_txt310) + " : 2994", amount.getHint().toString());
    }

    /**
     * A buy order whose price and fee are over the channel's free sats is refused with the
     * server's reason.
     */
    @Test
    public void aBuyOrderOverTheChannelsSatsIsRefused() throws Exception {
        MainActivity main = TestApp.createWallet();
        OtherWallet seller = new OtherWallet("seller");
        String assetId = seller.issueAsset("Fig", 1_000_000);
        seller.receiveAsset(assetId, 5000);
        seller.receiveSats(50_000);
        fundChannel(main, seller, assetId, 5000, 10);

        // 2500 units at 2 sats: 5000 sats and a fee of 15.
        Activity publish = buy(main, "2", "2500", "5015");
        String failed = publish.getString(R.string.app_txt304);
        assertTrue(dialogTexts(), dialogWith("insufficient balance").contains(failed));
    }

    /**
     * On the market tab's channel order screen, buying side: enters the price and number, waits for
     * the fee, submits, checks the total shown, goes on and enters the password; answers the screen.
     */
    private static Activity buy(MainActivity main, String price, String number, String total) throws Exception {
        tab(main, R.id.item_tapr);
        Activity publish = clickOpen(main, main.findViewById(R.id.tv_channel));
        publish.findViewById(R.id.tv_buy).performClick();
        ((EditText) publish.findViewById(R.id.tv_Unitprice)).setText(price);
        ((EditText) publish.findViewById(R.id.et_absenteeism)).setText(number);
        TextView fee = publish.findViewById(R.id.tv_free);
        String expectedFee = String.valueOf(Long.parseLong(total) - Long.parseLong(price) * Long.parseLong(number));
        until(true, () -> fee.getText().toString().contains(expectedFee));
        publish.findViewById(R.id.tv_submit).performClick();
        // Buying shows the total with the fee.
        assertTrue(dialogTexts(), dialogWith(total).contains(total));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_next).performClick();
        enterPassword(PASSWORD);
        return publish;
    }
}
