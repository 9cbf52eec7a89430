/*
 * Gives typed access to the act_ido layout: an empty-state image, a CustomRecyclerView list and
 * six text labels, all under a SwipeRefreshLayout root. inflate builds the tree and passes the
 * root to bind. bind looks up eight children by id in a fixed order and throws with the resource
 * name of the first one missing. The root is also stored as swipeRefreshLayout, so that field,
 * rootView and getRoot all refer to one object. Only bind calls the private constructor.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.torvolio.R;
import io.torvolio.utils.CustomRecyclerView;

/**
 * {@link ViewBinding} for {@code act_ido.xml}
 */
public final class ActIdoBinding implements ViewBinding {
    /**
     * Typed as SwipeRefreshLayout, so getRoot returns that type, and a root of any other class
     * fails the cast in bind.
     */
    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final ImageView imgEmpty;

    /**
     * Declared as the app's CustomRecyclerView, so the view with id recycler_tapr_detail must be
     * that class for the cast in bind to succeed.
     */
    @NonNull
    public final CustomRecyclerView recyclerTaprDetail;

    /**
     * Same object as rootView: bind fills it from the root, not by a child lookup.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final TextView tvCasting;

    @NonNull
    public final TextView tvHotList;

    @NonNull
    public final TextView tvIssue;

    @NonNull
    public final TextView tvMeAttentionList;

    @NonNull
    public final TextView tvOver;

    @NonNull
    public final TextView tvParticipation;

    private ActIdoBinding(@NonNull SwipeRefreshLayout rootView, @NonNull ImageView imgEmpty,
            @NonNull CustomRecyclerView recyclerTaprDetail,
            @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvCasting,
            @NonNull TextView tvHotList, @NonNull TextView tvIssue,
            @NonNull TextView tvMeAttentionList, @NonNull TextView tvOver,
            @NonNull TextView tvParticipation) {
        this.rootView = rootView;
        this.imgEmpty = imgEmpty;
        this.recyclerTaprDetail = recyclerTaprDetail;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvCasting = tvCasting;
        this.tvHotList = tvHotList;
        this.tvIssue = tvIssue;
        this.tvMeAttentionList = tvMeAttentionList;
        this.tvOver = tvOver;
        this.tvParticipation = tvParticipation;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActIdoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches. When attachToParent is true the root is added with addView, so
     * parent must not be null in that case.
     */
    @NonNull
    public static ActIdoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.act_ido, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * If a child is not found, bind breaks out of the labelled block with id left at that child's
     * id.
     */
    @NonNull
    public static ActIdoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.img_empty;
            ImageView imgEmpty = ViewBindings.findChildViewById(rootView, id);
            if (imgEmpty == null) {
                break missingId;
            }

            id = R.id.recycler_tapr_detail;
            CustomRecyclerView recyclerTaprDetail = ViewBindings.findChildViewById(rootView, id);
            if (recyclerTaprDetail == null) {
                break missingId;
            }

            // The root is cast after two lookups, so a missing img_empty or recycler_tapr_detail
            // is reported before a wrong root type fails here.
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

            id = R.id.tv_casting;
            TextView tvCasting = ViewBindings.findChildViewById(rootView, id);
            if (tvCasting == null) {
                break missingId;
            }

            id = R.id.tv_hot_list;
            TextView tvHotList = ViewBindings.findChildViewById(rootView, id);
            if (tvHotList == null) {
                break missingId;
            }

            id = R.id.tv_issue;
            TextView tvIssue = ViewBindings.findChildViewById(rootView, id);
            if (tvIssue == null) {
                break missingId;
            }

            id = R.id.tv_me_attention_list;
            TextView tvMeAttentionList = ViewBindings.findChildViewById(rootView, id);
            if (tvMeAttentionList == null) {
                break missingId;
            }

            id = R.id.tv_over;
            TextView tvOver = ViewBindings.findChildViewById(rootView, id);
            if (tvOver == null) {
                break missingId;
            }

            id = R.id.tv_participation;
            TextView tvParticipation = ViewBindings.findChildViewById(rootView, id);
            if (tvParticipation == null) {
                break missingId;
            }

            // The root is passed twice, as rootView and as swipeRefreshLayout.
            return new ActIdoBinding((SwipeRefreshLayout) rootView, imgEmpty, recyclerTaprDetail,
                    swipeRefreshLayout, tvCasting, tvHotList, tvIssue, tvMeAttentionList, tvOver,
                    tvParticipation);
        }
        // For example, if tv_over is absent but the five lookups before it succeed, id is
        // R.id.tv_over and the message ends with that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
