/*
 * Builds one MsgContentFragment page per name given to setList, passing the name as the "name"
 * argument. Item ids mix the name's hash with the position, and every page reports POSITION_NONE,
 * so changing the list rebuilds the pages.
 */
package io.torvolio.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import io.torvolio.view.activity.fragment.MsgContentFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 展示不同名称的fragment内容
 */
public class MsgContentFragmentAdapter extends FragmentPagerAdapter {

    private List<String> names = new ArrayList<>();

    public MsgContentFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Copies the caller's list, so later changes to that list have no effect until setList is
     * called again.
     */
    public void setList(List<String> list) {
        names.clear();
        names.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        MsgContentFragment fragment = new MsgContentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("name",names.get(position));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return names.size();
    }

    @Override
    public long getItemId(int position) {
        // The name's hash fills the high 32 bits and the position the low 32 bits. For example,
        // position 3 gives a low word of 3. A null name is hashed as the string "null".
        long nameHash = String.valueOf(names.get(position)).hashCode();
        return (nameHash << 32) | (position & 0xffffffffL);
    }

    @Override
    public int getItemPosition(Object object) {
        // Makes ViewPager drop and re-request every page after notifyDataSetChanged instead of
        // keeping the old fragments.
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A null name becomes an empty title. A name longer than 15 characters keeps its first 15
        // characters plus "...", so a 20-character name is shown as 18 characters.
        String str = names.get(position);
        if (str == null) {
            str = "";
        } else if (str.length() > 15) {
            str = str.substring(0, 15) + "...";
        }
        return str;
    }
}
