package io.torvolio.issue;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import api.Api;
import api.GoNode;

import backend.BackendServer;

import io.torvolio.Gallery;
import io.torvolio.R;
import io.torvolio.TestApp;
import io.torvolio.onchain.OnChain;
import io.torvolio.utils.dialog.CastFreeDialog;
import io.torvolio.utils.dialog.InfoDialog;
import io.torvolio.utils.dialog.IssueFreeDialog;
import io.torvolio.utils.dialog.QRdialog;
import io.torvolio.view.activity.fragment.issuefragment.GeneralIssueFragment;
import io.torvolio.view.activity.fragment.issuefragment.NFTIssueFtagment;
import io.torvolio.view.activity.fragment.mainassets.ChannelFragment;
import io.torvolio.view.activity.MainActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;
import static io.torvolio.TestApp.tap;
import static io.torvolio.TestApp.until;

/** Steps of the issue tests: the screens from the main screen's fair-launch tab on. */
public final class IssueSteps {
    private IssueSteps() {
    }

    /** Opens the fair-launch tab of the main screen. */
    static void openCastTab(MainActivity main) {
        main.findViewById(R.id.item_cast).performClick();
        TestApp.settle(main);
    }

    /**
     * From the fair-launch tab: the issue screen, through its Issue link, once its token and NFT
     * pages show the fee rates (they issue at the rates that they have, and refuse without them).
     */
    static FragmentActivity openIssue(MainActivity main) throws Exception {
        openCastTab(main);
        main.findViewById(R.id.tv_issue).performClick();
        FragmentActivity issue = (FragmentActivity) TestApp.open(TestApp.settle(main));
        TestApp.settle(issue);
        OnChain.rated(issue, page(issue, GeneralIssueFragment.class));
        OnChain.rated(issue, page(issue, NFTIssueFtagment.class));
        return issue;
    }

    /** With confirmed coins for the issuance fee in the wallet: the issue screen. */
    static FragmentActivity openIssueWithCoins(MainActivity main) throws Exception {
        GoNode.receiveCoins(Api.getNewAddress(), 100_000);
        GoNode.mineBlock();
        return openIssue(main);
    }

    /** The view of a page (fragment, at any depth) of a screen. */
    static View page(FragmentActivity screen, Class<? extends Fragment> type) {
        Fragment found = find(screen.getSupportFragmentManager().getFragments(), type);
        if (found == null) {
            throw new AssertionError("no " + type.getSimpleName() + " on " + screen.getClass().getSimpleName());
        }
        return found.getView();
    }

    private static Fragment find(List<Fragment> fragments, Class<? extends Fragment> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) {
                return f;
            }
            Fragment inner = find(f.getChildFragmentManager().getFragments(), type);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /**
     * Pays sats into the wallet's custody account, which pays the fair-launch fees: the account's
     * receive screen (wallet tab, channel page) makes an invoice, and another node pays it.
     */
    public static void fundAccount(MainActivity main, String sats) throws Exception {
        ((ViewPager) main.findViewById(R.id.viewpager_main)).setCurrentItem(2);
        TestApp.settle(main);
        Activity account = tap(main, page(main, ChannelFragment.class).findViewById(R.id.rl_channel));
        Activity collect = tap(account, R.id.ll_collection);
        type(collect.getWindow().getDecorView(), R.id.ed_in_bount, sats);
        collect.findViewById(R.id.tv_Create_submit).performClick();
        until(collect, () -> ShadowDialog.getLatestDialog() instanceof QRdialog);
        String invoice = ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_qr_address)).getText().toString();
        if (!BackendServer.payInvoice(invoice, 0)) {
            throw new AssertionError("not an invoice of the account: " + invoice);
        }
        ShadowDialog.getLatestDialog().dismiss();
        collect.finish();
        account.finish();
    }

    /**
     * Taps the page's logo, grants the gallery permission and answers the gallery's pick with the
     * media store's one picture.
     */
    static void pickPicture(Activity screen, View page) throws Exception {
        android.net.Uri picture = Gallery.install();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        page.findViewById(R.id.img_up_logo).performClick();
        Intent pick = TestApp.settle(screen);
        if (pick == null || !Intent.ACTION_PICK.equals(pick.getAction())) {
            throw new AssertionError("the gallery was not asked: " + pick);
        }
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));
        TestApp.settle(screen);
    }

    static void type(View page, int id, String text) {
        ((EditText) page.findViewById(id)).setText(text);
    }

    /** Taps a row (start or end) that opens the date and then the time picker; sets the date. */
    static void pickTime(Activity screen, View row, Calendar day) {
        row.performClick();
        TestApp.settle(screen);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestApp.settle(screen);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestApp.settle(screen);
    }

    /**
     * Taps Next on the fee dialog once it shows (a fair launch's shows once its fee is quoted), then
     * waits for the dialog of the outcome.
     */
    static Dialog confirm(Activity screen) {
        until(screen, () -> (ShadowDialog.getLatestDialog() instanceof IssueFreeDialog || ShadowDialog.getLatestDialog() instanceof CastFreeDialog)
                && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_next).performClick();
        until(screen, () -> ShadowDialog.getLatestDialog() instanceof InfoDialog);
        return ShadowDialog.getLatestDialog();
    }

    static String texts(Dialog dialog) {
        return texts(dialog.getWindow().getDecorView());
    }

    /** The visible texts of a view and those inside it, in order. */
    static String texts(View view) {
        StringBuilder s = new StringBuilder();
        collect(view, s);
        return s.toString();
    }

    private static void collect(View view, StringBuilder s) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            s.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), s);
            }
        }
    }
}
