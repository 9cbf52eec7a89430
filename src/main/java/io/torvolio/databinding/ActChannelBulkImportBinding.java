/*
 * Gives typed access to the views of the act_channel_bulk_import layout, a ConstraintLayout root
 * holding a Button and a RecyclerView. Both inflate overloads inflate the layout and hand its root
 * to bind. bind finds each child by id and builds the holder, or throws naming the first id it
 * could not find.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.torvolio.R;

public final class ActChannelBulkImportBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnSure;

    @NonNull
    public final RecyclerView recyclerAsset;

    private ActChannelBulkImportBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull Button btnSure, @NonNull RecyclerView recyclerAsset) {
        this.rootView = rootView;
        this.btnSure = btnSure;
        this.recyclerAsset = recyclerAsset;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActChannelBulkImportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to the inflater only so that the root's layout attributes are resolved
     * against its LayoutParams. Attaching there would make inflate return the parent instead of
     * the layout root, so the view is added separately. A true attachToParent requires a non-null
     * parent.
     */
    @NonNull
    public static ActChannelBulkImportBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.act_channel_bulk_import, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActChannelBulkImportBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its id still set.
        int id;
        missingId:
        {
            id = R.id.btn_sure;
            Button btnSure = ViewBindings.findChildViewById(rootView, id);
            if (btnSure == null) {
                break missingId;
            }

            // Lookups run in a fixed order and the first miss ends the block: with btn_sure found
            // but recycler_Asset absent, id still holds R.id.recycler_Asset for the message below.
            id = R.id.recycler_Asset;
            RecyclerView recyclerAsset = ViewBindings.findChildViewById(rootView, id);
            if (recyclerAsset == null) {
                break missingId;
            }

            // The root is cast only once both children are found, so a root of another type fails
            // here with a ClassCastException.
            return new ActChannelBulkImportBinding((ConstraintLayout) rootView, btnSure,
                    recyclerAsset);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
