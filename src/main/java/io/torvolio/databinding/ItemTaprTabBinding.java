/*
 * Binds the item_tapr_tab layout, whose root is a LinearLayout, to a rounded logo image and six
 * text views held in public final fields. The inflate overloads inflate the layout and pass its
 * root to bind. bind finds each child by ID in a fixed sequence and throws on the first one that
 * is missing. Only a full set of seven views reaches the constructor, and getRoot returns the same
 * LinearLayout that bind received.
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
import io.torvolio.utils.RoundedImageView;

public final class ItemTaprTabBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * RoundedImageView comes from the app's utils package; bind assigns the view found under
     * iv_logo to this type.
     */
    @NonNull
    public final RoundedImageView ivLogo;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv3;

    @NonNull
    public final TextView tv4;

    @NonNull
    public final TextView tv5;

    @NonNull
    public final TextView tvSingPrice;

    private ItemTaprTabBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView ivLogo,
            @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3,
            @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tvSingPrice) {
        this.rootView = rootView;
        this.ivLogo = ivLogo;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tv5 = tv5;
        this.tvSingPrice = tvSingPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTaprTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTaprTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the result is the layout's LinearLayout root. When
        // attachToParent is true, the parent receives that root through addView and must not be
        // null.
        View root = inflater.inflate(R.layout.item_tapr_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTaprTabBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the error names the first missing one.
        int id;
        // The ID checks go iv_logo, then tv_1 through tv_5, then tv_singPrice. For example, a
        // layout lacking both tv_3 and tv_5 fails naming tv_3, because the break leaves id at the
        // first failure.
        missingId: {
            id = R.id.iv_logo;
            RoundedImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.tv_1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv_2;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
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

            id = R.id.tv_5;
            TextView tv5 = ViewBindings.findChildViewById(rootView, id);
            if (tv5 == null) {
                break missingId;
            }

            id = R.id.tv_singPrice;
            TextView tvSingPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvSingPrice == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new ItemTaprTabBinding((LinearLayout) rootView, ivLogo, tv1, tv2, tv3, tv4, tv5,
                    tvSingPrice);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
