/*
 * Binds the views of the act_account_verifition layout to typed final fields. Both inflate methods
 * build the view tree and pass its root to bind. bind looks up thirteen children by id in a fixed
 * order and builds the binding only if all are found; otherwise it throws, naming the first
 * missing id. The binding holds view references and nothing else.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.torvolio.R;

public final class ActAccountVerifitionBinding implements ViewBinding {
    /**
     * Same object the caller gave to bind, cast to LinearLayout; getRoot returns it unchanged.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView cbCopy;

    @NonNull
    public final ImageView cbCopyNum;

    /**
     * Typed CheckBox, unlike its ImageView neighbours: the view with id cb_tapr must be a
     * CheckBox, or bind fails with ClassCastException when it assigns the lookup result.
     */
    @NonNull
    public final CheckBox cbTapr;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final TextView tvAcc;

    @NonNull
    public final TextView tvMsg1;

    @NonNull
    public final TextView tvMsg2;

    @NonNull
    public final TextView tvMsg3;

    @NonNull
    public final TextView tvNotice1;

    @NonNull
    public final TextView tvNotice2;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvVerificationStatus;

    @NonNull
    public final View view1;

    /**
     * Private, so bind is the only way in; it stores each argument unchecked and relies on bind
     * having rejected every null.
     */
    private ActAccountVerifitionBinding(@NonNull LinearLayout rootView, @NonNull ImageView cbCopy,
            @NonNull ImageView cbCopyNum, @NonNull CheckBox cbTapr, @NonNull ImageView imgClose,
            @NonNull TextView tvAcc, @NonNull TextView tvMsg1, @NonNull TextView tvMsg2,
            @NonNull TextView tvMsg3, @NonNull TextView tvNotice1, @NonNull TextView tvNotice2,
            @NonNull TextView tvNum, @NonNull TextView tvVerificationStatus, @NonNull View view1) {
        this.rootView = rootView;
        this.cbCopy = cbCopy;
        this.cbCopyNum = cbCopyNum;
        this.cbTapr = cbTapr;
        this.imgClose = imgClose;
        this.tvAcc = tvAcc;
        this.tvMsg1 = tvMsg1;
        this.tvMsg2 = tvMsg2;
        this.tvMsg3 = tvMsg3;
        this.tvNotice1 = tvNotice1;
        this.tvNotice2 = tvNotice2;
        this.tvNum = tvNum;
        this.tvVerificationStatus = tvVerificationStatus;
        this.view1 = view1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActAccountVerifitionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since parent.addView is called
     * directly.
     */
    @NonNull
    public static ActAccountVerifitionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout's own root, which bind needs,
        // rather than parent; parent is still passed so its layout params apply to the root.
        View root = inflater.inflate(R.layout.act_account_verifition, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActAccountVerifitionBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A failed lookup breaks out of this block to the throw below; the return inside it is
        // reached only when all thirteen views are found.
        missingId: {
            id = R.id.cb_copy;
            // findChildViewById searches below rootView, not rootView itself, and returns null if
            // no view there has the id.
            ImageView cbCopy = ViewBindings.findChildViewById(rootView, id);
            if (cbCopy == null) {
                break missingId;
            }

            id = R.id.cb_copy_num;
            ImageView cbCopyNum = ViewBindings.findChildViewById(rootView, id);
            if (cbCopyNum == null) {
                break missingId;
            }

            id = R.id.cb_tapr;
            CheckBox cbTapr = ViewBindings.findChildViewById(rootView, id);
            if (cbTapr == null) {
                break missingId;
            }

            id = R.id.img_close;
            ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.tv_acc;
            TextView tvAcc = ViewBindings.findChildViewById(rootView, id);
            if (tvAcc == null) {
                break missingId;
            }

            id = R.id.tv_msg1;
            TextView tvMsg1 = ViewBindings.findChildViewById(rootView, id);
            if (tvMsg1 == null) {
                break missingId;
            }

            id = R.id.tv_msg2;
            TextView tvMsg2 = ViewBindings.findChildViewById(rootView, id);
            if (tvMsg2 == null) {
                break missingId;
            }

            id = R.id.tv_msg3;
            TextView tvMsg3 = ViewBindings.findChildViewById(rootView, id);
            if (tvMsg3 == null) {
                break missingId;
            }

            id = R.id.tv_notice1;
            TextView tvNotice1 = ViewBindings.findChildViewById(rootView, id);
            if (tvNotice1 == null) {
                break missingId;
            }

            id = R.id.tv_notice2;
            TextView tvNotice2 = ViewBindings.findChildViewById(rootView, id);
            if (tvNotice2 == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_Verification_status;
            TextView tvVerificationStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvVerificationStatus == null) {
                break missingId;
            }

            id = R.id.view1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the inflated or supplied root is not a
            // LinearLayout.
            return new ActAccountVerifitionBinding((LinearLayout) rootView, cbCopy, cbCopyNum,
                    cbTapr, imgClose, tvAcc, tvMsg1, tvMsg2, tvMsg3, tvNotice1, tvNotice2, tvNum,
                    tvVerificationStatus, view1);
        }
        // Example: if only tv_msg2 is absent, the first six lookups succeed and the seventh breaks
        // out with id still R.id.tv_msg2. The name resolves to a form like package:id/tv_msg2, and
        // the six later ids are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so callers of bind and inflate need no try block.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
