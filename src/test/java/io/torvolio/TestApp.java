package io.torvolio;

import android.app.Activity;
import android.app.Dialog;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.threadutil.ThreadPoolManager;
import io.torvolio.view.activity.MainActivity;
import io.torvolio.view.activity.OutMnemonicWordActivity;

import api.Api;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * Steps that the tests share: the start as a returning user would see it, through the app's own
 * screens and dialogs.
 */
public final class TestApp {
    /** The name of the wallet that createWallet() makes. */
    public static final String WALLET_NAME = "Test wallet";
    /** The wallet's password, as the payment-password dialogs ask for it. */
    public static final String PASSWORD = "Pass1234";

    /** When the last tap was made or screen opened. */
    private static long lastTap;

    private TestApp() {
    }

    /**
     * Starts the app with the language already chosen (the language dialog restarts the process,
     * so its choice is stored as that dialog stores it), accepts the terms dialog, and follows the
     * screens that the start opens; with no wallet yet this ends on SelCreateWalletAct.
     */
    public static Activity acceptTerms() throws Exception {
        Activity screen = launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.but_ok).performClick();
        return StartApp.follow(screen);
    }

    /**
     * Starts the app with the language already chosen, as acceptTerms() does, and stops on the
     * launcher screen with the terms dialog over it.
     */
    public static Activity launch() throws Exception {
        SpManagerUitl.saveSpBoolean(ConStantUtil.SP_SET_LANGUAGE, true);
        return StartApp.launch();
    }

    /**
     * From acceptTerms(): creates a wallet named WALLET_NAME with PASSWORD on CreateWalletActivity,
     * reads the words that OutMnemonicWordActivity shows, leaves it for the backup check, taps the
     * words there in their order and confirms; returns the main screen with its wallet tab shown.
     */
    public static MainActivity createWallet() throws Exception {
        List<String> seed = new ArrayList<>();
        Activity verify = backupCheck(seed);
        RecyclerView left = verify.findViewById(R.id.recycler_view2);
        for (String word : seed) {
            tapWord(left, word);
        }
        verify.findViewById(R.id.tv_sure).performClick();
        return openMain(StartApp.settle(verify));
    }

    /**
     * The first part of createWallet(): the wallet made, its words (added to seed) shown and left;
     * returns the backup check (ImportMnemonicWordActivity) that opens then.
     */
    public static Activity backupCheck(List<String> seed) throws Exception {
        Activity select = acceptTerms();
        startNode();
        select.findViewById(R.id.btn_create_wallet).performClick();
        Activity create = open(StartApp.settle(select));
        ((EditText) create.findViewById(R.id.ed_wallet_name)).setText(WALLET_NAME);
        ((EditText) create.findViewById(R.id.ed_input_passWord)).setText(PASSWORD);
        ((EditText) create.findViewById(R.id.ed_reuse_input_passWord)).setText(PASSWORD);
        create.findViewById(R.id.tv_submit).performClick();
        // The backup check opens with the words over it.
        Intent check = StartApp.settle(create);
        if (check == null) {
            throw new AssertionError("no screen after " + create.getClass().getName() + ": " + visibleTexts(create));
        }
        Intent shown = shadowOf(create).getNextStartedActivity();
        if (check.getComponent().getClassName().equals(OutMnemonicWordActivity.class.getName())) {
            Intent first = check;
            check = shown;
            shown = first;
        }
        Activity words = open(shown);
        seed.addAll(shownWords(words));
        words.onBackPressed();
        // A tall screen, so that both word lists are laid out whole.
        RuntimeEnvironment.setQualifiers("+h2000dp");
        return open(check);
    }

    /**
     * Runs the services that the app started, and waits until StartLitdService (which
     * SelCreateWalletAct starts) has the node running, so a wallet can be made or restored.
     */
    public static void startNode() throws Exception {
        runServices();
        for (int i = 0; i < 200 && "NO_START_LND".equals(Api.getState()); i++) {
            Thread.sleep(50);
        }
    }

    /**
     * A later start: the process ends as the system ends it (the node stops with it), and the
     * launcher opens again while the services that it starts run. Returns the screen that the
     * start opens (MainActivity once the wallet unlocks), or WelcomeAct when it stops there.
     */
    public static Activity restart() throws Exception {
        Api.lndStopDaemon();
        Dialog before = ShadowDialog.getLatestDialog();
        Context context = RuntimeEnvironment.getApplication();
        Activity welcome = open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        // StartLitdService starts the node after some seconds; WelcomeAct polls it every 2 s.
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            runServices();
            Intent next = shadowOf(welcome).getNextStartedActivity();
            // An intent that names no screen of the app (a permission request) is passed over.
            if (next != null && next.getComponent() != null) {
                return next.getComponent().getClassName().equals(MainActivity.class.getName()) ? openMain(next) : open(next);
            }
            Dialog shown = ShadowDialog.getLatestDialog();
            if (shown != null && shown != before && shown.isShowing()) {
                return welcome;
            }
            Thread.sleep(100);
        }
        return welcome;
    }

    /**
     * Opens the main screen; it starts its services (the login token) and asks for permissions (a
     * system screen, not followed) while its wallet tab loads.
     */
    private static MainActivity openMain(Intent intent) throws Exception {
        MainActivity main = (MainActivity) open(intent);
        String created = SpManagerUitl.redSpString(ConStantUtil.SP_LOGIN_TOKEN);
        runServices();
        StartApp.settle(main);
        for (int i = 0; i < 100 && !loggedIn(created); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        return main;
    }

    /** LoginTokenService has stored a new login token (not the one of before), one that the server issued. */
    private static boolean loggedIn(String before) throws Exception {
        String token = SpManagerUitl.redSpString(ConStantUtil.SP_LOGIN_TOKEN);
        return !token.equals(before) && Api.isTokenValid(token);
    }

    /**
     * Creates and starts the services that the app has started since the last call, as Android
     * would; their own threads then run for real.
     */
    public static void runServices() throws ClassNotFoundException {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            Class<? extends Service> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class);
            Robolectric.buildService(type, intent).create().startCommand(0, 1);
        }
    }

    /** Runs the main looper while background work finishes; the intent of a screen it opened, or null. */
    public static Intent settle(Activity activity) {
        return StartApp.settle(activity);
    }

    /** Opens the screen that an intent of the app names, as Android would. */
    public static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        lastTap = System.currentTimeMillis();
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Taps a view as a person does: not within 600 ms of the last tap or screen opened (the
     * screens drop an open within 500 ms of the last one, a button a second tap in that time),
     * once what the main looper has queued has run.
     */
    public static void tap(View view) {
        pause(lastTap + 600 - System.currentTimeMillis());
        shadowOf(Looper.getMainLooper()).idle();
        lastTap = System.currentTimeMillis();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a view of a screen; answers the screen of the app that the tap opens. */
    public static Activity tap(Activity screen, int id) throws ClassNotFoundException {
        return tap(screen, screen.findViewById(id));
    }

    /**
     * Taps a view of a screen; answers the screen of the app that the tap opens, once the screen
     * settles (an intent that names no screen of the app, a permission request, is passed over).
     */
    public static Activity tap(Activity screen, View view) throws ClassNotFoundException {
        tap(view);
        Intent next = settle(screen);
        while (next != null && next.getComponent() == null) {
            next = shadowOf(screen).getNextStartedActivity();
            if (next == null) {
                next = settle(screen);
            }
        }
        if (next == null) {
            throw new AssertionError(screen.getClass().getSimpleName() + " opened nothing: " + visibleTexts(screen));
        }
        return open(next);
    }

    /** The words of OutMnemonicWordActivity's grid, in the order of their numbers. */
    private static List<String> shownWords(Activity words) {
        RecyclerView grid = words.findViewById(R.id.recycler_view);
        String[] seed = new String[grid.getChildCount()];
        for (int i = 0; i < grid.getChildCount(); i++) {
            View item = grid.getChildAt(i);
            int number = Integer.parseInt(((TextView) item.findViewById(R.id.tv_num)).getText().toString());
            seed[number - 1] = ((TextView) item.findViewById(R.id.tv_txt)).getText().toString();
        }
        List<String> list = new ArrayList<>();
        for (String word : seed) {
            list.add(word);
        }
        return list;
    }

    /** Taps a word among those that the backup check offers, and lets the lists redraw. */
    public static void tapWord(RecyclerView list, String word) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View item = list.getChildAt(i);
            if (word.equals(((TextView) item.findViewById(R.id.tv_txt_)).getText().toString())) {
                item.performClick();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                return;
            }
        }
        throw new AssertionError("word not offered: " + word + " in " + list.getChildCount() + " " + visibleTexts((Activity) list.getContext()));
    }

    /** Pulls a SwipeRefreshLayout down as the user does: its refresh listener runs. */
    public static void pullToRefresh(androidx.swiperefreshlayout.widget.SwipeRefreshLayout layout) throws Exception {
        Field listener = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    /**
     * Runs the main looper, with the background threads, until the condition holds (for 150 runs
     * of 100 ms and 15 s at the least); answers whether it does. With idleFirst the looper runs
     * before the first check too, so that the rows of a list that the next step reads are laid out.
     */
    public static boolean until(boolean idleFirst, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        for (int i = 0; i <= 150 || System.currentTimeMillis() < end; i++, pause(20)) {
            if (i > 0 || idleFirst) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            if (done.getAsBoolean()) {
                return true;
            }
        }
        return false;
    }

    /** As until(idleFirst, done), and fails with the texts of the screen when the condition never holds. */
    public static void until(Activity screen, boolean idleFirst, BooleanSupplier done) {
        if (!until(idleFirst, done)) {
            throw new AssertionError("waited in vain on " + screen.getClass().getSimpleName() + ":" + visibleTexts(screen));
        }
    }

    /** Runs the main looper, with the background threads, until the condition holds, checked first. */
    public static void until(Activity screen, BooleanSupplier done) {
        until(screen, false, done);
    }

    private static void pause(long millis) {
        try {
            Thread.sleep(Math.max(0, millis));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * A second on a screen: its login task (BaseActivity.getLoginToken), a second after it opens,
     * uploads the wallet's records to the server on the app's pool; this waits until that pool is
     * idle, so that what the server answers of the wallet holds what came before.
     */
    public static void uploaded(Activity screen) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        ThreadPoolExecutor pool = (ThreadPoolExecutor) ThreadPoolManager.getExecutorService();
        until(screen, () -> pool.getActiveCount() == 0 && pool.getQueue().isEmpty());
    }

    /** The fragment of this type that a screen shows, at any depth. */
    public static <T extends Fragment> T fragment(FragmentActivity screen, Class<T> type) {
        T found = find(screen.getSupportFragmentManager().getFragments(), type);
        if (found == null) {
            throw new AssertionError("no " + type.getSimpleName() + " on " + screen.getClass().getSimpleName());
        }
        return found;
    }

    private static <T extends Fragment> T find(List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            T inner = find(f.getChildFragmentManager().getFragments(), type);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** The text of the latest toast; the app's custom toasts carry it in R.id.tv_message. */
    public static String toastText() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast == null) return null;
        View message = toast.getView() == null ? null : toast.getView().findViewById(R.id.tv_message);
        return message instanceof TextView ? ((TextView) message).getText().toString()
                : org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    /** The texts on a screen, and on the dialog over it, each in brackets. */
    public static String visibleTexts(Activity activity) {
        StringBuilder texts = new StringBuilder();
        collect(activity.getWindow().getDecorView(), texts);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            texts.append(" dialog:");
            collect(dialog.getWindow().getDecorView(), texts);
        }
        return texts.toString();
    }

    private static void collect(View view, StringBuilder texts) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
