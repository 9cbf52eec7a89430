package io.torvolio.wallet;

import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import io.torvolio.R;
import io.torvolio.TestApp;
import io.torvolio.https.APIManager;
import io.torvolio.view.activity.MainActivity;
import io.torvolio.view.activity.fragment.CastTabFragment;
import io.torvolio.view.activity.fragment.NostrFragment;
import io.torvolio.view.activity.fragment.TaprFragment;
import io.torvolio.view.activity.fragment.ToolFragment;
import io.torvolio.view.activity.fragment.WallectFragment;
import io.torvolio.view.activity.fragment.mainassets.AssetFragment;
import io.torvolio.view.activity.fragment.mainassets.AwardFragment;
import io.torvolio.view.activity.fragment.mainassets.ChannelFragment;
import io.torvolio.view.activity.fragment.mainassets.NftFragment;
import io.torvolio.view.activity.fragment.mainassets.UnmanagedFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen's five tabs, each chosen from the bottom navigation, and the wallet tab's asset pages. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Test
    public void eachTabOfTheBottomNavigationShowsItsPage() throws Exception {
        MainActivity main = TestApp.createWallet();
        BottomNavigationView navigation = main.findViewById(R.id.bottom_navigation);
        int[] items = {R.id.item_cast, R.id.item_tapr, R.id.item_tool, R.id.item_nostr, R.id.item_wllect};
        Class<?>[] pages = {CastTabFragment.class, TaprFragment.class, ToolFragment.class, NostrFragment.class, WallectFragment.class};
        for (int i = 0; i < items.length; i++) {
            navigation.setSelectedItemId(items[i]);
            Class<?> page = pages[i];
            TestApp.until(main, () -> page.isInstance(shown(main)));
        }
        // The wallet tab's own pages: on-chain assets, NFTs, channel, unmanaged and award assets.
        FragmentManager walletPages = TestApp.fragment(main, WallectFragment.class).getChildFragmentManager();
        TabLayout tabs = main.findViewById(R.id.tablayout_main);
        ViewPager pager = main.findViewById(R.id.viewpager_main);
        Class<?>[] assetPages = {AssetFragment.class, NftFragment.class, ChannelFragment.class, UnmanagedFragment.class, AwardFragment.class};
        assertEquals(assetPages.length, tabs.getTabCount());
        for (int i = assetPages.length - 1; i >= 0; i--) {
            tabs.getTabAt(i).select();
            int item = i;
            TestApp.until(main, () -> pager.getCurrentItem() == item && walletPages.getFragments().get(item).getView() != null);
            Fragment page = walletPages.getFragments().get(i);
            assertTrue(assetPages[i].getSimpleName() + " / " + page, assetPages[i].isInstance(page));
        }
        // The on-chain page's web view loads its page; once that has finished loading, a later
        // start's web view loads it again.
        WebView web = walletPages.getFragments().get(0).getView().findViewById(R.id.web_view);
        assertEquals(APIManager.NOSTR, shadowOf(web).getLastLoadedUrl());
        shadowOf(web).getWebViewClient().onPageFinished(web, APIManager.NOSTR);
        MainActivity started = (MainActivity) TestApp.restart();
        WebView again = TestApp.fragment(started, AssetFragment.class).getView().findViewById(R.id.web_view);
        assertEquals(APIManager.NOSTR, shadowOf(again).getLastLoadedUrl());
    }

    /** The one page of the main screen that is visible, or null when none or two are. */
    private static Fragment shown(MainActivity main) {
        Fragment shown = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                if (shown != null) {
                    return null;
                }
                shown = fragment;
            }
        }
        return shown;
    }
}
