/*
 * Gives typed access to the views of the act_channel_create_invoice layout, whose root is a
 * NestedScrollView holding thirteen required children: two EditTexts, eight LinearLayouts and
 * three TextViews. The inflate overloads inflate the layout and pass its root to bind. bind looks
 * the children up by id in a fixed order and either builds the holder through the private
 * constructor or throws for the first one it cannot find. Callers read the public fields directly,
 * and getRoot returns the scroll view.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.torvolio.R;

public final class ActChannelCreateInvoiceBinding implements ViewBinding {
    /**
     * Kept private and returned through getRoot, whose return type narrows ViewBinding's View to
     * NestedScrollView so callers need no cast.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final EditText edInBount;

    @NonNull
    public final EditText edPostscript;

    @NonNull
    public final LinearLayout llTabLeft2;

    @NonNull
    public final LinearLayout rlAbsenteeism;

    @NonNull
    public final LinearLayout rlInBount;

    @NonNull
    public final LinearLayout rlOutBount;

    @NonNull
    public final LinearLayout topContainer1;

    @NonNull
    public final LinearLayout topContainer2;

    @NonNull
    public final LinearLayout topContainer3;

    @NonNull
    public final LinearLayout topContainer4;

    @NonNull
    public final TextView tvInputNum;

    @NonNull
    public final TextView tvType;

    @NonNull
    public final TextView tvTypeCurrency;

    /**
     * Only bind calls this, after every lookup has returned a non-null view, so each final field
     * is set once and never holds null.
     */
    private ActChannelCreateInvoiceBinding(@NonNull NestedScrollView rootView,
                                           @NonNull EditText edInBount, @NonNull EditText edPostscript, @NonNull LinearLayout llTabLeft2,
                                           @NonNull LinearLayout rlAbsenteeism, @NonNull LinearLayout rlInBount,
                                           @NonNull LinearLayout rlOutBount, @NonNull LinearLayout topContainer1,
                                           @NonNull LinearLayout topContainer2, @NonNull LinearLayout topContainer3,
                                           @NonNull LinearLayout topContainer4, @NonNull TextView tvInputNum, @NonNull TextView tvType,
                                           @NonNull TextView tvTypeCurrency) {
        this.rootView = rootView;
        this.edInBount = edInBount;
        this.edPostscript = edPostscript;
        this.llTabLeft2 = llTabLeft2;
        this.rlAbsenteeism = rlAbsenteeism;
        this.rlInBount = rlInBount;
        this.rlOutBount = rlOutBount;
        this.topContainer1 = topContainer1;
        this.topContainer2 = topContainer2;
        this.topContainer3 = topContainer3;
        this.topContainer4 = topContainer4;
        this.tvInputNum = tvInputNum;
        this.tvType = tvType;
        this.tvTypeCurrency = tvTypeCurrency;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * With a null parent the inflater builds no LayoutParams for the root, so its own layout_width
     * and layout_height are ignored and the container it is later added to supplies default
     * params.
     */
    @NonNull
    public static ActChannelCreateInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false here so the inflater returns the layout root rather than the
     * parent. Attachment, when asked for, is done by addView and needs a non-null parent.
     */
    @NonNull
    public static ActChannelCreateInvoiceBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.act_channel_create_invoice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActChannelCreateInvoiceBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its id still set.
        int id;
        // Each step records the id before looking it up, so after a break id names exactly the
        // view that failed, and later views are never looked up.
        missingId:
        {
            id = R.id.ed_in_bount;
            EditText edInBount = ViewBindings.findChildViewById(rootView, id);
            if (edInBount == null) {
                break missingId;
            }

            id = R.id.ed_postscript;
            EditText edPostscript = ViewBindings.findChildViewById(rootView, id);
            if (edPostscript == null) {
                break missingId;
            }

            id = R.id.ll_tab_left_2;
            LinearLayout llTabLeft2 = ViewBindings.findChildViewById(rootView, id);
            if (llTabLeft2 == null) {
                break missingId;
            }

            id = R.id.rl_absenteeism;
            LinearLayout rlAbsenteeism = ViewBindings.findChildViewById(rootView, id);
            if (rlAbsenteeism == null) {
                break missingId;
            }

            id = R.id.rl_in_bount;
            LinearLayout rlInBount = ViewBindings.findChildViewById(rootView, id);
            if (rlInBount == null) {
                break missingId;
            }

            id = R.id.rl_out_bount;
            LinearLayout rlOutBount = ViewBindings.findChildViewById(rootView, id);
            if (rlOutBount == null) {
                break missingId;
            }

            id = R.id.top_container_1;
            LinearLayout topContainer1 = ViewBindings.findChildViewById(rootView, id);
            if (topContainer1 == null) {
                break missingId;
            }

            id = R.id.top_container_2;
            LinearLayout topContainer2 = ViewBindings.findChildViewById(rootView, id);
            if (topContainer2 == null) {
                break missingId;
            }

            id = R.id.top_container_3;
            LinearLayout topContainer3 = ViewBindings.findChildViewById(rootView, id);
            if (topContainer3 == null) {
                break missingId;
            }

            // The four top containers are separate lookups: a layout with only the first three
            // stops here with id set to R.id.top_container_4.
            id = R.id.top_container_4;
            LinearLayout topContainer4 = ViewBindings.findChildViewById(rootView, id);
            if (topContainer4 == null) {
                break missingId;
            }

            id = R.id.tv_input_num;
            TextView tvInputNum = ViewBindings.findChildViewById(rootView, id);
            if (tvInputNum == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            id = R.id.tv_type_currency;
            TextView tvTypeCurrency = ViewBindings.findChildViewById(rootView, id);
            if (tvTypeCurrency == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups succeed; the root cast then throws
            // ClassCastException if the layout's root is not a NestedScrollView.
            return new ActChannelCreateInvoiceBinding((NestedScrollView) rootView, edInBount,
                    edPostscript, llTabLeft2, rlAbsenteeism, rlInBount, rlOutBount, topContainer1,
                    topContainer2, topContainer3, topContainer4, tvInputNum, tvType, tvTypeCurrency);
        }
        // getResourceName turns the int id back into its full package:type/entry name, so a
        // missing tv_type gives a message ending in id/tv_type.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps bind's NonNull contract, so callers never
        // receive a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
