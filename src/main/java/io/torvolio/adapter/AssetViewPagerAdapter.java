package io.torvolio.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Tab pages of an asset screen. The fragment at index i pairs with the title at index i, so the
 * title list must be at least as long as the fragment list.
 */
public class AssetViewPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    private List<String> titles;
    private Context context;

    /**
     * The caller's lists are kept, not copied; they must be filled before the pager first asks for
     * its count.
     */
    public AssetViewPagerAdapter(List<Fragment> fragments, List<String> titles, FragmentManager fm, Context context) {
        // Only the visible page reaches RESUMED; the others stop at STARTED.
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
        this.titles = titles;
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
