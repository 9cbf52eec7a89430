package io.torvolio.issue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import io.torvolio.R;
import io.torvolio.TestApp;
import io.torvolio.utils.dialog.IssueFreeDialog;
import io.torvolio.view.activity.IssueRecodeActiivity;
import io.torvolio.view.activity.MainActivity;
import io.torvolio.view.activity.fragment.issuefragment.GeneralIssueFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static io.torvolio.issue.IssueSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static io.torvolio.TestApp.tap;
import static io.torvolio.TestApp.until;

/** Issuing an asset on the wallet's own node (a reserve over 99 takes that path) and its records. */
@RunWith(RobolectricTestRunner.class)
public class IssueAssetTest {

    /**
     * With coins for the fee, the token page issues the asset after the fee dialog, and the
     * issuance records list it.
     */
    @Test
    public void anAssetIssuedWithTheFeePaidShowsInTheIssuanceRecords() throws Exception {
        MainActivity main = TestApp.createWallet();
        FragmentActivity issue = openIssueWithCoins(main);
        View page = page(issue, GeneralIssueFragment.class);
        pickPicture(issue, page);
        fill(page, "Acorn");
        page.findViewById(R.id.tv_submit).performClick();
        TestApp.settle(issue);
        assertTrue(ShadowDialog.getLatestDialog() instanceof IssueFreeDialog);
        Dialog answer = confirm(issue);
        assertTrue(texts(answer), texts(answer).contains("Success"));

        Activity records = openRecords(issue, page);
        RecyclerView list = records.findViewById(R.id.recycler_issue_recode);
        until(records, () -> list.getAdapter() != null && list.getChildCount() == 1);
        View row = list.getChildAt(0);
        assertEquals("Acorn", ((TextView) row.findViewById(R.id.tv_1)).getText().toString());
        assertEquals("Tap20", ((TextView) row.findViewById(R.id.tv_3)).getText().toString());
    }

    /**
     * Without a picture or a name the page says what is missing and issues nothing; with both but
     * no coins for the fee the node refuses to fund the mint, and the records stay empty.
     */
    @Test
    public void anIssueWithoutAPictureANameOrTheFeeIsRefused() throws Exception {
        MainActivity main = TestApp.createWallet();
        FragmentActivity issue = openIssue(main);
        View page = page(issue, GeneralIssueFragment.class);
        fill(page, "Acorn");
        page.findViewById(R.id.tv_submit).performClick();
        TestApp.settle(issue);
        assertEquals(issue.getString(R.string.app_txt409), TestApp.toastText());

        pickPicture(issue, page);
        type(page, R.id.tv_token_name, "");
        page.findViewById(R.id.tv_submit).performClick();
        TestApp.settle(issue);
        assertEquals(issue.getString(R.string.app_txt364), TestApp.toastText());
        assertTrue(!(ShadowDialog.getLatestDialog() instanceof IssueFreeDialog));

        type(page, R.id.tv_token_name, "Acorn");
        page.findViewById(R.id.tv_submit).performClick();
        TestApp.settle(issue);
        Dialog answer = confirm(issue);
        assertTrue(texts(answer), texts(answer).contains("Failed") && texts(answer).contains("insufficient funds"));

        RecyclerView list = openRecords(issue, page).findViewById(R.id.recycler_issue_recode);
        assertTrue(list.getAdapter() == null || list.getAdapter().getItemCount() == 0);
    }

    /** An asset of a million units, all of them kept by the issuer, shown without decimals. */
    static void fill(View page, String name) {
        type(page, R.id.tv_token_name, name);
        type(page, R.id.ed_token_num, "1000000");
        type(page, R.id.tv_token_reserved, "1000000");
        type(page, R.id.ed_decimalDisplay, "0");
    }

    /** The issuance records, through the page's link. */
    static Activity openRecords(Activity issue, View page) throws Exception {
        Activity records = tap(issue, page.findViewById(R.id.tv_right));
        assertTrue(records instanceof IssueRecodeActiivity);
        TestApp.settle(records);
        return records;
    }
}
