package io.torvolio.issue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import io.torvolio.R;
import io.torvolio.TestApp;
import io.torvolio.utils.dialog.FreeDatailDialog;
import io.torvolio.utils.dialog.InfoDialog;
import io.torvolio.utils.dialog.PayPassWordDialog;
import io.torvolio.view.activity.MainActivity;
import io.torvolio.view.activity.NFTGroupSaleActivity;
import io.torvolio.view.activity.NFTSaleActivity;
import io.torvolio.view.activity.NFTSaleRecodeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static io.torvolio.issue.IssueSteps.*;
import static org.junit.Assert.assertTrue;
import static io.torvolio.TestApp.tap;
import static io.torvolio.TestApp.until;

/**
 * NFT presales (tools tab): a group that its issuer listed on the server, its NFTs, bought with
 * the custody account's sats, and the purchase records.
 */
@RunWith(RobolectricTestRunner.class)
public class NftSaleTest {

    /**
     * An NFT of a listed group is bought from the group's screen and shows in the purchase
     * records; the next one, dearer than what is left on the custody account, is refused.
     */
    @Test
    public void aListedNftIsBoughtAndOneOverTheBalanceIsRefused() throws Exception {
        MainActivity main = TestApp.createWallet();
        int presale = BackendServer.publishNftPresale("Owls", "night owls", 1500, 3000);
        fundAccount(main, "2000");

        main.findViewById(R.id.item_tool).performClick();
        TestApp.settle(main);
        Activity groups = tap(main, R.id.tv_nft_sale);
        assertTrue(groups instanceof NFTGroupSaleActivity);
        RecyclerView groupList = groups.findViewById(R.id.recycler_detail);
        until(groups, () -> groupList.getChildCount() == 1);
        assertTrue(texts(groupList.getChildAt(0)), texts(groupList.getChildAt(0)).contains("0/2"));
        Activity sale = tap(groups, groupList.getChildAt(0));
        assertTrue(sale instanceof NFTSaleActivity);
        assertTrue(IssueSteps.texts(sale.getWindow().getDecorView()).contains("预售号: " + presale + ")"));

        Dialog bought = buy(sale, "Owls #1");
        assertTrue(texts(bought), texts(bought).contains(sale.getString(R.string.app_txt303)));
        bought.dismiss();
        Dialog refused = buy(sale, "Owls #2");
        assertTrue(texts(refused), texts(refused).contains(sale.getString(R.string.app_txt304))
                && texts(refused).contains("insufficient balance"));
        refused.dismiss();

        sale.findViewById(R.id.tv_right).performClick();
        Activity records = TestApp.open(TestApp.settle(sale));
        assertTrue(records instanceof NFTSaleRecodeActivity);
        RecyclerView recordList = records.findViewById(R.id.recycler_recode);
        until(records, () -> recordList.getChildCount() == 1);
        String record = texts(recordList.getChildAt(0));
        assertTrue(record, record.contains("Owls #1") && record.contains("1500") && record.contains("已发送"));
    }

    /** Taps Buy on the named NFT's cell, confirms, gives the password if asked; the outcome. */
    private static Dialog buy(Activity sale, String name) throws Exception {
        RecyclerView grid = sale.findViewById(R.id.recycler_view);
        until(sale, () -> cell(grid, name) != null);
        int before = ShadowDialog.getShownDialogs().size();
        cell(grid, name).findViewById(R.id.tv_NFT_invoice).performClick();
        until(sale, () -> ShadowDialog.getLatestDialog() instanceof FreeDatailDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_next).performClick();
        TestApp.settle(sale);
        if (ShadowDialog.getLatestDialog() instanceof PayPassWordDialog) {
            Dialog ask = ShadowDialog.getLatestDialog();
            ((EditText) ask.findViewById(R.id.tv_absenteeism)).setText(TestApp.PASSWORD);
            ask.findViewById(R.id.tv_submit).performClick();
        }
        until(sale, () -> outcome(before) != null);
        return outcome(before);
    }

    /** The first InfoDialog shown after the given count of dialogs (a reload may show others after it). */
    private static Dialog outcome(int before) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = before; i < shown.size(); i++) {
            if (shown.get(i) instanceof InfoDialog) {
                return shown.get(i);
            }
        }
        return null;
    }

    private static View cell(RecyclerView grid, String name) {
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (texts(grid.getChildAt(i)).contains("[" + name + "]")) {
                return grid.getChildAt(i);
            }
        }
        return null;
    }
}
