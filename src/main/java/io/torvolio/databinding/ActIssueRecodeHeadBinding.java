/*
 * Holds a typed reference to the single required child of the act_issue_recode_head layout.
 * inflate builds and optionally attaches the tree, then bind finds that child and wraps it with
 * the LinearLayout root.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.torvolio.R;

public final class ActIssueRecodeHeadBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout titleRl;

    private ActIssueRecodeHeadBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout titleRl) {
        this.rootView = rootView;
        this.titleRl = titleRl;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActIssueRecodeHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActIssueRecodeHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.act_issue_recode_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActIssueRecodeHeadBinding bind(@NonNull View rootView) {
        // With only one lookup, the null check throws directly without the labeled-block pattern;
        // the error message is built the same way as in the larger bindings.
        int id = R.id.title_rl;
        LinearLayout titleRl = ViewBindings.findChildViewById(rootView, id);
        if (titleRl == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root must be a LinearLayout, or this cast throws after the child lookup has already
        // succeeded.
        return new ActIssueRecodeHeadBinding((LinearLayout) rootView, titleRl);
    }
}
