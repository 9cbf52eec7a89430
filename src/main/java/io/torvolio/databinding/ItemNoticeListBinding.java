/*
 * Binds the item_notice_list layout, a RelativeLayout root with a single TextView stored as
 * tvTilte. inflate builds the tree and passes it to bind, which returns the holder or throws if
 * that view is absent.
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

public final class ItemNoticeListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Filled from R.id.tv_tilte in bind; the layout must keep that id, or bind throws.
     */
    @NonNull
    public final TextView tvTilte;

    private ItemNoticeListBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvTilte) {
        this.rootView = rootView;
        this.tvTilte = tvTilte;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNoticeListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the returned root is the row itself; addView attaches it
        // and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_notice_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNoticeListBinding bind(@NonNull View rootView) {
        int id = R.id.tv_tilte;
        TextView tvTilte = ViewBindings.findChildViewById(rootView, id);
        if (tvTilte == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Throws ClassCastException if the bound root is not a RelativeLayout.
        return new ItemNoticeListBinding((RelativeLayout) rootView, tvTilte);
    }
}
