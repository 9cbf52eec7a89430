package io.torvolio.market;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import io.torvolio.OtherWallet;
import io.torvolio.R;
import io.torvolio.TestApp;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.dialog.PayPassWordDialog;
import io.torvolio.view.activity.MainActivity;
import io.torvolio.view.activity.fragment.WallectFragment;

import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static io.torvolio.TestApp.until;

/** Steps of the market, pool and store tests, through the app's screens. */
final class MarketSteps {
    private MarketSteps() {
    }

    /** The npub under which the wallet's account is known to the server. */
    static String ourNpub() {
        return SpManagerUitl.redSpString(ConStantUtil.SP_LOGIN_NPUBLIC_KEY);
    }

    /**
     * Another wallet sends sats and units of its asset to ours; the wallet screen's channel tab is
     * pulled to refresh, which reads the channel balances and stores the channel asset list that
     * the market screens offer.
     */
    static void fundChannel(MainActivity main, OtherWallet other, String assetId, long sats, long units) throws Exception {
        tab(main, R.id.item_wllect);
        // The invite screen is where the app tells the server the wallet's npub.
        clickOpen(main, main.findViewById(R.id.img_referrer)).finish();
        if (sats > 0) {
            other.sendSats(ourNpub(), sats);
        }
        if (units > 0) {
            other.sendAsset(ourNpub(), assetId, units);
        }
        ViewPager pages = main.findViewById(R.id.viewpager_main);
        pages.setCurrentItem(2);
        settle(main);
        View wallet = fragment(main, WallectFragment.class).getView();
        pullToRefresh(wallet.findViewById(R.id.swipeRefreshLayout));
        RecyclerView channelAssets = wallet.findViewById(R.id.recycler_channel);
        until(true, () -> units == 0 || listTexts(channelAssets).contains(String.valueOf(units)));
    }

    /**
     * The wallet's channel account gets 20000 sats and 2000 units of another wallet's asset, and
     * the wallet adds 10000 sats and 1000 units of it to its pool on the liquidity screen, with the
     * password; answers that screen.
     */
    static Activity addLiquidity(MainActivity main, OtherWallet other, String assetId) throws Exception {
        fundChannel(main, other, assetId, 20_000, 2000);

        tab(main, R.id.item_tapr);
        Activity flow = clickOpen(main, main.findViewById(R.id.tv_flow));
        ((EditText) flow.findViewById(R.id.ed_btc)).setText("10000");
        settle(flow);
        ((EditText) flow.findViewById(R.id.ed_assets)).setText("1000");
        settle(flow);
        ((EditText) flow.findViewById(R.id.ed_limit)).setText("1");
        flow.findViewById(R.id.tv_submit).performClick();
        enterPassword(PASSWORD);
        String done = flow.getString(R.string.app_txt303);
        assertTrue(dialogTexts(), dialogWith(done).contains(done));
        return flow;
    }

    /** The main screen's tab of this type. */
    static <T extends Fragment> T fragment(MainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no tab " + type.getSimpleName());
    }

    /** What a pull on a SwipeRefreshLayout does: tells its listener. */
    static void pullToRefresh(SwipeRefreshLayout layout) throws Exception {
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    /** Opens a tab of the main screen's bottom bar. */
    static void tab(MainActivity main, int item) {
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(item);
        settle(main);
    }

    /** Enters the wallet's password in the payment password dialog when it is asked for. */
    static void enterPassword(String password) {
        until(true, () -> ShadowDialog.getLatestDialog() instanceof PayPassWordDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog d = ShadowDialog.getLatestDialog();
        if (d instanceof PayPassWordDialog && d.isShowing()) {
            ((EditText) d.findViewById(R.id.tv_absenteeism)).setText(password);
            d.findViewById(R.id.tv_submit).performClick();
        }
    }

    /** Taps a view, then runs the main looper a little; the intent of a screen it opened, or null. */
    static Intent click(Activity on, View view) {
        TestApp.tap(view);
        return settle(on);
    }

    /** Taps a view that opens a screen, and opens it. */
    static Activity clickOpen(Activity on, View view) throws ClassNotFoundException {
        Activity a = TestApp.tap(on, view);
        settle(a);
        return a;
    }

    /** Runs the main looper a little while background threads work; the intent of a screen it opened, or null. */
    static Intent settle(Activity activity) {
        Intent next = null;
        for (int i = 0; i < 8; i++) {
            idle();
            if (next == null) {
                next = shadowOf(activity).getNextStartedActivity();
            }
        }
        return next;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Waits for a dialog showing this text; answers the texts of the latest dialog. */
    static String dialogWith(String text) {
        until(true, () -> dialogTexts().contains(text));
        return dialogTexts();
    }

    /** The texts of the visible views under a view, in order. */
    static String texts(View view) {
        StringBuilder b = new StringBuilder();
        collect(view, b);
        return b.toString();
    }

    /** The text of the latest toast, of the app's own toast view as of a plain one. */
    static String toastText() {
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (t == null) {
            return "";
        }
        return t.getView() != null ? texts(t.getView()) : String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /** The texts of the dialogs showing, the latest first. */
    static String dialogTexts() {
        StringBuilder b = new StringBuilder();
        java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing()) {
                b.append(texts(shown.get(i).getWindow().getDecorView()));
            }
        }
        return b.toString();
    }

    /** The row of a list whose texts contain a text. */
    static View row(RecyclerView list, String text) {
        until(true, () -> listTexts(list).contains(text));
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row with " + text + " in " + texts(list));
    }

    /** The texts of a list's rows, laid out as on a screen. */
    static String listTexts(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        return texts(list);
    }

    private static void collect(View view, StringBuilder b) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            b.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), b);
            }
        }
    }

    /** The password of the wallet that TestApp.createWallet() makes. */
    static final String PASSWORD = TestApp.PASSWORD;
}
