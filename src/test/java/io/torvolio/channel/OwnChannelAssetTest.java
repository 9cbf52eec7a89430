package io.torvolio.channel;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import api.GoNode;

import io.torvolio.R;
import io.torvolio.TestApp;
import io.torvolio.utils.dialog.InfoDialog;
import io.torvolio.utils.dialog.TokenDetailDialog;
import io.torvolio.view.activity.MainActivity;
import io.torvolio.view.activity.UnmanagedAssetsInfoActivity;
import io.torvolio.view.activity.fragment.mainassets.UnmanagedFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static io.torvolio.TestApp.fragment;
import static io.torvolio.channel.CustodyChannelTest.importOnTab;
import static io.torvolio.channel.CustodyChannelTest.shown;
import static io.torvolio.TestApp.tap;
import static io.torvolio.channel.CustodyChannelTest.texts;
import static io.torvolio.TestApp.until;
import static org.junit.Assert.assertTrue;

/**
 * Assets of the wallet's own (unmanaged) channels: imported by id on the own-channel tab, or
 * refused there.
 */
@RunWith(RobolectricTestRunner.class)
public class OwnChannelAssetTest {

    /**
     * An asset imported by its id on the own-channel tab's add screen gets a row on that tab; the
     * row opens the own-channel screen of the asset, whose detail row shows the asset's genesis.
     */
    @Test
    public void anImportedAssetShowsOnTheOwnChannelTabAndOpensItsScreen() throws Exception {
        MainActivity main = TestApp.createWallet();
        String assetId = GoNode.publishAsset("Tulip", 5000, false);
        importOnTab(main, 3, assetId, "Tulip");

        UnmanagedFragment tab = fragment(main, UnmanagedFragment.class);
        TestApp.pullToRefresh(main.findViewById(R.id.swipeRefreshLayout));
        RecyclerView assets = tab.getView().findViewById(R.id.recycler_channel);
        until(main, true, () -> assets.getAdapter() != null && assets.getAdapter().getItemCount() == 1
                && assets.getChildCount() == 1);
        assertTrue(texts(assets.getChildAt(0)), texts(assets.getChildAt(0)).contains("Tulip"));

        UnmanagedAssetsInfoActivity own = (UnmanagedAssetsInfoActivity) tap(main, assets.getChildAt(0));
        TextView shownName = own.findViewById(R.id.item_tv_btcName);
        until(own, true, () -> "Tulip".equals(shownName.getText().toString()));
        tap(own.findViewById(R.id.ll_to_dateilInfo));
        until(own, true, () -> shown(TokenDetailDialog.class) != null);
        assertTrue(texts(shown(TokenDetailDialog.class)), texts(shown(TokenDetailDialog.class)).contains(assetId));
    }

    /**
     * The add screen keeps an id that no server knows and a collectible out of the own-channel
     * assets: each is refused with its dialog and the screen stays open (a save closes it).
     */
    @Test
    public void theAddScreenRefusesAnUnknownIdAndACollectible() throws Exception {
        MainActivity main = TestApp.createWallet();
        String picture = GoNode.publishAsset("Picture", 1, true);
        ((ViewPager) main.findViewById(R.id.viewpager_main)).setCurrentItem(3);
        Activity add = tap(main, R.id.img_add_btc);
        EditText id = add.findViewById(R.id.ed_token_id);
        TextView info = add.findViewById(R.id.tv_info);

        id.setText("ab".repeat(32));
        until(add, true, () -> info.getText().toString().contains("asset not found"));
        add.findViewById(R.id.btn_sure).performClick();
        until(add, true, () -> shown(InfoDialog.class) != null);
        assertTrue(texts(shown(InfoDialog.class)), texts(shown(InfoDialog.class)).contains("Failed"));
        shown(InfoDialog.class).dismiss();
        assertTrue(!add.isFinishing());

        id.setText(picture);
        TextView name = add.findViewById(R.id.tv_name);
        until(add, true, () -> "Picture".equals(name.getText().toString()));
        add.findViewById(R.id.btn_sure).performClick();
        until(add, true, () -> shown(InfoDialog.class) != null);
        assertTrue(texts(shown(InfoDialog.class)), texts(shown(InfoDialog.class)).contains("Collectibles cannot be imported here"));
        assertTrue(!add.isFinishing());
    }
}
