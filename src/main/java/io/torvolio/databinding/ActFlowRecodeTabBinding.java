/*
 * Holds the tab strip and pager of the act_flow_recode_tab layout as typed fields under a
 * LinearLayout root. inflate creates the view tree and passes its root to bind. bind finds
 * tablayout and then viewpager by id, throws with the resource name of the first one missing, and
 * only then calls the private constructor.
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

/**
 * {@link ViewBinding} for {@code act_flow_recode_tab.xml}
 */
public final class ActFlowRecodeTabBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TabLayout tablayout;

    @NonNull
    public final ViewPager viewpager;

    private ActFlowRecodeTabBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tablayout,
            @NonNull ViewPager viewpager) {
        this.rootView = rootView;
        this.tablayout = tablayout;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActFlowRecodeTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated detached. With attachToParent true the root is added with
     * addView afterwards, so parent must be non-null in that case.
     */
    @NonNull
    public static ActFlowRecodeTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.act_flow_recode_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActFlowRecodeTabBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each id is set before its lookup, so a break leaves id naming the missing view.
            id = R.id.tablayout;
            TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
            if (tablayout == null) {
                break missingId;
            }

            id = R.id.viewpager;
            ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            // The root cast happens last here, so a missing child is reported before a root of the
            // wrong type would be.
            return new ActFlowRecodeTabBinding((LinearLayout) rootView, tablayout, viewpager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
