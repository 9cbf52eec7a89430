package io.torvolio.wallet;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import io.torvolio.R;
import io.torvolio.TestApp;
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

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen's five tabs, each chosen from the bottom navigation, and the wallet tab's asset pages. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /** Lets the page load: the main looper runs while its background work finishes. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    @Test
    public void eachTabOfTheBottomNavigationShowsItsPage() throws Exception {
        MainActivity main = TestApp.createWallet();
        BottomNavigationView navigation = main.findViewById(R.id.bottom_navigation);
        int[] items = {R.id.item_cast, R.id.item_tapr, R.id.item_tool, R.id.item_nostr, R.id.item_wllect};
        Class<?>[] pages = {CastTabFragment.class, TaprFragment.class, ToolFragment.class, NostrFragment.class, WallectFragment.class};
        for (int i = 0; i < items.length; i++) {
            navigation.setSelectedItemId(items[i]);
            settle();
            Fragment shown = null;
            for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
                if (fragment.isVisible()) {
                    assertTrue("two pages shown", shown == null);
                    shown = fragment;
                }
            }
            assertTrue(pages[i].getSimpleName() + " / " + shown, pages[i].isInstance(shown));
        }
        // The wallet tab's own pages: on-chain assets, NFTs, channel, unmanaged and award assets.
        WallectFragment wallet = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof WallectFragment) {
                wallet = (WallectFragment) fragment;
            }
        }
        TabLayout tabs = main.findViewById(R.id.tablayout_main);
        ViewPager pager = main.findViewById(R.id.viewpager_main);
        Class<?>[] assetPages = {AssetFragment.class, NftFragment.class, ChannelFragment.class, UnmanagedFragment.class, AwardFragment.class};
        assertEquals(assetPages.length, tabs.getTabCount());
        for (int i = assetPages.length - 1; i >= 0; i--) {
            tabs.getTabAt(i).select();
            settle();
            assertEquals(i, pager.getCurrentItem());
            Fragment page = wallet.getChildFragmentManager().getFragments().get(i);
            assertTrue(assetPages[i].getSimpleName() + " / " + page, assetPages[i].isInstance(page) && page.getView() != null);
        }
    }
}
