/*
 * Feeds a ViewPager from two parallel lists, one of fragments and one of tab titles, matched by
 * index. The page count comes from the fragment list alone. With
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the fragment currently on screen is moved to the
 * resumed state, and the others stop at started.
 */
package io.torvolio.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ChannelViewPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;
    private final List<String> strings;



    /**
     * Creates two empty private lists, so this instance reports a count of 0.
     */
    public ChannelViewPagerAdapter(FragmentManager fm) {
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        fragments = new ArrayList<Fragment>();
        strings = new ArrayList<String>();
    }

    /**
     * Both lists are kept by reference. The strings list needs at least as many entries as
     * fragments, or getPageTitle throws for the pages that have no title.
     */
    public ChannelViewPagerAdapter(FragmentManager fragmentManager, List<Fragment> fragments, List<String> strings) {
        super(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
        this.strings = strings;
    }



    @Override
    public Fragment getItem(int position) {

        // Only the upper bound is checked here, so that the error message includes the list size.
        if (position >= fragments.size()) {
            throw new IndexOutOfBoundsException("Position " + position + " is out of bounds for fragments list size " + fragments.size());
        }
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {

        // Same upper-bound check as getItem, but against the title list, which can be shorter than
        // the fragment list.
        if (position >= strings.size()) {
            throw new IndexOutOfBoundsException("Position " + position + " is out of bounds for strings list size " + strings.size());
        }
        return strings.get(position);
    }
}
