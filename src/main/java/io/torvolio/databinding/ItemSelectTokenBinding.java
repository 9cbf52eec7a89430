/*
 * Wraps the item_select_token layout so callers reach its root RelativeLayout and three child
 * views through typed fields. Both inflate overloads lead into bind, which can also take an
 * already inflated view. bind looks up each child by ID in a fixed order and calls the private
 * constructor only when every lookup succeeds, so an existing instance holds non-null views.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.torvolio.R;

public final class ItemSelectTokenBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout llTxt;

    @NonNull
    public final TextView tvId;

    @NonNull
    public final TextView tvName;

    private ItemSelectTokenBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llTxt,
            @NonNull TextView tvId, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.llTxt = llTxt;
        this.tvId = tvId;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelectTokenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectTokenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Because attach is false here, the inflater returns the layout's own root, which is the
        // view bind needs; the parent only supplies layout params. A true attachToParent needs a
        // non-null parent, since addView is then called on it.
        View root = inflater.inflate(R.layout.item_select_token, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectTokenBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the error names the first missing one.
        int id;
        // A break from this block skips the return and falls through to the throw below. For
        // example, if tv_id and tv_name are both absent, the error names tv_id, because it is
        // checked first.
        missingId: {
            id = R.id.ll_txt;
            LinearLayout llTxt = ViewBindings.findChildViewById(rootView, id);
            if (llTxt == null) {
                break missingId;
            }

            id = R.id.tv_id;
            TextView tvId = ViewBindings.findChildViewById(rootView, id);
            if (tvId == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Throws ClassCastException if the given root is not a RelativeLayout.
            return new ItemSelectTokenBinding((RelativeLayout) rootView, llTxt, tvId, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
