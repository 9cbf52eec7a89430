package io.torvolio.issue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import io.torvolio.R;
import io.torvolio.TestApp;
import io.torvolio.utils.dialog.IssueFreeDialog;
import io.torvolio.utils.dialog.SelNoticeDialog;
import io.torvolio.view.activity.MainActivity;
import io.torvolio.view.activity.NonGroupNftAssetActivity;
import io.torvolio.view.activity.fragment.issuefragment.NFTIssueFtagment;
import io.torvolio.view.activity.fragment.mainassets.NftFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static io.torvolio.issue.IssueSteps.*;
import static org.junit.Assert.assertTrue;
import static io.torvolio.TestApp.tap;
import static io.torvolio.TestApp.until;

/** NFTs: one issued on the issue screen's NFT page, then listed among the wallet's NFTs. */
@RunWith(RobolectricTestRunner.class)
public class NftTest {

    /**
     * An NFT issued without a group (the page asks to confirm that) is listed on the wallet's NFT
     * page among the NFTs of no group.
     */
    @Test
    public void anNftIssuedWithoutAGroupIsListedAmongTheWalletsNftsOfNoGroup() throws Exception {
        MainActivity main = TestApp.createWallet();
        FragmentActivity issue = openIssueWithCoins(main);
        ((ViewPager) issue.findViewById(R.id.viewpager_ShouYe)).setCurrentItem(1);
        View page = page(issue, NFTIssueFtagment.class);
        pickPicture(issue, page);
        type(page, R.id.tv_NFT_name, "Leaf");
        page.findViewById(R.id.tv_submit).performClick();
        TestApp.settle(issue);
        Dialog noGroup = ShadowDialog.getLatestDialog();
        assertTrue(noGroup instanceof SelNoticeDialog);
        noGroup.findViewById(R.id.tv_submit).performClick();
        TestApp.settle(issue);
        assertTrue(ShadowDialog.getLatestDialog() instanceof IssueFreeDialog);
        noGroup.dismiss();
        Dialog answer = confirm(issue);
        assertTrue(texts(answer), texts(answer).contains("Success"));
        issue.finish();

        ((ViewPager) main.findViewById(R.id.viewpager_main)).setCurrentItem(1);
        TestApp.settle(main);
        Activity others = tap(main, page(main, NftFragment.class).findViewById(R.id.rl_other));
        assertTrue(others instanceof NonGroupNftAssetActivity);
        RecyclerView list = others.findViewById(R.id.recycler_nft_recycler);
        until(others, () -> list.getChildCount() == 1 && texts(list.getChildAt(0)).contains("[Leaf("));
    }
}
