/*
 * Creates a fragment that holds one string argument and inflates the shared assets-more layout
 * without filling it with data.
 */
package io.torvolio.view.activity.fragment.asset_more;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import io.torvolio.R;

/**
 * 冻结
 */
public class LockedFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";


    /**
     * Only param1 goes into the arguments bundle, under ARG_PARAM1. The arguments are set before
     * the fragment is returned, so they are in place before it is attached.
     */
    public static LockedFragment newInstance(String param1, String param2) {
        LockedFragment fragment = new LockedFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_assets_more, container, false);
        ButterKnife.bind(this, view);
        // The view was inflated without a parent, so its root view is the inflated layout itself.
        return view.getRootView();
    }

}
