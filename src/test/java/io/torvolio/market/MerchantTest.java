package io.torvolio.market;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import api.GoNode;

import backend.BackendServer;

import com.hjq.permissions.Permission;

import io.torvolio.Gallery;
import io.torvolio.OtherWallet;
import io.torvolio.R;
import io.torvolio.TestApp;
import io.torvolio.adapter.ChannelSortableListAdapter;
import io.torvolio.utils.dialog.CopyHashDialog;
import io.torvolio.utils.dialog.WithdrawDialog;
import io.torvolio.utils.dialog.WithdrawaLincentiveDialog;
import io.torvolio.view.activity.CommentActivity;
import io.torvolio.view.activity.MainActivity;
import io.torvolio.view.activity.fragment.ToolFragment;
import io.torvolio.view.activity.fragment.WallectFragment;
import io.torvolio.view.activity.fragment.channel.ChannelOutRecodeFragment;
import io.torvolio.view.activity.fragment.channel.LightningInvoiceTranferFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static io.torvolio.market.MarketSteps.*;
import static io.torvolio.TestApp.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Stores and earnings: a payment to a store reviewed from its record, the order of the assets a
 * merchant takes, the main chain receive address screen; a liquidity provider's rewards, listed
 * and withdrawn, and a stake's rewards, withdrawn and listed among the withdrawals. (One class,
 * so that the jobs share one start of the test runner.)
 */
@RunWith(RobolectricTestRunner.class)
public class MerchantTest {

    /**
     * A merchant registers its store; the wallet pays 100 of the store's points to the store's
     * invoice from its channel account. The payment's record opens the review form with its hash,
     * which fills in the order from the server; the form refuses to go without the two photos,
     * takes them from the gallery, and the submitted review is listed in the review records. An
     * order number that is no payment to a store is refused.
     */
    @Test
    public void aPaymentToAStoreIsReviewedFromItsRecord() throws Exception {
        MainActivity main = TestApp.createWallet();
        OtherWallet store = new OtherWallet("store");
        String assetId = store.issueAsset("Bean", 1_000_000);
        store.receiveAsset(assetId, 5000);
        store.post("/custodyAccount/Asset/ptns/SetCharacter", "{\"character\":\"merchant\"}");
        store.post("/custodyAccount/store/ApplyNewStore", "{\"store_info\":\"{\\\"name\\\":\\\"Bean House\\\",\\\"address\\\":\\\"2 Mill Road\\\"}\"}");
        fundChannel(main, store, assetId, 0, 500);
        String invoice = store.post("/custodyAccount/Asset/applyInvoice", "{\"asset_id\":\"" + assetId + "\",\"Amount\":100}")
                .getAsJsonObject("data").get("invoice").getAsString();

        // The points account on the wallet tab's channel page pays the invoice.
        View wallet = fragment(main, WallectFragment.class).getView();
        FragmentActivity account = (FragmentActivity) clickOpen(main, row(wallet.findViewById(R.id.recycler_channel), "500"));
        FragmentActivity transfer = (FragmentActivity) clickOpen(account, account.findViewById(R.id.ll_transfer_btn));
        ((ViewPager) transfer.findViewById(R.id.viewpager_ShouYe)).setCurrentItem(1);
        settle(transfer);
        View page = TestApp.fragment(transfer, LightningInvoiceTranferFragment.class).getView();
        ((EditText) page.findViewById(R.id.inputAddress)).setText(invoice);
        TextView check = page.findViewById(R.id.tv_Checkaddress);
        String valid = transfer.getString(R.string.app_txt410);
        assertTrue(check.getText().toString(), until(true, () -> valid.equals(check.getText().toString())));
        page.findViewById(R.id.btn_sure).performClick();
        enterPassword(PASSWORD);
        until(true, () -> store.balance(assetId) == 5000 - 500 + 100);
        assertEquals(5000 - 500 + 100, store.balance(assetId));
        transfer.finish();
        account.finish();

        // The payment's outgoing record: its hash, and the review form from it.
        account = (FragmentActivity) clickOpen(main, row(wallet.findViewById(R.id.recycler_channel), "Bean"));
        ((ViewPager) account.findViewById(R.id.viewPager)).setCurrentItem(1);
        settle(account);
        RecyclerView out = TestApp.fragment(account, ChannelOutRecodeFragment.class).getView().findViewById(R.id.recycler_datail);
        row(out, "100").performClick();
        settle(account);
        assertTrue(ShadowDialog.getLatestDialog() instanceof CopyHashDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_submit).performClick();
        Intent opened = shadowOf(account).getNextStartedActivity();
        assertEquals(CommentActivity.class.getName(), opened.getComponent().getClassName());
        Activity form = TestApp.open(opened);
        EditText merchant = form.findViewById(R.id.ed_merchant_name);
        assertTrue(texts(form.getWindow().getDecorView()), until(true, () -> "Bean House".equals(merchant.getText().toString())));
        assertEquals("2 Mill Road", ((EditText) form.findViewById(R.id.ed_merchant_location)).getText().toString());
        assertEquals("100", ((EditText) form.findViewById(R.id.ed_payment_amount)).getText().toString());
        assertEquals("Bean", ((EditText) form.findViewById(R.id.ed_points_name)).getText().toString());
        assertEquals(ourNpub(), ((EditText) form.findViewById(R.id.ed_user_address)).getText().toString());

        ((EditText) form.findViewById(R.id.ed_product_service)).setText("Coffee");
        ((EditText) form.findViewById(R.id.ed_comment)).setText("Good coffee, quick service");
        form.findViewById(R.id.tv_submit).performClick();
        settle(form);
        assertEquals("请上传订单图片", TestApp.toastText());

        Uri photo = Gallery.install();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permission.READ_MEDIA_IMAGES);
        for (int id : new int[] {R.id.img_order, R.id.img_moment}) {
            form.findViewById(id).performClick();
            Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
            int dialogs = ShadowDialog.getShownDialogs().size();
            shadowOf(android.os.Looper.getMainLooper()).idle();
            shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
            if (id == R.id.img_order) {
                // The moment image, tapped before the order image's upload ends, leaves it the order's.
                form.findViewById(R.id.img_moment).performClick();
                assertEquals(Intent.ACTION_PICK, shadowOf(form).getNextStartedActivityForResult().intent.getAction());
            }
            until(true, () -> ShadowDialog.getShownDialogs().size() > dialogs && !ShadowDialog.getLatestDialog().isShowing());
        }
        form.findViewById(R.id.tv_submit).performClick();
        assertTrue(dialogTexts(), dialogWith("提交成功！").contains("提交成功！"));

