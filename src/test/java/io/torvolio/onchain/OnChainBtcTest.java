package io.torvolio.onchain;

import android.app.Activity;
import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import io.torvolio.R;
import io.torvolio.TestApp;
import io.torvolio.view.activity.AssetsMarkInfoDatailsActivity;
import io.torvolio.view.activity.MainActivity;

import api.GoNode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Receiving and sending bitcoin on chain, from the main screen's BTC row. */
@RunWith(RobolectricTestRunner.class)
public class OnChainBtcTest {

    /**
     * The receive screen shows an address of the wallet; coins paid to it show as the usable
     * balance and beside the address in the address list, where address management makes one new
     * address of each type and keeps the one tapped, which can be paid too. A balance of over
     * 2^31 sats shows its dollar value on the main screen.
     */
    @Test
    public void receivesCoinsOnTheAddressesItShows() throws Exception {
        MainActivity main = TestApp.createWallet();
        String address = OnChain.receiveCoins(main, 250000);
        assertTrue(address, address.startsWith("bc1p"));

        Activity detail = OnChain.openBtc(main);
        assertEquals("250,000sats", OnChain.text(detail, R.id.tv_btc_UsableAmont));

        Activity receive = OnChain.tap(detail, R.id.ll_collection);
        Activity list = OnChain.tap(receive, R.id.img_new_loction);
        String listed = OnChain.texts(list.findViewById(R.id.recycler_address_list));
        assertTrue(listed, listed.contains("[" + address + "][250000sats]"));

        Activity manage = OnChain.tap(list, R.id.tv_collection);
        manage.findViewById(R.id.tv_refresh).performClick();
        TestApp.settle(manage);
        assertTrue(OnChain.text(manage, R.id.tv_address1).startsWith("bc1p"));
        assertTrue(OnChain.text(manage, R.id.tv_address2).startsWith("bc1q"));
        assertTrue(OnChain.text(manage, R.id.tv_address3).startsWith("3"));
        assertEquals("m/84'/0'/0'/0/2", OnChain.text(manage, R.id.tv_address_path2));

        Dialog before = ShadowDialog.getLatestDialog();
        manage.findViewById(R.id.rl_address2).performClick();
        TestApp.settle(manage);
        Dialog kept = ShadowDialog.getLatestDialog();
        assertTrue(kept != before && kept.isShowing());
        String stored = ((android.widget.TextView) kept.findViewById(R.id.tv_content)).getText().toString();
        assertTrue(stored, stored.startsWith("bc1q"));
        assertEquals(OnChain.text(manage, R.id.tv_address2), stored);
        GoNode.receiveCoins(stored, 1000);

        // A balance past the int range of sats (30 BTC more) shows its dollar value on the main screen.
        OnChain.receiveCoins(main, 3_000_000_000L);
        // The first pull prices the balance that it read before the node's answer; a second, as
        // the user pulls again, prices the new one.
        OnChain.refresh(main);
        android.widget.TextView rate = main.findViewById(R.id.tv_rate);
        TestApp.until(main, () -> "$1800150.6".equals(rate.getText().toString()));
    }

