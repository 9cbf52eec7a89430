/*
 * Supplies fragment pages and titles to a ViewPager from caller-supplied lists, with the page
 * count taken from the fragment list. Position 0 returns the list's first fragment, and every
 * other position gets a fresh UnManageOutRecodeFragment. setPrimaryItem can replace slot 1 of the
 * list when that page becomes current.
 */
package io.torvolio.adapter;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import io.torvolio.view.activity.fragment.un_channel.UnManageOutRecodeFragment;

import java.util.List;

public class ViewPagerAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> fragments;
    private List<String> titles;
    private String channelId;
    private Context context;

    public ViewPagerAdapter(List<Fragment> fragments, List<String> titles, FragmentManager fm, Context context) {
        // With this behaviour only the current page's fragment is resumed, and the other pages are
        // held at STARTED.
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);

        this.fragments = fragments;
        this.titles = titles;
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        // For positions other than 0 the list entry is not returned. Each call builds a new
        // fragment with the no-argument constructor.
        if (position == 0) {
            return fragments.get(0);
        } else {
            return new UnManageOutRecodeFragment();
        }
    }


    @Override
    public int getCount() {
        // titles needs at least as many entries as fragments, or getPageTitle throws
        // IndexOutOfBoundsException.
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        Log.d("AssetViewPagerAdapter", "setPrimaryItem: position = " + position);
        // When page 1 becomes primary and slot 1 holds an UnManageOutRecodeFragment that is not
        // yet added, a new instance built with "" is stored in slot 1 and swapped into the
        // container. The context
        // must be a FragmentActivity for the cast.
        if (position == 1) {
            Fragment fragment2 = fragments.get(1);
            if (fragment2 instanceof UnManageOutRecodeFragment && !fragment2.isAdded()) {
                Log.d("AssetViewPagerAdapter", "Loading OutRecodeFragment");
                FragmentTransaction transaction = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
                UnManageOutRecodeFragment newFragment = UnManageOutRecodeFragment.newInstance("");
                fragments.set(1, newFragment);
                transaction.replace(container.getId(), newFragment);
                // The replace runs synchronously before super.setPrimaryItem, and it is allowed
                // even after the activity has saved its state.
                transaction.commitNowAllowingStateLoss();
            }
        }
        super.setPrimaryItem(container, position, object);
    }
}
