/*
 * Two tabs, titled by mTitles, where page 0 is a Tap20Fragment and page 1 is an NftOtherFragment.
 * getCount follows the title array, so a title added without a matching getItem branch gets a
 * Tap20Fragment.
 */
package io.torvolio.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import io.torvolio.view.activity.fragment.nftdeal.NftOtherFragment;
import io.torvolio.view.activity.fragment.nftdeal.Tap20Fragment;

public class TaprTabFragmentPagerAdapter extends FragmentPagerAdapter {


    private String[] mTitles = new String[]{"Tap20", "NFT"};

    public TaprTabFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }
    /**
     * Builds a new fragment on each call. FragmentPagerAdapter calls this only when no fragment
     * for that position is already held by the FragmentManager.
     */
    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return new Tap20Fragment();
        }
       else if (position == 1) {
           return new NftOtherFragment();
       }
        return new Tap20Fragment();
    }

    @Override
    public int getCount() {
        return mTitles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Indexes the title array directly, so a position past the last title throws
        // ArrayIndexOutOfBoundsException.
        return mTitles[position];
    }

}
