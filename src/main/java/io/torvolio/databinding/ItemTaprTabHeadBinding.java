/*
 * Binds the item_tapr_tab_head layout, a LinearLayout root with a nested LinearLayout and two text
 * views, to typed fields. inflate inflates the layout and forwards its root to bind. bind checks
 * title_rl, tv_3 and tv_4 in turn, then either builds the binding or throws naming the absent ID.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.torvolio.R;

public final class ItemTaprTabHeadBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout titleRl;

    @NonNull
    public final TextView tv3;

    @NonNull
    public final TextView tv4;

    private ItemTaprTabHeadBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout titleRl,
            @NonNull TextView tv3, @NonNull TextView tv4) {
        this.rootView = rootView;
        this.titleRl = titleRl;
        this.tv3 = tv3;
        this.tv4 = tv4;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTaprTabHeadBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the XML layout params on the root are dropped until a container assigns
        // its own.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTaprTabHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_tapr_tab_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTaprTabHeadBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the error names the first missing one.
        int id;
        // Each ID is searched among the root's descendants. If only tv_4 is missing, the first two
        // lookups pass and the exception reports tv_4.
        missingId: {
            id = R.id.title_rl;
            LinearLayout titleRl = ViewBindings.findChildViewById(rootView, id);
            if (titleRl == null) {
                break missingId;
            }

            id = R.id.tv_3;
            TextView tv3 = ViewBindings.findChildViewById(rootView, id);
            if (tv3 == null) {
                break missingId;
            }

            id = R.id.tv_4;
            TextView tv4 = ViewBindings.findChildViewById(rootView, id);
            if (tv4 == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout.
            return new ItemTaprTabHeadBinding((LinearLayout) rootView, titleRl, tv3, tv4);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
