package io.torvolio.issue;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import io.torvolio.OtherWallet;
import io.torvolio.R;
import io.torvolio.TestApp;
import io.torvolio.onchain.OnChain;
import io.torvolio.utils.dialog.CastFreeDialog;
import io.torvolio.view.activity.CastActivity;
import io.torvolio.view.activity.CastRecodeActivity;
import io.torvolio.view.activity.MainActivity;
import io.torvolio.view.activity.fragment.CastTabFragment;
import io.torvolio.view.activity.fragment.issuefragment.GeneralIssueFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import static io.torvolio.issue.IssueSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static io.torvolio.TestApp.until;

/**
 * Fair launches: an asset issued on the server (a reserve of at most 99 takes that path) with a
 * minting window, listed on the fair-launch tab, where its copies are minted for a fee that the
 * wallet's custody account pays.
 */
@RunWith(RobolectricTestRunner.class)
public class FairLaunchTest {

    /**
     * A fair launch issued here is listed as casting; a copy minted from its row costs the fee
     * quoted before it and shows in the mint records, and the row then shows the reserve as the
     * percent typed and the copy as 1 of the 50 that the other half of the units makes.
     */
    @Test
    public void aFairLaunchIssuedHereIsMintedFromItsRowOnTheCastingList() throws Exception {
        MainActivity main = TestApp.createWallet();
        fundAccount(main, "10000");
        FragmentActivity issue = openIssue(main);
        View page = page(issue, GeneralIssueFragment.class);
        fill(issue, page, "Oak", 1);
        page.findViewById(R.id.tv_submit).performClick();
        TestApp.settle(issue);
        Dialog answer = confirm(issue);
        assertTrue(texts(answer), texts(answer).contains("Success"));
        // The issuance records show it issued, and take the issuer's reserved part to the wallet
        // (which each screen's login task, a second after it opens, may already have done).
        String issued = recordState(issue, page);
        assertTrue(issued, issued.equals("已发行") || issued.equals("保留资产已发送"));
        assertEquals("保留资产已发送", recordState(issue, page));
        issue.finish();
        // The reserved half reached the wallet once, though the records screen and its login task
        // each asked for it.
        main.findViewById(R.id.item_wllect).performClick();
        ((ViewPager) main.findViewById(R.id.viewpager_main)).setCurrentItem(0);
        String rows = OnChain.assetRows(main, "[500]");
        assertTrue(rows, rows.contains("[500]"));

        CastActivity mint = openMint(main, "Oak");
        TextView fee = mint.findViewById(R.id.tv_gas);
        mint.findViewById(R.id.tv_submit).performClick();
        until(mint, () -> ShadowDialog.getLatestDialog() instanceof CastFreeDialog);
        assertTrue(texts(ShadowDialog.getLatestDialog()), texts(ShadowDialog.getLatestDialog()).contains("2500"));
        Dialog minted = confirm(mint);
        assertTrue(texts(minted), texts(minted).contains(mint.getString(R.string.app_txt335)));

        mint.findViewById(R.id.tv_right).performClick();
        Activity records = TestApp.open(TestApp.settle(mint));
        assertTrue(records instanceof CastRecodeActivity);
        RecyclerView list = records.findViewById(R.id.recycler_cast_recode);
        until(records, () -> list.getAdapter() != null && list.getChildCount() == 1);
        assertTrue(texts(list.getChildAt(0)), texts(list.getChildAt(0)).contains("Oak"));

        TestApp.pullToRefresh(TestApp.fragment(main, CastTabFragment.class).getView().findViewById(R.id.swipeRefreshLayout));
        RecyclerView casting = main.findViewById(R.id.recycler_tapr_detail);
        until(main, () -> texts(row(casting, "Oak")).contains("[2.00%]"));
        String row = texts(row(casting, "Oak"));
        assertTrue(row, row.contains("[50%]") && row.contains("[2.00%]"));
    }