        Activity records = clickOpen(form, form.findViewById(R.id.tv_tilte_right));
        RecyclerView list = records.findViewById(R.id.recycler_datail);
        assertTrue(listTexts(list), texts(row(list, "Good coffee, quick service")).contains("Coffee"));

        // A number that is no payment to a store.
        ((EditText) form.findViewById(R.id.ed_order_number)).setText("00ff");
        assertTrue(TestApp.toastText(), until(true, () -> String.valueOf(TestApp.toastText()).startsWith("查询失败！")));
    }

    /**
     * The wallet holds two channel assets. On the channel add screen the order entry shows only
     * once the wallet is a merchant; it lists the assets as they came in, Save with the order
     * untouched sends nothing, and a moved order is saved and listed so when opened again.
     */
    @Test
    public void aMerchantSavesTheOrderOfTheAssetsItTakes() throws Exception {
        MainActivity main = TestApp.createWallet();
        OtherWallet other = new OtherWallet("payer");
        String plum = other.issueAsset("Plum", 1_000_000);
        String pear = other.issueAsset("Pear", 1_000_000);
        other.receiveAsset(plum, 1000);
        other.receiveAsset(pear, 1000);
        fundChannel(main, other, plum, 0, 300);
        fundChannel(main, other, pear, 0, 200);

        Activity add = clickOpen(main, main.findViewById(R.id.img_add_btc));
        View order = add.findViewById(R.id.tv_order);
        assertEquals(View.GONE, order.getVisibility());
        touch(add.findViewById(R.id.text_switch));
        assertTrue(until(true, () -> order.getVisibility() == View.VISIBLE));

        Activity manage = clickOpen(add, order);
        RecyclerView rows = manage.findViewById(R.id.rvItems);
        assertTrue(listTexts(rows), until(true, () -> listTexts(rows).matches(".*Plum.*Pear.*")));
        String before = dialogTexts();
        manage.findViewById(R.id.tv_Save).performClick();
        settle(manage);
        assertEquals(before, dialogTexts());

        ((ChannelSortableListAdapter) rows.getAdapter()).onItemMove(0, 1);
        manage.findViewById(R.id.tv_Save).performClick();
        assertTrue(dialogTexts(), dialogWith("更新成功!").contains("更新成功!"));
        manage.finish();

        manage = clickOpen(add, order);
        RecyclerView again = manage.findViewById(R.id.rvItems);
        assertTrue(listTexts(again), until(true, () -> listTexts(again).matches(".*Pear.*Plum.*")));
    }

    /**
     * With three channel assets, the first moved past the two others in one step is saved last,
     * and those two keep their order.
     */
    @Test
    public void aMerchantMovesAnAssetPastTwoOthers() throws Exception {
        MainActivity main = TestApp.createWallet();
        OtherWallet other = new OtherWallet("payer");
        String plum = other.issueAsset("Plum", 1_000_000);
        String pear = other.issueAsset("Pear", 1_000_000);
        String fig = other.issueAsset("Fig", 1_000_000);
        other.receiveAsset(plum, 1000);
        other.receiveAsset(pear, 1000);
        other.receiveAsset(fig, 1000);
        fundChannel(main, other, plum, 0, 300);
        fundChannel(main, other, pear, 0, 200);
        fundChannel(main, other, fig, 0, 100);

        Activity add = clickOpen(main, main.findViewById(R.id.img_add_btc));
        View order = add.findViewById(R.id.tv_order);
        touch(add.findViewById(R.id.text_switch));
        assertTrue(until(true, () -> order.getVisibility() == View.VISIBLE));
        Activity manage = clickOpen(add, order);
        RecyclerView rows = manage.findViewById(R.id.rvItems);
        assertTrue(listTexts(rows), until(true, () -> listTexts(rows).matches(".*Plum.*Pear.*Fig.*")));

        ((ChannelSortableListAdapter) rows.getAdapter()).onItemMove(0, 2);
        manage.findViewById(R.id.tv_Save).performClick();
        assertTrue(dialogTexts(), dialogWith("更新成功!").contains("更新成功!"));
        manage.finish();

        manage = clickOpen(add, order);
        RecyclerView again = manage.findViewById(R.id.rvItems);
        assertTrue(listTexts(again), until(true, () -> listTexts(again).matches(".*Pear.*Fig.*Plum.*")));
    }

    /**
     * Once the on-chain BTC receive screen has given the wallet its address, the wallet tab's
     * address screen shows that address with its QR code, and coins sent there reach the wallet.
     */
    @Test
    public void theAddressScreenShowsTheWalletsReceiveAddress() throws Exception {
        MainActivity main = TestApp.createWallet();
        tab(main, R.id.item_wllect);
        Activity detail = clickOpen(main, main.findViewById(R.id.ll_detail));
        Activity receive = clickOpen(detail, detail.findViewById(R.id.ll_collection));
        TextView given = receive.findViewById(R.id.tv_loction);
        assertTrue(until(true, () -> given.getText().length() > 0));
        receive.finish();
        detail.finish();

        Activity collection = clickOpen(main, main.findViewById(R.id.ll_address));
        String shown = ((TextView) collection.findViewById(R.id.tv_loction)).getText().toString();
        assertEquals(given.getText().toString(), shown);
        assertNotNull(((ImageView) collection.findViewById(R.id.img_qr_center_code)).getDrawable());
        assertFalse(GoNode.receiveCoins(shown, 1000).isEmpty());
    }

    /**
     * The wallet alone holds a pool's liquidity; each swap of 20000 sats by another wallet pays it
     * the 60 sats of the swap's fee. With 60 the withdrawal is refused (100 at least); after the
     * second swap the reward records list both, and the 120 are withdrawn: the earnings records
     * show the withdrawal and the balance left.
     */
    @Test
    public void rewardsOfSwapsAreListedAndWithdrawnFromHundredOn() throws Exception {
        MainActivity main = TestApp.createWallet();
        OtherWallet other = new OtherWallet("trader");
        String assetId = other.issueAsset("Wheat", 1_000_000);
        other.receiveAsset(assetId, 20_000);
        other.receiveSats(200_000);
        Activity flow = addLiquidity(main, other, assetId);
        swap(other, assetId);

        Activity totals = clickOpen(flow, flow.findViewById(R.id.tv_tilte_right));
        Activity earnings = clickOpen(totals, row(totals.findViewById(R.id.recycler_datail), "sats").findViewById(R.id.ll_earnings));
        withdraw(earnings);
        String tooLittle = earnings.getString(R.string.app_txt823);
        assertTrue(TestApp.toastText(), until(true, () -> tooLittle.equals(TestApp.toastText())));
        ShadowDialog.getLatestDialog().dismiss();
        earnings.finish();
        totals.finish();
        swap(other, assetId);

        totals = clickOpen(flow, flow.findViewById(R.id.tv_tilte_right));
        View share = row(totals.findViewById(R.id.recycler_datail), "sats");
        assertTrue(texts(share), texts(share).contains("[120]"));
        Activity rewards = clickOpen(totals, share.findViewById(R.id.ll_Claimable));
        RecyclerView awards = rewards.findViewById(R.id.recycler_datail);
        assertTrue(listTexts(awards), texts(row(awards, "[120]")).contains("[60]"));
        assertEquals(2, awards.getAdapter().getItemCount());
        rewards.finish();

        earnings = clickOpen(totals, share.findViewById(R.id.ll_earnings));
        RecyclerView withdrawals = earnings.findViewById(R.id.recycler_datail);
        assertFalse(listTexts(withdrawals), listTexts(withdrawals).contains("120"));
        withdraw(earnings);
        assertTrue(TestApp.toastText(), until(true, () -> "提现成功!".equals(TestApp.toastText())));
        assertTrue(listTexts(withdrawals), texts(row(withdrawals, "[120]")).contains("[0]"));
    }

    /**
     * The wallet stakes 5000 sats in a current product whose daily rate earns sats within seconds;
     * its pledge records then offer the rewards earned, which it withdraws with the password, and
     * the withdrawal records list the amount.
     */
    @Test
    public void theRewardsOfAStakeAreWithdrawnAndListed() throws Exception {
        MainActivity main = TestApp.createWallet();
        OtherWallet other = new OtherWallet("staker");
        other.receiveSats(50_000);
        fundChannel(main, other, "", 20_000, 0);
        // The product list opens on issue 2 (PledgeActivity stores 1, read back as "x_2").
        BackendServer.addStakingProduct("x_2", 0, "100", 100_000);

        tab(main, R.id.item_tool);
        Activity pledge = clickOpen(main, fragment(main, ToolFragment.class).getView().findViewById(R.id.rl_Manage));
        Activity info = clickOpen(pledge, row(pledge.findViewById(R.id.recycler_pldge_datail), "100,000").findViewById(R.id.tv_5));
        info.findViewById(R.id.tv_deposit).performClick();
        until(true, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.ed_Num) != null);
        Dialog deposit = ShadowDialog.getLatestDialog();
        TextView balance = deposit.findViewById(R.id.tv_balance);
        until(true, () -> "20000".equals(balance.getText().toString()));
        ((EditText) deposit.findViewById(R.id.ed_Num)).setText("5000");
        deposit.findViewById(R.id.tv_sure).performClick();
        enterPassword(PASSWORD);
        String done = info.getString(R.string.app_txt303);
        assertTrue(dialogTexts(), dialogWith(done).contains(done));
        info.finish();
        // At 100 a day, 5000 sats earn about 6 sats a second.
        Thread.sleep(2000);
        Activity mine = clickOpen(pledge, pledge.findViewById(R.id.tv_tilte_right));
        RecyclerView stakes = mine.findViewById(R.id.recycler_recode);
        String withdrawable = mine.getString(R.string.app_txt665) + " : ";
        TextView offer = row(stakes, withdrawable).findViewById(R.id.tv_5);
        String amount = offer.getText().toString().substring(withdrawable.length());
        assertTrue(amount, Long.parseLong(amount) > 0);
        offer.performClick();
        until(true, () -> ShadowDialog.getLatestDialog() instanceof WithdrawDialog && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        enterPassword(PASSWORD);
        assertTrue(dialogTexts(), dialogWith("\"status\":0").contains(done));

        Activity withdrawals = clickOpen(mine, mine.findViewById(R.id.tv_tilte_right));
        RecyclerView list = withdrawals.findViewById(R.id.recycler_datail);
        assertTrue(listTexts(list), texts(row(list, "[" + amount + "]")).contains("定期(0)天"));
    }

    /** Another wallet swaps 20000 sats for units in the pool. */
    private static void swap(OtherWallet other, String assetId) {
        other.post("/pool/sync/swap_exact_token_for_token_no_path",
                "{\"token_in\":\"sat\",\"token_out\":\"" + assetId + "\",\"amount_in\":\"20000\",\"slippage\":0}");
    }

    /** Opens the withdrawal dialog of the earnings screen and taps its withdraw button. */
    private static void withdraw(Activity earnings) {
        earnings.findViewById(R.id.tv_get).performClick();
        until(true, () -> ShadowDialog.getLatestDialog() instanceof WithdrawaLincentiveDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.tv_delete).performClick();
        settle(earnings);
    }

    /** A tap on a view, as the finger gives it: down, then up. */
    private static void touch(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
    }
}
