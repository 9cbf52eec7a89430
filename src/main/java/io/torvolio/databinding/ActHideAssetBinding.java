/*
 * Binds the act_hide_asset layout, whose only required child is the RecyclerView with id
 * recycler_Asset, under a LinearLayout root. inflate builds the tree and calls bind. bind throws a
 * NullPointerException naming recycler_Asset if it is absent, or a ClassCastException if the root
 * is not a LinearLayout.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.torvolio.R;

/**
 * {@link ViewBinding} for {@code act_hide_asset.xml}
 */
public final class ActHideAssetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerAsset;

    private ActHideAssetBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerAsset) {
        this.rootView = rootView;
        this.recyclerAsset = recyclerAsset;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActHideAssetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated detached. With attachToParent true, parent must be non-null
     * for the addView call.
     */
    @NonNull
    public static ActHideAssetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.act_hide_asset, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActHideAssetBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before the lookup so that the exception below can name it if the recycler
            // is not found.
            id = R.id.recycler_Asset;
            RecyclerView recyclerAsset = ViewBindings.findChildViewById(rootView, id);
            if (recyclerAsset == null) {
                break missingId;
            }

            // The root is cast only after the lookup succeeds, so a missing recycler is reported
            // first.
            return new ActHideAssetBinding((LinearLayout) rootView, recyclerAsset);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
