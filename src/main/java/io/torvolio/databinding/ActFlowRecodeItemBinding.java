/*
 * Wraps the views of the act_flow_recode_item layout so that callers reach them through typed
 * final fields instead of repeated lookups. Either inflate overload inflates the layout and hands
 * the root to bind. bind looks up each required child by id, stops at the first one absent and
 * throws with that id's resource name. Only bind builds an instance, through the private
 * constructor, so no field is null once an object exists. The root must be a LinearLayout, and
 * llView and getRoot both return that same root object.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.torvolio.R;

/**
 * {@link ViewBinding} for {@code act_flow_recode_item.xml}
 */
public final class ActFlowRecodeItemBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot; bind stores the same object in llView.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llClaimable;

    @NonNull
    public final LinearLayout llEarnings;

    @NonNull
    public final LinearLayout llLp;

    /**
     * Not a child lookup: bind fills this with the root view itself, so it aliases rootView.
     */
    @NonNull
    public final LinearLayout llView;

    @NonNull
    public final TextView tvAssesId;

    @NonNull
    public final TextView tvClaimable;

    @NonNull
    public final TextView tvEarnings;

    @NonNull
    public final TextView tvLp;

    @NonNull
    public final TextView tvSats;

    @NonNull
    public final TextView tvStatus;

    /**
     * Reachable only from bind, which has already checked each argument for null.
     */
    private ActFlowRecodeItemBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llClaimable, @NonNull LinearLayout llEarnings,
            @NonNull LinearLayout llLp, @NonNull LinearLayout llView,
            @NonNull TextView tvAssesId, @NonNull TextView tvClaimable,
            @NonNull TextView tvEarnings, @NonNull TextView tvLp, @NonNull TextView tvSats,
            @NonNull TextView tvStatus) {
        this.rootView = rootView;
        this.llClaimable = llClaimable;
        this.llEarnings = llEarnings;
        this.llLp = llLp;
        this.llView = llView;
        this.tvAssesId = tvAssesId;
        this.tvClaimable = tvClaimable;
        this.tvEarnings = tvEarnings;
        this.tvLp = tvLp;
        this.tvSats = tvSats;
        this.tvStatus = tvStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and is
     * attached nowhere.
     */
    @NonNull
    public static ActFlowRecodeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes parent to the inflater only so it can build matching layout params, always with
     * attach false. When attachToParent is true the root is then added with addView, which needs a
     * non-null parent.
     */
    @NonNull
    public static ActFlowRecodeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.act_flow_recode_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each child in a fixed order. id always holds the id being tried, so after a break
     * it names the first view not found.
     */
    @NonNull
    public static ActFlowRecodeItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ll_Claimable;
            // Assigning to a typed local casts the found view, so a view with this id but of
            // another class raises ClassCastException rather than a break.
            LinearLayout llClaimable = ViewBindings.findChildViewById(rootView, id);
            if (llClaimable == null) {
                break missingId;
            }

            id = R.id.ll_earnings;
            LinearLayout llEarnings = ViewBindings.findChildViewById(rootView, id);
            if (llEarnings == null) {
                break missingId;
            }

            id = R.id.ll_lp;
            LinearLayout llLp = ViewBindings.findChildViewById(rootView, id);
            if (llLp == null) {
                break missingId;
            }

            // Casts the root itself, so a root that is not a LinearLayout throws
            // ClassCastException here, before the remaining lookups.
            LinearLayout llView = (LinearLayout) rootView;

            id = R.id.tv_assesId;
            TextView tvAssesId = ViewBindings.findChildViewById(rootView, id);
            if (tvAssesId == null) {
                break missingId;
            }

            id = R.id.tv_Claimable;
            TextView tvClaimable = ViewBindings.findChildViewById(rootView, id);
            if (tvClaimable == null) {
                break missingId;
            }

            id = R.id.tv_earnings;
            TextView tvEarnings = ViewBindings.findChildViewById(rootView, id);
            if (tvEarnings == null) {
                break missingId;
            }

            id = R.id.tv_lp;
            TextView tvLp = ViewBindings.findChildViewById(rootView, id);
            if (tvLp == null) {
                break missingId;
            }

            id = R.id.tv_sats;
            TextView tvSats = ViewBindings.findChildViewById(rootView, id);
            if (tvSats == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            return new ActFlowRecodeItemBinding((LinearLayout) rootView, llClaimable, llEarnings,
                    llLp, llView, tvAssesId, tvClaimable, tvEarnings, tvLp, tvSats, tvStatus);
        }
        // Reached only through a break. For example, if tv_lp is absent, id still holds R.id.tv_lp
        // and the message ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
