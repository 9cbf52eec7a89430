/*
 * Shows the fragment_assets_more layout, bound through ButterKnife, and loads no data itself.
 * newInstance returns a LockedFragment whose arguments hold param1 under the key param1.
 */
package io.torvolio.view.activity.fragment.nftdeal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import io.torvolio.R;
import io.torvolio.view.activity.fragment.asset_more.LockedFragment;

public class Tap20Fragment extends Fragment {
    public static LockedFragment newInstance(String param1, String param2) {
        LockedFragment fragment = new LockedFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View assetLayout = inflater.inflate(R.layout.fragment_assets_more, container, false);
        ButterKnife.bind(this, assetLayout);
        // The view is not attached to container, so getRootView has no parent to walk up to and
        // returns the inflated view itself.
        return assetLayout.getRootView();
    }
}
