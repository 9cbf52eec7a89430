/*
 * Binds the act_main_issue layout, a LinearLayout root holding a TabLayout and a ViewPager, to two
 * typed fields. The inflate overloads create the root and pass it to bind. bind finds both
 * children by id and throws, naming the first one missing, if either is absent. The binding only
 * exposes the two views and does no wiring between the tabs and the pager.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import io.torvolio.R;

public final class ActMainIssueBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TabLayout tablayoutShouye;

    @NonNull
    public final ViewPager viewpagerShouYe;

    private ActMainIssueBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tablayoutShouye,
            @NonNull ViewPager viewpagerShouYe) {
        this.rootView = rootView;
        this.tablayoutShouye = tablayoutShouye;
        this.viewpagerShouYe = viewpagerShouYe;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActMainIssueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActMainIssueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches, so bind receives the layout root, not parent. When
        // attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.act_main_issue, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActMainIssueBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.tablayout_shouye;
            TabLayout tablayoutShouye = ViewBindings.findChildViewById(rootView, id);
            if (tablayoutShouye == null) {
                break missingId;
            }

            // The TabLayout is looked up first, so when both views are missing the exception names
            // tablayout_shouye.
            id = R.id.viewpager_ShouYe;
            ViewPager viewpagerShouYe = ViewBindings.findChildViewById(rootView, id);
            if (viewpagerShouYe == null) {
                break missingId;
            }

            return new ActMainIssueBinding((LinearLayout) rootView, tablayoutShouye, viewpagerShouYe);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
