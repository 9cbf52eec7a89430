/*
 * Inflates the shared asset list layout and binds it without loading any data, so the layout is
 * shown exactly as inflated.
 */
package io.torvolio.view.activity.fragment.castfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import io.torvolio.R;

/**
 * 锁定币
 */
public class LockedFragment extends Fragment {

    /**
     * Public no-argument constructor, which the framework needs in order to recreate the fragment.
     */
    public LockedFragment() {

    }

    /**
     * Stores param1 under the key "param1". Neither param2 nor the stored argument is read by this
     * class.
     */
    public static LockedFragment newInstance(String param1, String param2) {
        LockedFragment fragment = new LockedFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_assets_more, container, false);
        ButterKnife.bind(this, mView);
        return mView.getRootView();
    }
}
