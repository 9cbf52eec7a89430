/*
 * Binds the act_assets_bulk_tranfer layout to three final fields under a LinearLayout root: a
 * LinearLayout, a RecyclerView and a Spinner. inflate produces the tree and hands it to bind. bind
 * resolves the three ids in order and throws, naming the first one it cannot find.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.torvolio.R;

public final class ActAssetsBulkTranferBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llSelToken;

    @NonNull
    public final RecyclerView recyclerDatail;

    /**
     * The view with id tv_sp_tokenName must be a Spinner, or bind throws ClassCastException.
     */
    @NonNull
    public final Spinner tvSpTokenName;

    private ActAssetsBulkTranferBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llSelToken, @NonNull RecyclerView recyclerDatail,
            @NonNull Spinner tvSpTokenName) {
        this.rootView = rootView;
        this.llSelToken = llSelToken;
        this.recyclerDatail = recyclerDatail;
        this.tvSpTokenName = tvSpTokenName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActAssetsBulkTranferBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActAssetsBulkTranferBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so root is the layout's own LinearLayout, which bind casts.
        // parent, when given, only supplies layout params, and it must be non-null if
        // attachToParent is true.
        View root = inflater.inflate(R.layout.act_assets_bulk_tranfer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActAssetsBulkTranferBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.ll_sel_token;
            LinearLayout llSelToken = ViewBindings.findChildViewById(rootView, id);
            if (llSelToken == null) {
                break missingId;
            }

            id = R.id.recycler_datail;
            RecyclerView recyclerDatail = ViewBindings.findChildViewById(rootView, id);
            if (recyclerDatail == null) {
                break missingId;
            }

            id = R.id.tv_sp_tokenName;
            Spinner tvSpTokenName = ViewBindings.findChildViewById(rootView, id);
            if (tvSpTokenName == null) {
                break missingId;
            }

            // Reached only after all three views were found; the root must be a LinearLayout.
            return new ActAssetsBulkTranferBinding((LinearLayout) rootView, llSelToken,
                    recyclerDatail, tvSpTokenName);
        }
        // Example: if recycler_datail is absent, ll_sel_token passes and the second lookup breaks
        // with id R.id.recycler_datail, so tv_sp_tokenName is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
