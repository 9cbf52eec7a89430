package io.torvolio.issue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import io.torvolio.R;
import io.torvolio.TestApp;
import io.torvolio.utils.dialog.IssueFreeDialog;
import io.torvolio.utils.dialog.InfoDialog;
import io.torvolio.view.activity.ImportNftAssetsActivity;
import io.torvolio.view.activity.MainActivity;
import io.torvolio.view.activity.NfcInfoActivity;
import io.torvolio.view.activity.NftDataActivity;
import io.torvolio.view.activity.fragment.issuefragment.NFTIssueFtagment;
import io.torvolio.view.activity.fragment.mainassets.NftFragment;

import api.GoNode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static io.torvolio.issue.IssueSteps.*;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static io.torvolio.TestApp.until;

/** NFTs of a group: one issued in a new group, one of another group imported and received. */
@RunWith(RobolectricTestRunner.class)
public class GroupNftTest {

    /**
     * An NFT issued with a new group's name, and an NFT of a group issued elsewhere, imported by
     * its id on the NFT tab's add screen (which shows it as grouped) and paid to the address that
     * screen opens, each make their group show on the wallet's NFT tab. A later NFT joins the
     * wallet's own group but not the other one. A group opens to its NFTs, and the received NFT's
     * screen lists the transfer into the wallet's address.
     */
    @Test
    public void issuedAndImportedGroupNftsAreListedByGroupWithTheirTransfers() throws Exception {
        MainActivity main = TestApp.createWallet();
        FragmentActivity issue = openIssueWithCoins(main);
        ((ViewPager) issue.findViewById(R.id.viewpager_ShouYe)).setCurrentItem(1);
        View page = page(issue, NFTIssueFtagment.class);
        pickPicture(issue, page);
        type(page, R.id.tv_NFT_name, "Leaf");
        type(page, R.id.tv_selIP, "Leaves");
        page.findViewById(R.id.tv_submit).performClick();
        TestApp.settle(issue);
        assertTrue(ShadowDialog.getLatestDialog() instanceof IssueFreeDialog);
        Dialog answer = confirm(issue);
        assertTrue(texts(answer), texts(answer).contains("Success"));
        issue.finish();

        String acorn = GoNode.publishGroupAsset("Acorn #1", 1, true, null);
        main.findViewById(R.id.item_wllect).performClick();
        ViewPager tabs = main.findViewById(R.id.viewpager_main);
        tabs.setCurrentItem(1);
        TestApp.settle(main);
        main.findViewById(R.id.img_add_btc).performClick();
        Activity add = TestApp.open(TestApp.settle(main));
        assertTrue(add instanceof ImportNftAssetsActivity);
        ((EditText) add.findViewById(R.id.ed_token_id)).setText(acorn);
        until(add, () -> texts(add.getWindow().getDecorView()).contains("Acorn #1"));
        String grouped = add.getString(R.string.app_txt37) + add.getString(R.string.app_txt342);
        assertTrue(texts(add.getWindow().getDecorView()), texts(add.getWindow().getDecorView()).contains(grouped));
        Dialog before = ShadowDialog.getLatestDialog();
        add.findViewById(R.id.btn_open_invoice).performClick();
        until(add, () -> ShadowDialog.getLatestDialog() instanceof InfoDialog && ShadowDialog.getLatestDialog() != before);
        Matcher made = Pattern.compile("\"encoded\":\"(tap[0-9a-z]+)\"").matcher(texts(ShadowDialog.getLatestDialog()));
        assertTrue(texts(ShadowDialog.getLatestDialog()), made.find());
        GoNode.receiveAsset(made.group(1));
        ShadowDialog.getLatestDialog().dismiss();
        add.findViewById(R.id.btn_sure).performClick();
        until(add, add::isFinishing);

        TestApp.pullToRefresh(main.findViewById(R.id.swipeRefreshLayout));
        RecyclerView groups = page(main, NftFragment.class).findViewById(R.id.recycler_nft_recycler);
        until(main, () -> groups.getChildCount() == 2);
        String listed = texts(groups);
        assertTrue(listed, listed.contains("[Leaves(") && listed.contains("[Acorn #1("));

        // More NFTs join a group of the wallet, picked from the groups that the NFT page offers;
        // the group of an NFT issued elsewhere is refused.
        // A block confirms the change of the first issue, which pays the next.
        GoNode.mineBlock();
        FragmentActivity more = openIssue(main);
        ((ViewPager) more.findViewById(R.id.viewpager_ShouYe)).setCurrentItem(1);
        View morePage = page(more, NFTIssueFtagment.class);
        pickPicture(more, morePage);
        type(morePage, R.id.tv_NFT_name, "Leaf II");
        pickGroup(more, morePage, "Acorn #1(");
        answer = confirm(more);
        assertTrue(texts(answer), texts(answer).contains("not a group of this wallet"));
        answer.dismiss();
        pickGroup(more, morePage, "Leaves(");
        answer = confirm(more);
        assertTrue(texts(answer), texts(answer).contains("Success"));
        more.finish();
        main.findViewById(R.id.item_wllect).performClick();
        TestApp.settle(main);

        Activity leaves = openGroup(main, groups, "[Leaves(");
        RecyclerView nfts = leaves.findViewById(R.id.recycler_nft);
        until(leaves, () -> nfts.getChildCount() == 2 && texts(nfts).contains("[Leaf]") && texts(nfts).contains("[Leaf II]"));
        leaves.finish();

        Activity acorns = openGroup(main, groups, "[Acorn #1(");
        RecyclerView held = acorns.findViewById(R.id.recycler_nft);
        until(acorns, () -> held.getChildCount() == 1 && texts(held).contains(acorn));
        // The NFT's records are those that the wallet uploaded to the server.
        TestApp.uploaded(acorns);
        held.getChildAt(0).performClick();
        Activity nft = TestApp.open(TestApp.settle(acorns));
        assertTrue(nft instanceof NfcInfoActivity);
        RecyclerView records = nft.findViewById(R.id.recycler_datail);
        until(nft, () -> texts(records).contains(made.group(1) + "(接收)"));
    }

    /**
     * Opens the NFT page's group list, picks the group whose row starts with the name, taps the
     * page's issue button; the fee dialog is then shown.
     */
    private static void pickGroup(Activity screen, View page, String name) {
        page.findViewById(R.id.dropDownListView).performClick();
        until(screen, () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        RecyclerView rows = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.reView_zh);
        until(screen, () -> rows.getChildCount() == 2);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (texts(rows.getChildAt(i)).startsWith(" [" + name)) {
                rows.getChildAt(i).findViewById(R.id.layout_container).performClick();
            }
        }
        page.findViewById(R.id.tv_submit).performClick();
        TestApp.settle(screen);
        assertTrue(ShadowDialog.getLatestDialog() instanceof IssueFreeDialog);
    }

    /** Taps the NFT tab's row of a group; answers the group's screen. */
    private static Activity openGroup(MainActivity main, RecyclerView groups, String name) throws Exception {
        for (int i = 0; i < groups.getChildCount(); i++) {
            if (texts(groups.getChildAt(i)).contains(name)) {
                groups.getChildAt(i).performClick();
                Activity group = TestApp.open(TestApp.settle(main));
                assertTrue(group instanceof NftDataActivity);
                return group;
            }
        }
        throw new AssertionError("no group " + name + ":" + texts(groups));
    }
}
