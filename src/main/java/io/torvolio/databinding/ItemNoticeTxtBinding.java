/*
 * Binds the item_notice_txt layout, a RelativeLayout root with a RecyclerView and a TextView.
 * inflate builds the tree and calls bind. bind looks both children up in order and returns them
 * with the root, or throws with the name of the first missing id.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.torvolio.R;

public final class ItemNoticeTxtBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Only the reference is held; this class sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView recyclerNoticeImg;

    @NonNull
    public final TextView tvTxt;

    private ItemNoticeTxtBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView recyclerNoticeImg, @NonNull TextView tvTxt) {
        this.rootView = rootView;
        this.recyclerNoticeImg = recyclerNoticeImg;
        this.tvTxt = tvTxt;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNoticeTxtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNoticeTxtBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the row root is returned; addView attaches it and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_notice_txt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNoticeTxtBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // recycler_notice_img is checked first, so if both children are absent the message names
        // it rather than tv_txt.
        missingId: {
            id = R.id.recycler_notice_img;
            RecyclerView recyclerNoticeImg = ViewBindings.findChildViewById(rootView, id);
            if (recyclerNoticeImg == null) {
                break missingId;
            }
            id = R.id.tv_txt;
            TextView tvTxt = ViewBindings.findChildViewById(rootView, id);
            if (tvTxt == null) {
                break missingId;
            }

            // The root cast comes after both lookups, so a root of the wrong type throws
            // ClassCastException only once both children have been found.
            return new ItemNoticeTxtBinding((RelativeLayout) rootView, recyclerNoticeImg, tvTxt);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
