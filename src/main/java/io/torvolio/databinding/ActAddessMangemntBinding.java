/*
 * Binds the act_addess_mangemnt layout's views, mostly TextView and RelativeLayout, to final
 * fields of one immutable object. inflate creates the tree and hands its root to bind. bind finds
 * fourteen views by id in declaration order and calls the private constructor only when none is
 * null. On the first missing view it throws with that id's resource name. getRoot then returns the
 * root LinearLayout that was passed to bind.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.torvolio.R;

/**
 * All fields are final and set once by the constructor, so a binding never changes which views it
 * refers to.
 */
public final class ActAddessMangemntBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The view with id back must be a TextView, or bind throws ClassCastException on assignment.
     */
    @NonNull
    public final TextView back;

    @NonNull
    public final ImageView imgBack;

    /**
     * The three numbered RelativeLayout fields are looked up independently; bind does not check
     * how they nest with the numbered TextView fields.
     */
    @NonNull
    public final RelativeLayout rlAddress1;

    @NonNull
    public final RelativeLayout rlAddress2;

    @NonNull
    public final RelativeLayout rlAddress3;

    @NonNull
    public final TextView title;

    @NonNull
    public final RelativeLayout titleRl;

    @NonNull
    public final TextView tvAddress1;

    @NonNull
    public final TextView tvAddress2;

    @NonNull
    public final TextView tvAddress3;

    @NonNull
    public final TextView tvAddressPath1;

    @NonNull
    public final TextView tvAddressPath2;

    @NonNull
    public final TextView tvAddressPath3;

    @NonNull
    public final TextView tvRefresh;

    /**
     * Reachable only from bind; stores each view as given, without null checks of its own.
     */
    private ActAddessMangemntBinding(@NonNull LinearLayout rootView, @NonNull TextView back,
            @NonNull ImageView imgBack, @NonNull RelativeLayout rlAddress1,
            @NonNull RelativeLayout rlAddress2, @NonNull RelativeLayout rlAddress3,
            @NonNull TextView title, @NonNull RelativeLayout titleRl, @NonNull TextView tvAddress1,
            @NonNull TextView tvAddress2, @NonNull TextView tvAddress3,
            @NonNull TextView tvAddressPath1, @NonNull TextView tvAddressPath2,
            @NonNull TextView tvAddressPath3, @NonNull TextView tvRefresh) {
        this.rootView = rootView;
        this.back = back;
        this.imgBack = imgBack;
        this.rlAddress1 = rlAddress1;
        this.rlAddress2 = rlAddress2;
        this.rlAddress3 = rlAddress3;
        this.title = title;
        this.titleRl = titleRl;
        this.tvAddress1 = tvAddress1;
        this.tvAddress2 = tvAddress2;
        this.tvAddress3 = tvAddress3;
        this.tvAddressPath1 = tvAddressPath1;
        this.tvAddressPath2 = tvAddressPath2;
        this.tvAddressPath3 = tvAddressPath3;
        this.tvRefresh = tvRefresh;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the root's layout_ attributes have no parent to resolve against and
     * the tree stays detached.
     */
    @NonNull
    public static ActAddessMangemntBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActAddessMangemntBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root itself rather than parent, and
        // that root is what bind must receive; attaching, if asked, is done on the next line.
        View root = inflater.inflate(R.layout.act_addess_mangemnt, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActAddessMangemntBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A break jumps past the return straight to the throw.
        missingId: {
            id = R.id.back;
            TextView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.img_back;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.rl_address1;
            RelativeLayout rlAddress1 = ViewBindings.findChildViewById(rootView, id);
            if (rlAddress1 == null) {
                break missingId;
            }

            id = R.id.rl_address2;
            RelativeLayout rlAddress2 = ViewBindings.findChildViewById(rootView, id);
            if (rlAddress2 == null) {
                break missingId;
            }

            id = R.id.rl_address3;
            RelativeLayout rlAddress3 = ViewBindings.findChildViewById(rootView, id);
            if (rlAddress3 == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.title_rl;
            RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
            if (titleRl == null) {
                break missingId;
            }

            id = R.id.tv_address1;
            TextView tvAddress1 = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress1 == null) {
                break missingId;
            }

            id = R.id.tv_address2;
            TextView tvAddress2 = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress2 == null) {
                break missingId;
            }

            id = R.id.tv_address3;
            TextView tvAddress3 = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress3 == null) {
                break missingId;
            }

            id = R.id.tv_address_path1;
            TextView tvAddressPath1 = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressPath1 == null) {
                break missingId;
            }

            id = R.id.tv_address_path2;
            TextView tvAddressPath2 = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressPath2 == null) {
                break missingId;
            }

            id = R.id.tv_address_path3;
            TextView tvAddressPath3 = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressPath3 == null) {
                break missingId;
            }

            // Last of fourteen checks; a view missing here is reported only if all thirteen before
            // it were found.
            id = R.id.tv_refresh;
            TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
            if (tvRefresh == null) {
                break missingId;
            }

            // The cast needs a LinearLayout root; any other root type throws ClassCastException
            // here.
            return new ActAddessMangemntBinding((LinearLayout) rootView, back, imgBack,
                    rlAddress1, rlAddress2, rlAddress3, title, titleRl, tvAddress1, tvAddress2,
                    tvAddress3, tvAddressPath1, tvAddressPath2, tvAddressPath3, tvRefresh);
        }
        // Example: if rl_address2 and tv_refresh are both absent, the fourth lookup breaks first,
        // so the message names only rl_address2, as in package:id/rl_address2. tv_refresh is
        // reported only after rl_address2 is restored.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so nothing forces callers of bind to handle it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
