package io.torvolio.onchain;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.torvolio.R;
import io.torvolio.TestApp;
import io.torvolio.view.activity.CollectMoreActivity;
import io.torvolio.view.activity.MainActivity;

import api.GoNode;

import org.robolectric.shadows.ShadowDialog;

/**
 * Steps of the on-chain tests, through the app's screens: the BTC and asset detail screens from
 * the main screen, receiving on the address the app shows, the payment password, and what a
 * dialog shows.
 */
public final class OnChain {
    /** A mainnet P2WPKH address of another wallet (the BIP-173 example). */
    static final String OTHER_BTC_ADDRESS = "bc1qw508d6qejxtdg4y5r3zarvary0c5xw7kv8f3t4";

    private OnChain() {
    }

    /** Taps the BTC row of the main screen; answers the BTC detail screen. */
    static Activity openBtc(MainActivity main) throws Exception {
        return tap(main, R.id.ll_detail);
    }

    static Activity tap(Activity screen, int id) throws Exception {
        return tap(screen, screen.findViewById(id));
    }

    /** Taps a view and answers the screen that it opens, once that has settled. */
    static Activity tap(Activity screen, View view) throws Exception {
        Activity opened = TestApp.tap(screen, view);
        TestApp.settle(opened);
        return opened;
    }

    /**
     * Another wallet pays sats to the address that the BTC receive screen shows, and a block
     * confirms it; answers that address. The main screen's balance is then pulled down to refresh.
     */
    static String receiveCoins(MainActivity main, long sats) throws Exception {
        Activity detail = openBtc(main);
        Activity receive = tap(detail, R.id.ll_collection);
        String address = ((TextView) receive.findViewById(R.id.tv_loction)).getText().toString();
        GoNode.receiveCoins(address, sats);
        GoNode.mineBlock();
        receive.finish();
        detail.finish();
        refresh(main);
        return address;
    }

    /** Pulls the main screen down to refresh, as the user does after a payment arrived. */
    static void refresh(MainActivity main) throws Exception {
        TestApp.pullToRefresh(main.findViewById(R.id.swipeRefreshLayout));
        TestApp.settle(main);
    }

    /**
     * The texts of the main screen's asset rows after a pull to refresh, pulled again (as the user
     * would) up to three times until they hold the expected text: a price answer of an earlier
     * refresh can still draw the rows from its older list.
     */
    public static String assetRows(MainActivity main, String expected) throws Exception {
        String rows = "";
        for (int i = 0; i < 3 && !rows.contains(expected); i++) {
            refresh(main);
            rows = texts(main.findViewById(R.id.recycler_asset_recycler));
        }
        return rows;
    }

    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
        TestApp.settle(screen);
    }

    /**
     * Types an asset address on a send screen and waits until the screen has read from it the
     * amount that it carries (and the asset, which the send checks).
     */
    static void address(Activity screen, String address, String amount) {
        type(screen, R.id.inputAddress, address);
        TestApp.until(screen, () -> text(screen, R.id.ed_text_amount).equals(amount));
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Taps the send button once the screen shows the fee rates, giving the payment password if the
     * app asks for it.
     */
    static void send(Activity screen) {
        rated(screen, screen.getWindow().getDecorView());
        send(screen, screen.findViewById(R.id.btn_sure));
    }

    /** Waits until a page of a screen (or the screen) shows the fee rates, which its sends need. */
    public static void rated(Activity screen, View page) {
        TextView quick = page.findViewById(R.id.tv_quick_free);
        TestApp.until(screen, true, () -> quick.getText().length() > 0);
    }

    /** Taps a button that sends, giving the payment password if the app asks for it. */
    static void send(Activity screen, View button) {
        Dialog before = ShadowDialog.getLatestDialog();
        button.performClick();
        TestApp.settle(screen);
        Dialog asked = ShadowDialog.getLatestDialog();
        if (asked != before && asked != null && asked.isShowing() && asked.findViewById(R.id.tv_absenteeism) != null) {
            ((TextView) asked.findViewById(R.id.tv_absenteeism)).setText(TestApp.PASSWORD);
            asked.findViewById(R.id.tv_submit).performClick();
            TestApp.settle(screen);
        }
    }

    /** The texts of the newest dialog, if it shows and is newer than the one given. */
    static String dialogAfter(Dialog before) {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d == null || d == before || !d.isShowing()) {
            return "";
        }
        StringBuilder texts = new StringBuilder();
        collect(d.getWindow().getDecorView(), texts);
        return texts.toString();
    }

    /** The texts of a view and its visible children, each in brackets. */
    static String texts(View view) {
        StringBuilder texts = new StringBuilder();
        collect(view, texts);
        return texts.toString();
    }

    private static void collect(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append('[').append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /**
     * Adds an asset that the universe knows to the on-chain list by its id (main screen, add
     * button, AddWalletActivity, once it shows the asset's name that its lookup found), refreshes
     * the list and opens the asset's detail screen.
     */
    static Activity addAndOpenAsset(MainActivity main, String assetId) throws Exception {
        Activity add = tap(main, R.id.img_add_btc);
        type(add, R.id.ed_token_id, assetId);
        TextView found = add.findViewById(R.id.tv_name);
        TestApp.until(add, true, () -> found.getText().length() > 0);
        add.findViewById(R.id.btn_sure).performClick();
        TestApp.settle(add);
        TestApp.runServices();
        refresh(main);
        return openAsset(main);
    }

    /**
     * Adds an asset issued elsewhere, makes an address for some units of it on the asset's
     * receive screen, where another wallet pays them; answers the asset's detail screen, opened
     * again from the refreshed main screen.
     */
    public static Activity receiveAsset(MainActivity main, String assetId, String units) throws Exception {
        Activity detail = addAndOpenAsset(main, assetId);
        Activity receive = tap(detail, R.id.ll_collection);
        if (!(receive instanceof CollectMoreActivity)) {
            throw new AssertionError("receive opened " + receive);
        }
        type(receive, R.id.ed_in_bount, units);
        Dialog before = ShadowDialog.getLatestDialog();
        receive.findViewById(R.id.tv_Create_submit).performClick();
        TestApp.settle(receive);
        Dialog qr = ShadowDialog.getLatestDialog();
        if (qr == before || !qr.isShowing()) {
            throw new AssertionError("no address made: " + TestApp.visibleTexts(receive));
        }
        String address = ((TextView) qr.findViewById(R.id.tv_qr_address)).getText().toString();
        GoNode.receiveAsset(address);
        receive.finish();
        detail.finish();
        refresh(main);
        return openAsset(main);
    }

    /** Taps the first asset of the main screen's on-chain list; answers its detail screen. */
    static Activity openAsset(MainActivity main) throws Exception {
        RecyclerView list = main.findViewById(R.id.recycler_asset_recycler);
        if (list.getChildCount() == 0) {
            throw new AssertionError("no asset listed: " + TestApp.visibleTexts(main));
        }
        return tap(main, list.getChildAt(0));
    }
}
