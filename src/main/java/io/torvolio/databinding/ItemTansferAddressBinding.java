/*
 * Binds the item_tansfer_address layout to typed public fields. The layout is a RelativeLayout row
 * holding two edit fields, two image views, two linear containers and a text view. Each inflate
 * overload inflates the layout and delegates to bind, which can also wrap an existing view. bind
 * resolves seven children one by one, and any absent ID ends the block and raises a
 * NullPointerException naming it, so the constructor receives only non-null views. The fields are
 * final, so a binding keeps the views found at bind time.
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

public final class ItemTansferAddressBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText edDum;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ImageView ivQr;

    @NonNull
    public final LinearLayout llQr;

    @NonNull
    public final LinearLayout llTxt;

    /**
     * Typed as an EditText; bind assigns the view found under tv_address_id to this type.
     */
    @NonNull
    public final EditText tvAddressId;

    @NonNull
    public final TextView tvId;

    private ItemTansferAddressBinding(@NonNull RelativeLayout rootView, @NonNull EditText edDum,
            @NonNull ImageView ivDelete, @NonNull ImageView ivQr, @NonNull LinearLayout llQr,
            @NonNull LinearLayout llTxt, @NonNull EditText tvAddressId, @NonNull TextView tvId) {
        this.rootView = rootView;
        this.edDum = edDum;
        this.ivDelete = ivDelete;
        this.ivQr = ivQr;
        this.llQr = llQr;
        this.llTxt = llTxt;
        this.tvAddressId = tvAddressId;
        this.tvId = tvId;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTansferAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTansferAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only for layout params; attaching is done by addView afterwards.
        // With attachToParent true a null parent throws there, and with false the parent may be
        // null.
        View root = inflater.inflate(R.layout.item_tansfer_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTansferAddressBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the error names the first missing one.
        int id;
        // The seven lookups run in declaration order, ed_dum first and tv_id last. If ed_dum is
        // found but iv_delete is not, the break leaves id at R.id.iv_delete and the message
        // reports that ID.
        missingId: {
            id = R.id.ed_dum;
            EditText edDum = ViewBindings.findChildViewById(rootView, id);
            if (edDum == null) {
                break missingId;
            }

            id = R.id.iv_delete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.iv_qr;
            ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
            if (ivQr == null) {
                break missingId;
            }

            id = R.id.ll_qr;
            LinearLayout llQr = ViewBindings.findChildViewById(rootView, id);
            if (llQr == null) {
                break missingId;
            }

            id = R.id.ll_txt;
            LinearLayout llTxt = ViewBindings.findChildViewById(rootView, id);
            if (llTxt == null) {
                break missingId;
            }

            id = R.id.tv_address_id;
            EditText tvAddressId = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressId == null) {
                break missingId;
            }

            id = R.id.tv_id;
            TextView tvId = ViewBindings.findChildViewById(rootView, id);
            if (tvId == null) {
                break missingId;
            }

            // Reached only after all seven views were found. The cast throws ClassCastException if
            // the root is not a RelativeLayout.
            return new ItemTansferAddressBinding((RelativeLayout) rootView, edDum, ivDelete, ivQr,
                    llQr, llTxt, tvAddressId, tvId);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
