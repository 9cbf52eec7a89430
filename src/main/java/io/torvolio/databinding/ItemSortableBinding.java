/*
 * Gives typed access to the item_sortable layout: a root RelativeLayout holding a drag handle
 * image and two text views. inflate builds the view tree and passes its root to bind. bind looks
 * up ivDragHandle, tvId and tvName in that order and throws on the first one it cannot find. Each
 * final field points into the same view tree that getRoot returns.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.torvolio.R;

public final class ItemSortableBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivDragHandle;

    @NonNull
    public final TextView tvId;

    @NonNull
    public final TextView tvName;

    private ItemSortableBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDragHandle,
            @NonNull TextView tvId, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivDragHandle = ivDragHandle;
        this.tvId = tvId;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSortableBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the XML layout params on the root are not applied, so the container
        // that later adds the view decides them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSortableBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_sortable, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSortableBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the error names the first missing one.
        int id;
        // Lookups run in the order below. If ivDragHandle is present but tvId is missing, id holds
        // R.id.tvId when the break fires, so that name appears in the exception.
        missingId: {
            id = R.id.ivDragHandle;
            ImageView ivDragHandle = ViewBindings.findChildViewById(rootView, id);
            if (ivDragHandle == null) {
                break missingId;
            }

            id = R.id.tvId;
            TextView tvId = ViewBindings.findChildViewById(rootView, id);
            if (tvId == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The cast needs the root to be a RelativeLayout; any other root type throws
            // ClassCastException here.
            return new ItemSortableBinding((RelativeLayout) rootView, ivDragHandle, tvId, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