    /**
     * A minting window shorter than an hour is refused on the issue page; the mint screen stays with
     * the id typed when the reply of an id typed before it comes late; a mint that the custody
     * account can't pay the fee of is refused by the server, with the reason.
     */
    @Test
    public void aWindowUnderAnHourAndAMintWithoutTheFeeAreRefused() throws Exception {
        MainActivity main = TestApp.createWallet();
        FragmentActivity issue = openIssue(main);
        View page = page(issue, GeneralIssueFragment.class);
        fill(issue, page, "Elm", 0);
        page.findViewById(R.id.tv_submit).performClick();
        TestApp.settle(issue);
        assertEquals(issue.getString(R.string.app_txt371), TestApp.toastText());

        pickTime(issue, page.findViewById(R.id.ll_endTime), day(1));
        page.findViewById(R.id.tv_submit).performClick();
        TestApp.settle(issue);
        assertTrue(texts(confirm(issue)).contains("Success"));
        issue.finish();

        CastActivity mint = openMint(main, "Elm");
        // Another launch's id pasted and Elm's pasted back before the first reply is handled: that
        // reply, of an id no longer typed, leaves the screen (and the mint) with Elm.
        EditText typed = mint.findViewById(R.id.ed_token_id);
        String elm = typed.getText().toString();
        typed.setText(new OtherWallet("issuer").issueAsset("Ash", 1000));
        Thread.sleep(2000);
        typed.setText(elm);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Elm", ((TextView) mint.findViewById(R.id.tv_token_name)).getText().toString());
        TestApp.settle(mint);
        mint.findViewById(R.id.tv_submit).performClick();
        until(mint, () -> ShadowDialog.getLatestDialog() instanceof CastFreeDialog);
        Dialog refused = confirm(mint);
        assertTrue(texts(refused), texts(refused).contains("Failed") && texts(refused).contains("insufficient balance"));
    }

    /**
     * A fair launch of 1000 units, 50 percent kept by the issuer, 10 a copy, with a picture; the
     * window opens now and closes the given number of days later.
     */
    static void fill(Activity issue, View page, String name, int days) throws Exception {
        pickPicture(issue, page);
        type(page, R.id.tv_token_name, name);
        type(page, R.id.ed_token_num, "1000");
        type(page, R.id.tv_token_reserved, "50");
        type(page, R.id.ed_decimalDisplay, "0");
        type(page, R.id.tv_token_mint, "10");
        pickTime(issue, page.findViewById(R.id.ll_startTime), day(0));
        pickTime(issue, page.findViewById(R.id.ll_endTime), day(days));
    }

    static Calendar day(int fromToday) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, fromToday);
        return day;
    }

    /** The state that the issuance records show for the one issuance there. */
    static String recordState(Activity issue, View page) throws Exception {
        Activity records = IssueAssetTest.openRecords(issue, page);
        RecyclerView list = records.findViewById(R.id.recycler_issue_recode);
        until(records, () -> list.getChildCount() == 1);
        String state = ((TextView) list.getChildAt(0).findViewById(R.id.tv_5)).getText().toString();
        TestApp.settle(records);
        records.finish();
        return state;
    }

    /** The fair-launch tab's casting list; the mint screen of the named launch, from its row. */
    static CastActivity openMint(MainActivity main, String name) throws Exception {
        openCastTab(main);
        main.findViewById(R.id.tv_casting).performClick();
        RecyclerView list = main.findViewById(R.id.recycler_tapr_detail);
        until(main, () -> row(list, name) != null);
        row(list, name).performClick();
        CastActivity mint = (CastActivity) TestApp.open(TestApp.settle(main));
        TextView shown = mint.findViewById(R.id.tv_token_name);
        until(mint, () -> name.equals(shown.getText().toString()));
        return mint;
    }

    private static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains("[" + name + "]")) {
                return list.getChildAt(i);
            }
        }
        return null;
    }
}
