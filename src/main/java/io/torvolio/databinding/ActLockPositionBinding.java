/*
 * Binds the act_lock_position layout to typed fields, so callers get its views without their own
 * lookups. Either inflate overload inflates the layout and hands the root to bind. A caller can
 * also call bind directly on a root it already has. bind fetches fifteen child views by id in a
 * fixed order. It either passes them all, with the root cast to LinearLayout, to the private
 * constructor, or throws naming the first id it could not find. Every reference is final, so a
 * binding never changes after construction.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.torvolio.R;

/**
 * 锁仓
 */
public final class ActLockPositionBinding implements ViewBinding {
    /**
     * Private and reached through getRoot. bind casts the root to LinearLayout, so the layout's
     * top element must stay a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView buttonofQR;

    @NonNull
    public final EditText edTokenId;

    @NonNull
    public final EditText inputAddress;

    @NonNull
    public final LinearLayout llBount;

    @NonNull
    public final LinearLayout llEndTime;

    @NonNull
    public final RelativeLayout rlInBount;

    /**
     * Typed LinearLayout despite its rl prefix, while rlInBount is a RelativeLayout. The element
     * with id rl_out_bount must be a LinearLayout or a subclass of it, or bind throws
     * ClassCastException.
     */
    @NonNull
    public final LinearLayout rlOutBount;

    @NonNull
    public final TextView tvAbsenteeismTxt1;

    @NonNull
    public final TextView tvAssid;

    @NonNull
    public final TextView tvEndTime;

    @NonNull
    public final TextView tvIn;

    @NonNull
    public final TextView tvOut;

    /**
     * A Spinner despite the tv prefix. If the element with id tv_sp_tokenName becomes another
     * class, bind fails the same way.
     */
    @NonNull
    public final Spinner tvSpTokenName;

    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final TextView tvTokenReserved;

    /**
     * The parameters are positional and many share a type. Swapping two TextView arguments here or
     * in bind's call would still compile and would bind the wrong views.
     */
    private ActLockPositionBinding(@NonNull LinearLayout rootView, @NonNull ImageView buttonofQR,
            @NonNull EditText edTokenId, @NonNull EditText inputAddress, @NonNull LinearLayout llBount,
            @NonNull LinearLayout llEndTime, @NonNull RelativeLayout rlInBount, @NonNull LinearLayout rlOutBount,
            @NonNull TextView tvAbsenteeismTxt1, @NonNull TextView tvAssid, @NonNull TextView tvEndTime,
            @NonNull TextView tvIn, @NonNull TextView tvOut, @NonNull Spinner tvSpTokenName,
            @NonNull TextView tvSubmit, @NonNull TextView tvTokenReserved) {
        this.rootView = rootView;
        this.buttonofQR = buttonofQR;
        this.edTokenId = edTokenId;
        this.inputAddress = inputAddress;
        this.llBount = llBount;
        this.llEndTime = llEndTime;
        this.rlInBount = rlInBount;
        this.rlOutBount = rlOutBount;
        this.tvAbsenteeismTxt1 = tvAbsenteeismTxt1;
        this.tvAssid = tvAssid;
        this.tvEndTime = tvEndTime;
        this.tvIn = tvIn;
        this.tvOut = tvOut;
        this.tvSpTokenName = tvSpTokenName;
        this.tvSubmit = tvSubmit;
        this.tvTokenReserved = tvTokenReserved;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActLockPositionBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActLockPositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is never asked to attach, so it returns the layout's own root for bind to
        // cast; parent only supplies LayoutParams. When attachToParent is true, parent must be
        // non-null for the addView below.
        View root = inflater.inflate(R.layout.act_lock_position, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActLockPositionBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Any failed lookup breaks out of this label, skipping the return and reaching the throw
        // below. At that point id still holds the id being looked up.
        missingId: {
            id = R.id.buttonofQR;
            // findChildViewById searches rootView's descendants, not rootView itself, and yields
            // null when nothing matches. The result is cast to the declared type on assignment, so
            // a view of another class with this id throws ClassCastException instead.
            ImageView buttonofQR = ViewBindings.findChildViewById(rootView, id);
            if (buttonofQR == null) {
                break missingId;
            }

            // Lookups run in this fixed order, so only the first missing view is reported. For
            // example, with both ed_token_id and tv_submit absent, the exception names ed_token_id
            // and tv_submit is never looked up.
            id = R.id.ed_token_id;
            EditText edTokenId = ViewBindings.findChildViewById(rootView, id);
            if (edTokenId == null) {
                break missingId;
            }

            id = R.id.inputAddress;
            EditText inputAddress = ViewBindings.findChildViewById(rootView, id);
            if (inputAddress == null) {
                break missingId;
            }

            id = R.id.ll_bount;
            LinearLayout llBount = ViewBindings.findChildViewById(rootView, id);
            if (llBount == null) {
                break missingId;
            }

            id = R.id.ll_endTime;
            LinearLayout llEndTime = ViewBindings.findChildViewById(rootView, id);
            if (llEndTime == null) {
                break missingId;
            }

            id = R.id.rl_in_bount;
            RelativeLayout rlInBount = ViewBindings.findChildViewById(rootView, id);
            if (rlInBount == null) {
                break missingId;
            }

            id = R.id.rl_out_bount;
            LinearLayout rlOutBount = ViewBindings.findChildViewById(rootView, id);
            if (rlOutBount == null) {
                break missingId;
            }

            id = R.id.tv_absenteeism_txt1;
            TextView tvAbsenteeismTxt1 = ViewBindings.findChildViewById(rootView, id);
            if (tvAbsenteeismTxt1 == null) {
                break missingId;
            }

            id = R.id.tv_assid;
            TextView tvAssid = ViewBindings.findChildViewById(rootView, id);
            if (tvAssid == null) {
                break missingId;
            }

            id = R.id.tv_endTime;
            TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
            if (tvEndTime == null) {
                break missingId;
            }

            id = R.id.tv_in;
            TextView tvIn = ViewBindings.findChildViewById(rootView, id);
            if (tvIn == null) {
                break missingId;
            }

            id = R.id.tv_out;
            TextView tvOut = ViewBindings.findChildViewById(rootView, id);
            if (tvOut == null) {
                break missingId;
            }

            id = R.id.tv_sp_tokenName;
            Spinner tvSpTokenName = ViewBindings.findChildViewById(rootView, id);
            if (tvSpTokenName == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            id = R.id.tv_token_reserved;
            TextView tvTokenReserved = ViewBindings.findChildViewById(rootView, id);
            if (tvTokenReserved == null) {
                break missingId;
            }

            // Reached only after all fifteen lookups return non-null, which backs the @NonNull
            // annotations on every field.
            return new ActLockPositionBinding((LinearLayout) rootView, buttonofQR, edTokenId, inputAddress, llBount,
                    llEndTime, rlInBount, rlOutBount, tvAbsenteeismTxt1, tvAssid, tvEndTime, tvIn, tvOut, tvSpTokenName,
                    tvSubmit, tvTokenReserved);
        }
        // Turns the numeric id into its package:id/name resource name for the message.
        // getResourceName throws Resources.NotFoundException for an id these resources do not
        // know.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
