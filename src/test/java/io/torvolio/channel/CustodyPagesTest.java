package io.torvolio.channel;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import api.GoNode;

import backend.BackendServer;

import io.torvolio.R;
import io.torvolio.TestApp;
import io.torvolio.onchain.OnChain;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.dialog.QRdialog;
import io.torvolio.utils.dialog.TokenDetailDialog;
import io.torvolio.view.activity.AwardInfoActivity;
import io.torvolio.view.activity.ChannelAssetBulkImportActivity;
import io.torvolio.view.activity.ChannelInFoActivity;
import io.torvolio.view.activity.MainActivity;
import io.torvolio.view.activity.ManagedChannelActivity;
import io.torvolio.view.activity.UnChannelTansferActivity;
import io.torvolio.view.activity.UnCreateOpenChannelInvoiceActivity;
import io.torvolio.view.activity.fragment.channel.channel_invoice.LinghtningAddresFragment;
import io.torvolio.view.activity.fragment.channel.channel_invoice.ManagedChannelLightningCreateInvoiceFragment;
import io.torvolio.view.activity.fragment.mainassets.AwardFragment;
import io.torvolio.view.activity.fragment.mainassets.ChannelFragment;
import io.torvolio.view.activity.fragment.mainassets.UnmanagedFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowInstrumentation;

import static io.torvolio.TestApp.fragment;
import static io.torvolio.channel.CustodyChannelTest.importOnTab;
import static io.torvolio.channel.CustodyChannelTest.shown;
import static io.torvolio.TestApp.tap;
import static io.torvolio.channel.CustodyChannelTest.texts;
import static io.torvolio.TestApp.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The custody account's other screens: an asset's receive screen (Lightning invoice and Lightning
 * address pages), the bulk import of the wallet's assets into the channel lists, and the screen of
 * an incentive asset.
 */
@RunWith(RobolectricTestRunner.class)
public class CustodyPagesTest {

