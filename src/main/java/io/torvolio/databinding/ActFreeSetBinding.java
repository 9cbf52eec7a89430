/*
 * Exposes the controls of the act_free_set layout as typed fields: an input box, four setGas rows
 * with their icons and several text labels. inflate builds the view tree and hands the root to
 * bind. bind checks fifteen children by id in a set order and throws a NullPointerException naming
 * the first one not found. The root must be a LinearLayout and is also stored as llFreeSet, so
 * that field and getRoot give the same object. Instances come only from bind, so no field is null.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.torvolio.R;

/**
 * {@link ViewBinding} for {@code act_free_set.xml}
 */
public final class ActFreeSetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etInputFree;

    @NonNull
    public final ImageView ivSetGas1;

    @NonNull
    public final ImageView ivSetGas2;

    @NonNull
    public final ImageView ivSetGas3;

    @NonNull
    public final ImageView ivSetGas4;

    /**
     * Filled by bind with the root view rather than a child lookup, so it is the same object
     * getRoot returns.
     */
    @NonNull
    public final LinearLayout llFreeSet;

    @NonNull
    public final LinearLayout llInputFree;

    @NonNull
    public final LinearLayout llSetGas1;

    @NonNull
    public final LinearLayout llSetGas2;

    @NonNull
    public final LinearLayout llSetGas3;

    /**
     * Typed RelativeLayout, unlike llSetGas1 to llSetGas3. The view with id ll_setGas_4 must be a
     * RelativeLayout or bind throws ClassCastException.
     */
    @NonNull
    public final RelativeLayout llSetGas4;

    @NonNull
    public final TextView tvDollar;

    @NonNull
    public final TextView tvPlantime;

    @NonNull
    public final TextView tvQuickFree;

    @NonNull
    public final TextView tvRecommendFree;

    @NonNull
    public final TextView tvSlowFree;

    /**
     * Private, so bind is the only caller and it passes only non-null views.
     */
    private ActFreeSetBinding(@NonNull LinearLayout rootView, @NonNull EditText etInputFree,
            @NonNull ImageView ivSetGas1, @NonNull ImageView ivSetGas2,
            @NonNull ImageView ivSetGas3, @NonNull ImageView ivSetGas4,
            @NonNull LinearLayout llFreeSet, @NonNull LinearLayout llInputFree,
            @NonNull LinearLayout llSetGas1, @NonNull LinearLayout llSetGas2,
            @NonNull LinearLayout llSetGas3, @NonNull RelativeLayout llSetGas4,
            @NonNull TextView tvDollar, @NonNull TextView tvPlantime,
            @NonNull TextView tvQuickFree, @NonNull TextView tvRecommendFree,
            @NonNull TextView tvSlowFree) {
        this.rootView = rootView;
        this.etInputFree = etInputFree;
        this.ivSetGas1 = ivSetGas1;
        this.ivSetGas2 = ivSetGas2;
        this.ivSetGas3 = ivSetGas3;
        this.ivSetGas4 = ivSetGas4;
        this.llFreeSet = llFreeSet;
        this.llInputFree = llInputFree;
        this.llSetGas1 = llSetGas1;
        this.llSetGas2 = llSetGas2;
        this.llSetGas3 = llSetGas3;
        this.llSetGas4 = llSetGas4;
        this.tvDollar = tvDollar;
        this.tvPlantime = tvPlantime;
        this.tvQuickFree = tvQuickFree;
        this.tvRecommendFree = tvRecommendFree;
        this.tvSlowFree = tvSlowFree;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root carries no container layout params and stays detached.
     */
    @NonNull
    public static ActFreeSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater always gets attach false, and parent only supplies layout params. Attaching is
     * done here with addView when attachToParent is true, which requires parent to be non-null.
     */
    @NonNull
    public static ActFreeSetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.act_free_set, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each step sets id before its lookup. When a lookup returns null and breaks out of the
     * labelled block, id therefore still names that view.
     */
    @NonNull
    public static ActFreeSetBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.et_inputFree;
            EditText etInputFree = ViewBindings.findChildViewById(rootView, id);
            if (etInputFree == null) {
                break missingId;
            }

            id = R.id.iv_setGas_1;
            ImageView ivSetGas1 = ViewBindings.findChildViewById(rootView, id);
            if (ivSetGas1 == null) {
                break missingId;
            }

            id = R.id.iv_setGas_2;
            ImageView ivSetGas2 = ViewBindings.findChildViewById(rootView, id);
            if (ivSetGas2 == null) {
                break missingId;
            }

            id = R.id.iv_setGas_3;
            ImageView ivSetGas3 = ViewBindings.findChildViewById(rootView, id);
            if (ivSetGas3 == null) {
                break missingId;
            }

            id = R.id.iv_setGas_4;
            ImageView ivSetGas4 = ViewBindings.findChildViewById(rootView, id);
            if (ivSetGas4 == null) {
                break missingId;
            }

            // Casts the root after five lookups, so a missing et_inputFree or setGas icon is
            // reported before a root of the wrong type fails here.
            LinearLayout llFreeSet = (LinearLayout) rootView;

            id = R.id.ll_inputFree;
            LinearLayout llInputFree = ViewBindings.findChildViewById(rootView, id);
            if (llInputFree == null) {
                break missingId;
            }

            id = R.id.ll_setGas_1;
            LinearLayout llSetGas1 = ViewBindings.findChildViewById(rootView, id);
            if (llSetGas1 == null) {
                break missingId;
            }

            id = R.id.ll_setGas_2;
            LinearLayout llSetGas2 = ViewBindings.findChildViewById(rootView, id);
            if (llSetGas2 == null) {
                break missingId;
            }

            id = R.id.ll_setGas_3;
            LinearLayout llSetGas3 = ViewBindings.findChildViewById(rootView, id);
            if (llSetGas3 == null) {
                break missingId;
            }

            id = R.id.ll_setGas_4;
            // The found view is cast to RelativeLayout on assignment, matching the field's type.
            RelativeLayout llSetGas4 = ViewBindings.findChildViewById(rootView, id);
            if (llSetGas4 == null) {
                break missingId;
            }

            id = R.id.tv_dollar;
            TextView tvDollar = ViewBindings.findChildViewById(rootView, id);
            if (tvDollar == null) {
                break missingId;
            }

            id = R.id.tv_plantime;
            TextView tvPlantime = ViewBindings.findChildViewById(rootView, id);
            if (tvPlantime == null) {
                break missingId;
            }

            id = R.id.tv_quick_free;
            TextView tvQuickFree = ViewBindings.findChildViewById(rootView, id);
            if (tvQuickFree == null) {
                break missingId;
            }

            id = R.id.tv_recommend_free;
            TextView tvRecommendFree = ViewBindings.findChildViewById(rootView, id);
            if (tvRecommendFree == null) {
                break missingId;
            }

            id = R.id.tv_slow_free;
            TextView tvSlowFree = ViewBindings.findChildViewById(rootView, id);
            if (tvSlowFree == null) {
                break missingId;
            }

            // Passes the same root object twice, as rootView and as llFreeSet.
            return new ActFreeSetBinding((LinearLayout) rootView, etInputFree, ivSetGas1,
                    ivSetGas2, ivSetGas3, ivSetGas4, llFreeSet, llInputFree, llSetGas1, llSetGas2,
                    llSetGas3, llSetGas4, tvDollar, tvPlantime, tvQuickFree, tvRecommendFree,
                    tvSlowFree);
        }
        // For example, if only tv_plantime is absent, the lookups through tv_dollar succeed. The
        // break leaves id at R.id.tv_plantime, and the exception message ends with that id's full
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
