/*
 * Supplies the main screen's three pager pages: WallectFragment at position 0, TaprFragment at 1
 * and NostrFragment at 2. FragmentPagerAdapter calls getItem only when no fragment exists yet for
 * a position.
 */
package io.torvolio.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import io.torvolio.view.activity.fragment.NostrFragment;
import io.torvolio.view.activity.fragment.TaprFragment;
import io.torvolio.view.activity.fragment.WallectFragment;

public class MainFragmentAdapter extends FragmentPagerAdapter {

    public MainFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        switch (position) {
            case 0:
                fragment = new WallectFragment();
                break;
            case 1:
                fragment = new TaprFragment();
                break;
            case 2:
                fragment = new NostrFragment();
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        // Keeps positions within 0 to 2, the only values for which getItem returns a fragment.
        return 3;
    }
}