    /**
     * An asset account's receive screen, Lightning invoice page: an empty amount is refused; an
     * amount makes an asset invoice that the page lists unpaid, and once it is paid the account
     * holds the units and the page, opened again, lists it paid. The Lightning address page refuses
     * an empty name, keeps a typed one and shows it when the screen is opened again.
     */
    @Test
    public void anAssetInvoiceIsPaidIntoTheAccountAndALightningAddressIsKept() throws Exception {
        MainActivity main = TestApp.createWallet();
        String assetId = GoNode.publishAsset("Tulip", 5000, false);
        RecyclerView assets = importIntoChannelTab(main, assetId, "Tulip");
        ChannelInFoActivity account = (ChannelInFoActivity) tap(main, assets.getChildAt(0));

        FragmentActivity receive = openReceive(account);
        ((ViewPager) receive.findViewById(R.id.viewpager_deal)).setCurrentItem(1);
        View page = fragment(receive, ManagedChannelLightningCreateInvoiceFragment.class).getView();
        until(receive, true, () -> page.findViewById(R.id.ll_view).getVisibility() == View.GONE);
        tap(page.findViewById(R.id.tv_Create_submit));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.app_txt98), TestApp.toastText());
        ((EditText) page.findViewById(R.id.ed_in_bount)).setText("250");
        tap(page.findViewById(R.id.tv_Create_submit));
        until(receive, true, () -> shown(QRdialog.class) != null);
        String invoice = ((TextView) shown(QRdialog.class).findViewById(R.id.tv_qr_address)).getText().toString();
        shown(QRdialog.class).dismiss();
        RecyclerView invoices = page.findViewById(R.id.recycler_history_detail);
        until(receive, true, () -> invoices.getChildCount() == 1);
        assertTrue(texts(invoices), texts(invoices).contains("[Unpaid]"));
        assertTrue(invoice, BackendServer.payInvoice(invoice, 0));

        ((ViewPager) receive.findViewById(R.id.viewpager_deal)).setCurrentItem(2);
        View address = fragment(receive, LinghtningAddresFragment.class).getView();
        until(receive, true, () -> address.findViewById(R.id.tv_sel_submit).getVisibility() == View.VISIBLE);
        tap(address.findViewById(R.id.tv_sel_submit));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.app_txt356), TestApp.toastText());
        ((EditText) address.findViewById(R.id.ed_address)).setText("tulipfan");
        tap(address.findViewById(R.id.tv_sel_submit));
        String kept = ((TextView) address.findViewById(R.id.tv_loction)).getText().toString();
        assertTrue(kept, kept.startsWith("tulipfan") && address.findViewById(R.id.tv_sel_submit).getVisibility() == View.GONE);
        receive.finish();
        account.finish();

        ChannelInFoActivity again = (ChannelInFoActivity) openRow(main, assets);
        TextView total = again.findViewById(R.id.tv_amonut);
        until(again, true, () -> "250".equals(total.getText().toString()));
        FragmentActivity second = openReceive(again);
        ((ViewPager) second.findViewById(R.id.viewpager_deal)).setCurrentItem(1);
        RecyclerView listed = fragment(second, ManagedChannelLightningCreateInvoiceFragment.class).getView().findViewById(R.id.recycler_history_detail);
        until(second, true, () -> listed.getChildCount() == 1 && texts(listed).contains("[Paid]"));
        ((ViewPager) second.findViewById(R.id.viewpager_deal)).setCurrentItem(2);
        View shownAgain = fragment(second, LinghtningAddresFragment.class).getView();
        until(second, true, () -> kept.equals(((TextView) shownAgain.findViewById(R.id.tv_loction)).getText().toString()));
    }

    /** Taps a row of a list of the main screen; answers the screen that it opens. */
    private static Activity openRow(MainActivity main, RecyclerView list) throws Exception {
        TestApp.pullToRefresh(main.findViewById(R.id.swipeRefreshLayout));
        until(main, true, () -> list.getChildCount() > 0);
        return tap(main, list.getChildAt(0));
    }

    /** The account's receive button; answers ManagedChannelActivity, which it opens for an asset. */
    private static FragmentActivity openReceive(ChannelInFoActivity account) throws Exception {
        Activity receive = tap(account, R.id.ll_collection);
        assertTrue(String.valueOf(receive), receive instanceof ManagedChannelActivity);
        return (FragmentActivity) receive;
    }

    /**
     * Imports an asset by its id on the channel tab's add screen, refreshes the tab and waits for
     * its row; answers the tab's list.
     */
    private static RecyclerView importIntoChannelTab(MainActivity main, String assetId, String name) throws Exception {
        importOnTab(main, 2, assetId, name);
        ChannelFragment tab = fragment(main, ChannelFragment.class);
        TestApp.pullToRefresh(main.findViewById(R.id.swipeRefreshLayout));
        RecyclerView assets = tab.getView().findViewById(R.id.recycler_channel);
        until(main, true, () -> assets.getAdapter() != null && assets.getAdapter().getItemCount() == 1 && assets.getChildCount() == 1);
        return assets;
    }

    /**
     * The incentive tab's add screen imports an asset that the wallet holds; its row there opens
     * the asset's screen, which says that no channel of it is found, shows the asset's genesis on
     * its detail row and opens the channel screens of it from its receive and transfer buttons.
     * Once the own-channel screen of the asset has opened a channel of it, the screen shows the
     * channel active and the units in it. A reward registration refused after the main screen is
     * left is dropped.
     */
    @Test
    public void anIncentiveAssetsScreenShowsItsChannel() throws Exception {
        MainActivity main = TestApp.createWallet();
        OwnChannelTest.receiveCoins(main, 300000);
        String assetId = GoNode.publishAsset("Clover", 7000, false);
        OnChain.receiveAsset(main, assetId, "2000").finish();
        importOnTab(main, 4, assetId, "Clover");
        RecyclerView awards = fragment(main, AwardFragment.class).getView().findViewById(R.id.recycler_channel);

        AwardInfoActivity award = (AwardInfoActivity) openRow(main, awards);
        TextView shownName = award.findViewById(R.id.item_tv_btcName);
        until(award, true, () -> "Clover".equals(shownName.getText().toString()));
        TextView state = award.findViewById(R.id.tab_detail_info);
        until(award, true, () -> state.getText().toString().contains("Clover"));
        tap(award.findViewById(R.id.ll_to_dateilInfo));
        until(award, true, () -> shown(TokenDetailDialog.class) != null);
        assertTrue(texts(shown(TokenDetailDialog.class)), texts(shown(TokenDetailDialog.class)).contains(assetId));
        shown(TokenDetailDialog.class).dismiss();
        Activity receive = tap(award, R.id.ll_collection);
        assertTrue(String.valueOf(receive), receive instanceof UnCreateOpenChannelInvoiceActivity);
        receive.finish();
        Activity send = tap(award, R.id.ll_transfer_btn);
        assertTrue(String.valueOf(send), send instanceof UnChannelTansferActivity);
        send.finish();
        award.finish();

        OwnChannelTest.openAssetChannel(main, assetId, "Clover", "1500");

        ((ViewPager) main.findViewById(R.id.viewpager_main)).setCurrentItem(4);
        AwardInfoActivity withChannel = (AwardInfoActivity) openRow(main, awards);
        TextView active = withChannel.findViewById(R.id.tab_detail_info);
        until(withChannel, true, () -> active.getText().toString().endsWith(withChannel.getString(R.string.app_txt835)));
        TextView local = withChannel.findViewById(R.id.tv_assets_local);
        TextView remote = withChannel.findViewById(R.id.tv_assets_remote);
        until(withChannel, true, () -> units(local) == 1500 && units(remote) == 0);
        withChannel.finish();

        // The row's reward registration with a login that has run out, the main screen left before
        // the refusal arrives: the refusal is dropped.
        SpManagerUitl.saveSpString(ConStantUtil.SP_LOGIN_TOKEN, "expired");
        tap(awards.getChildAt(0).findViewById(R.id.item_tv_reward));
        ShadowInstrumentation.getInstrumentation().callActivityOnPause(main);
        ShadowInstrumentation.getInstrumentation().callActivityOnStop(main);
        ShadowInstrumentation.getInstrumentation().callActivityOnDestroy(main);
        TestApp.uploaded(main);
    }

    /** The units that a balance view shows (digits only). */
    public static long units(TextView view) {
        String digits = view.getText().toString().replaceAll("[^0-9]", "");
        return digits.isEmpty() ? 0 : Long.parseLong(digits);
    }

    /**
     * The channel tab's add screen offers the wallet's assets for a bulk import: with none chosen
     * it refuses; the one chosen is added to the tab and is not offered again there, while the
     * own-channel tab's bulk import still offers it and adds it to that tab.
     */
    @Test
    public void theWalletsAssetsAreImportedInBulkIntoTheChannelTab() throws Exception {
        MainActivity main = TestApp.createWallet();
        String assetId = GoNode.publishAsset("Daisy", 3000, false);
        Activity addOnChain = tap(main, R.id.img_add_btc);
        ((EditText) addOnChain.findViewById(R.id.ed_token_id)).setText(assetId);
        TextView onChainName = addOnChain.findViewById(R.id.tv_name);
        until(addOnChain, true, () -> "Daisy".equals(onChainName.getText().toString()));
        addOnChain.findViewById(R.id.btn_sure).performClick();
        TestApp.settle(addOnChain);

        ChannelAssetBulkImportActivity bulk = openBulk(main, 2);
        RecyclerView offered = bulk.findViewById(R.id.recycler_Asset);
        until(bulk, true, () -> offered.getChildCount() == 1);
        assertTrue(texts(offered), texts(offered).contains("Daisy"));
        tap(bulk.findViewById(R.id.btn_sure));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.app_txt462), TestApp.toastText());
        tap(offered.getChildAt(0));
        tap(bulk.findViewById(R.id.btn_sure));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.app_txt463), TestApp.toastText());
        bulk.finish();

        ChannelFragment tab = fragment(main, ChannelFragment.class);
        TestApp.pullToRefresh(main.findViewById(R.id.swipeRefreshLayout));
        RecyclerView assets = tab.getView().findViewById(R.id.recycler_channel);
        until(main, true, () -> assets.getChildCount() == 1 && texts(assets.getChildAt(0)).contains("Daisy"));

        ChannelAssetBulkImportActivity again = openBulk(main, 2);
        until(again, true, () -> ((RecyclerView) again.findViewById(R.id.recycler_Asset)).getAdapter() != null);
        assertEquals(0, ((RecyclerView) again.findViewById(R.id.recycler_Asset)).getAdapter().getItemCount());
        again.finish();

        // The own-channel tab's list is another: the asset is offered there still.
        ChannelAssetBulkImportActivity own = openBulk(main, 3);
        RecyclerView ownOffered = own.findViewById(R.id.recycler_Asset);
        until(own, true, () -> ownOffered.getChildCount() == 1);
        tap(ownOffered.getChildAt(0));
        tap(own.findViewById(R.id.btn_sure));
        own.finish();
        UnmanagedFragment ownTab = fragment(main, UnmanagedFragment.class);
        TestApp.pullToRefresh(main.findViewById(R.id.swipeRefreshLayout));
        RecyclerView ownAssets = ownTab.getView().findViewById(R.id.recycler_channel);
        until(main, true, () -> ownAssets.getChildCount() == 1 && texts(ownAssets.getChildAt(0)).contains("Daisy"));
    }

    /**
     * The add button of the channel tab (2) or the own-channel tab (3), then the add screen's bulk
     * import link.
     */
    private static ChannelAssetBulkImportActivity openBulk(MainActivity main, int tab) throws Exception {
        ((ViewPager) main.findViewById(R.id.viewpager_main)).setCurrentItem(tab);
        Activity add = tap(main, R.id.img_add_btc);
        ChannelAssetBulkImportActivity bulk = (ChannelAssetBulkImportActivity) tap(add, R.id.tv_channel_import);
        add.finish();
        return bulk;
    }
}
