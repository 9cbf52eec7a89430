/*
 * Wraps the item_show_file layout, exposing its root RelativeLayout and one text view as fields.
 * The inflate overloads inflate the layout and hand its root to bind. bind finds tv_address and
 * builds the binding only if that view exists; otherwise it throws with the resource name of the
 * missing ID.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.torvolio.R;

public final class ItemShowFileBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvAddress;

    private ItemShowFileBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvAddress) {
        this.rootView = rootView;
        this.tvAddress = tvAddress;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShowFileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShowFileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout root. Adding it to the parent
        // happens separately and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_show_file, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShowFileBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the error names the first missing one.
        int id;
        missingId: {
            id = R.id.tv_address;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            return new ItemShowFileBinding((RelativeLayout) rootView, tvAddress);
        }
        // Reached only when tv_address was not found. getResourceName turns the numeric ID into
        // its package:id/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
