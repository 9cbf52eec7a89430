/*
 * Holds typed references to the views of the act_issue_nft layout. inflate builds the tree from
 * that layout and passes its root to bind, which finds six required children by ID in order and
 * throws at the first one missing; only a full match reaches the private constructor.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.torvolio.R;

/**
 * All fields are final and non-null after bind, so a caller can use spNftName or the edit fields
 * directly without checks.
 */
public final class ActIssueNftBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText edNftName;

    @NonNull
    public final EditText edNftNum;

    @NonNull
    public final LinearLayout llGathrer;

    @NonNull
    public final LinearLayout llNftName;

    @NonNull
    public final Spinner spNftName;

    @NonNull
    public final TextView tvNftName;

    private ActIssueNftBinding(@NonNull LinearLayout rootView, @NonNull EditText edNftName,
            @NonNull EditText edNftNum, @NonNull LinearLayout llGathrer,
            @NonNull LinearLayout llNftName, @NonNull Spinner spNftName,
            @NonNull TextView tvNftName) {
        this.rootView = rootView;
        this.edNftName = edNftName;
        this.edNftNum = edNftNum;
        this.llGathrer = llGathrer;
        this.llNftName = llNftName;
        this.spNftName = spNftName;
        this.tvNftName = tvNftName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActIssueNftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActIssueNftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params here; attaching, if requested, follows
        // in the next step and needs a non-null parent.
        View root = inflater.inflate(R.layout.act_issue_nft, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActIssueNftBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks to the throw below, leaving id set to the ID that was not
        // found.
        missingId: {
            id = R.id.ed_nft_name;
            EditText edNftName = ViewBindings.findChildViewById(rootView, id);
            if (edNftName == null) {
                break missingId;
            }

            id = R.id.ed_nft_num;
            EditText edNftNum = ViewBindings.findChildViewById(rootView, id);
            if (edNftNum == null) {
                break missingId;
            }

            id = R.id.ll_gathrer;
            LinearLayout llGathrer = ViewBindings.findChildViewById(rootView, id);
            if (llGathrer == null) {
                break missingId;
            }

            id = R.id.ll_nft_name;
            LinearLayout llNftName = ViewBindings.findChildViewById(rootView, id);
            if (llNftName == null) {
                break missingId;
            }

            // A Spinner is expected under this ID; a view of another type fails the assignment
            // with ClassCastException rather than the null check.
            id = R.id.sp_NftName;
            Spinner spNftName = ViewBindings.findChildViewById(rootView, id);
            if (spNftName == null) {
                break missingId;
            }

            id = R.id.tv_nft_name;
            TextView tvNftName = ViewBindings.findChildViewById(rootView, id);
            if (tvNftName == null) {
                break missingId;
            }

            // The root must be a LinearLayout, otherwise this cast throws even after all six
            // children were found.
            return new ActIssueNftBinding((LinearLayout) rootView, edNftName, edNftNum, llGathrer,
                    llNftName, spNftName, tvNftName);
        }
        // For example, if ed_nft_name and ed_nft_num are present but ll_gathrer is absent, the
        // message names ll_gathrer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
