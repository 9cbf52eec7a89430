/*
 * Holds typed references to the two views of the act_issue_recode layout: an ImageView and a
 * CustomRecyclerView. bind checks both in order and throws for the first one missing, and both
 * inflate paths end in bind.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.torvolio.R;
import io.torvolio.utils.CustomRecyclerView;

public final class ActIssueRecodeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgEmpty;

    /**
     * Its declared type is CustomRecyclerView, so the layout must place that class, or a subclass,
     * under this ID.
     */
    @NonNull
    public final CustomRecyclerView recyclerIssueRecode;

    private ActIssueRecodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgEmpty,
            @NonNull CustomRecyclerView recyclerIssueRecode) {
        this.rootView = rootView;
        this.imgEmpty = imgEmpty;
        this.recyclerIssueRecode = recyclerIssueRecode;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActIssueRecodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActIssueRecodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.act_issue_recode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActIssueRecodeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.img_empty;
            ImageView imgEmpty = ViewBindings.findChildViewById(rootView, id);
            if (imgEmpty == null) {
                break missingId;
            }

            id = R.id.recycler_issue_recode;
            CustomRecyclerView recyclerIssueRecode = ViewBindings.findChildViewById(rootView, id);
            if (recyclerIssueRecode == null) {
                break missingId;
            }

            // Reached only if both lookups succeeded; a root that is not a LinearLayout fails this
            // cast.
            return new ActIssueRecodeBinding((LinearLayout) rootView, imgEmpty, recyclerIssueRecode);
        }
        // If img_empty is present and recycler_issue_recode is not, id still holds the second ID,
        // and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