    /**
     * Sends that the node cannot make are refused and nothing leaves the wallet: an amount over
     * the balance, an address whose checksum fails, and text that is no bitcoin address at all,
     * which the screen clears. Then a send to another wallet's address, larger than either of the
     * two coins received, succeeds; the sent row shows in the outgoing tab with its amount, once a
     * block confirms it the usable balance has dropped by the amount and fee, and the row opens
     * the transaction's details, confirmed, at the rate asked.
     */
    @Test
    public void sendsCoinsAndRefusesWhatTheNodeCannotSend() throws Exception {
        MainActivity main = TestApp.createWallet();
        OnChain.receiveCoins(main, 150000);
        OnChain.receiveCoins(main, 100000);
        Activity detail = OnChain.openBtc(main);
        Activity send = OnChain.tap(detail, R.id.ll_transfer_btn);

        OnChain.type(send, R.id.inputAddress, OnChain.OTHER_BTC_ADDRESS);
        OnChain.type(send, R.id.ed_text_amount, "250001");
        Dialog before = ShadowDialog.getLatestDialog();
        OnChain.send(send);
        String result = OnChain.dialogAfter(before);
        assertTrue(result, result.contains("insufficient funds"));

        String badChecksum = OnChain.OTHER_BTC_ADDRESS.substring(0, OnChain.OTHER_BTC_ADDRESS.length() - 1) + "5";
        OnChain.type(send, R.id.inputAddress, badChecksum);
        OnChain.type(send, R.id.ed_text_amount, "1000");
        before = ShadowDialog.getLatestDialog();
        OnChain.send(send);
        result = OnChain.dialogAfter(before);
        assertTrue(result, result.contains("invalid address"));

        OnChain.type(send, R.id.inputAddress, "tapbc1notbitcoin");
        assertEquals("", OnChain.text(send, R.id.inputAddress));

        OnChain.type(send, R.id.inputAddress, OnChain.OTHER_BTC_ADDRESS);
        OnChain.type(send, R.id.ed_text_amount, "200000");
        before = ShadowDialog.getLatestDialog();
        OnChain.send(send);
        result = OnChain.dialogAfter(before);
        assertTrue(result, result.contains("\"success\":true") && result.contains("txid"));
        send.finish();
        detail.finish();
        GoNode.mineBlock();

        detail = OnChain.openBtc(main);
        // Fastest recommended rate of the fee server, 12 sat/vB, on about 209 vB (two coins in,
        // the payment and change out).
        assertEquals("47,492sats", OnChain.text(detail, R.id.tv_btc_UsableAmont));
        detail.findViewById(R.id.tv_tab2).performClick();
        TestApp.settle(detail);
        RecyclerView out = detail.findViewById(R.id.recycler_Out_detail);
        String rows = OnChain.texts(out);
        assertTrue(rows, rows.contains("[200,000sats][" + OnChain.OTHER_BTC_ADDRESS + "]"));

        Activity tx = OnChain.tap(detail, out.getChildAt(0));
        assertTrue(tx instanceof AssetsMarkInfoDatailsActivity);
        String shown = OnChain.texts(tx.findViewById(R.id.recycler_token_address_data));
        assertTrue(shown, shown.contains("[-202508]") && shown.contains("确认") && shown.contains("[12.0]"));
    }

    /**
     * The send screen's recommended rates (hour, half hour, fastest) follow the node's mempool:
     * the floor of 5, 8 and 12 sat/vB while nothing waits, the rate of a send at a custom 40
     * sat/vB (chosen again after another tier) while it waits unconfirmed, and the floor again
     * once a block confirms it.
     */
    @Test
    public void theRecommendedFeesFollowTheTransactionsThatWait() throws Exception {
        MainActivity main = TestApp.createWallet();
        OnChain.receiveCoins(main, 250000);
        Activity detail = OnChain.openBtc(main);
        Activity send = OnChain.tap(detail, R.id.ll_transfer_btn);
        assertEquals("5 8 12", fees(send));

        send.findViewById(R.id.ll_setGas_4).performClick();
        OnChain.type(send, R.id.et_inputFree, "40");
        TestApp.tap(send.findViewById(R.id.ll_setGas_1));
        TestApp.tap(send.findViewById(R.id.ll_setGas_4));
        OnChain.type(send, R.id.inputAddress, OnChain.OTHER_BTC_ADDRESS);
        OnChain.type(send, R.id.ed_text_amount, "1000");
        Dialog before = ShadowDialog.getLatestDialog();
        OnChain.send(send);
        String result = OnChain.dialogAfter(before);
        assertTrue(result, result.contains("\"success\":true"));
        send.finish();
        assertEquals("40 40 40", fees(OnChain.tap(detail, R.id.ll_transfer_btn)));

        GoNode.mineBlock();
        assertEquals("5 8 12", fees(OnChain.tap(detail, R.id.ll_transfer_btn)));
    }

    private static String fees(Activity send) {
        return OnChain.text(send, R.id.tv_slow_free) + " " + OnChain.text(send, R.id.tv_recommend_free) + " " + OnChain.text(send, R.id.tv_quick_free);
    }
}
