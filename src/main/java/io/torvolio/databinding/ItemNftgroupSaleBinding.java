/*
 * Wraps the item_nftgroup_sale row layout as typed view references. inflate turns the layout
 * resource into a view tree and hands its root to bind. bind finds the logo ImageView and ten
 * TextViews by id, treats the root itself as llData, and passes them all to the private
 * constructor. Callers then fill the public fields and place getRoot() in a container. bind can
 * also be called on its own for a view inflated elsewhere from the same layout, such as a reused
 * row.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.torvolio.R;

public final class ItemNftgroupSaleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivLogo;

    /**
     * Not a looked-up child: bind casts the root to LinearLayout and stores it here as well, so
     * llData and getRoot() return the same object.
     */
    @NonNull
    public final LinearLayout llData;

    @NonNull
    public final TextView tvNFTInvoice;

    @NonNull
    public final TextView tvSaleGroupAmount;

    @NonNull
    public final TextView tvSaleGroupEndTime;

    @NonNull
    public final TextView tvSaleGroupHighprice;

    @NonNull
    public final TextView tvSaleGroupID;

    @NonNull
    public final TextView tvSaleGroupIntroducer;

    @NonNull
    public final TextView tvSaleGroupLowprice;

    @NonNull
    public final TextView tvSaleGroupName;

    @NonNull
    public final TextView tvSaleGroupStartTime;

    @NonNull
    public final TextView tvSaleNumber;

    /**
     * Private so that instances come only from bind, which has already checked each view. All the
     * TextViews share one type, so swapping two arguments here would still compile but would bind
     * the wrong views.
     */
    private ItemNftgroupSaleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo,
            @NonNull LinearLayout llData, @NonNull TextView tvNFTInvoice,
            @NonNull TextView tvSaleGroupAmount, @NonNull TextView tvSaleGroupEndTime,
            @NonNull TextView tvSaleGroupHighprice, @NonNull TextView tvSaleGroupID,
            @NonNull TextView tvSaleGroupIntroducer, @NonNull TextView tvSaleGroupLowprice,
            @NonNull TextView tvSaleGroupName, @NonNull TextView tvSaleGroupStartTime,
            @NonNull TextView tvSaleNumber) {
        this.rootView = rootView;
        this.ivLogo = ivLogo;
        this.llData = llData;
        this.tvNFTInvoice = tvNFTInvoice;
        this.tvSaleGroupAmount = tvSaleGroupAmount;
        this.tvSaleGroupEndTime = tvSaleGroupEndTime;
        this.tvSaleGroupHighprice = tvSaleGroupHighprice;
        this.tvSaleGroupID = tvSaleGroupID;
        this.tvSaleGroupIntroducer = tvSaleGroupIntroducer;
        this.tvSaleGroupLowprice = tvSaleGroupLowprice;
        this.tvSaleGroupName = tvSaleGroupName;
        this.tvSaleGroupStartTime = tvSaleGroupStartTime;
        this.tvSaleNumber = tvSaleNumber;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNftgroupSaleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent goes to the inflater with attachToRoot false, so its layout parameters can be
     * applied to the root while attaching is left to addView below. With attachToParent true,
     * parent must be non-null, or addView throws NullPointerException.
     */
    @NonNull
    public static ItemNftgroupSaleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_nftgroup_sale, parent, false);
        if (attachToParent) {
            // Attaching here keeps inflate's result the row root; when the inflater attaches by
            // itself, it returns the parent instead.
            parent.addView(root);
        }
        // bind runs after addView, so a layout missing an id still throws even though the row is
        // already inside parent.
        return bind(root);
    }

    @NonNull
    public static ItemNftgroupSaleBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // A successful run returns from inside this block, so only a break reaches the throw
        // below. Each break leaves id holding the resource id that was just not found.
        missingId: {
            id = R.id.iv_logo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }
            // If the root is not a LinearLayout, this cast throws ClassCastException before any
            // later id is checked.
            LinearLayout llData = (LinearLayout) rootView;
            id = R.id.tv_NFT_invoice;
            TextView tvNFTInvoice = ViewBindings.findChildViewById(rootView, id);
            if (tvNFTInvoice == null) {
                break missingId;
            }
            id = R.id.tv_sale_group_amount;
            TextView tvSaleGroupAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvSaleGroupAmount == null) {
                break missingId;
            }
            id = R.id.tv_sale_group_endTime;
            TextView tvSaleGroupEndTime = ViewBindings.findChildViewById(rootView, id);
            if (tvSaleGroupEndTime == null) {
                break missingId;
            }
            id = R.id.tv_sale_group_highprice;
            TextView tvSaleGroupHighprice = ViewBindings.findChildViewById(rootView, id);
            if (tvSaleGroupHighprice == null) {
                break missingId;
            }
            id = R.id.tv_sale_groupID;
            TextView tvSaleGroupID = ViewBindings.findChildViewById(rootView, id);
            if (tvSaleGroupID == null) {
                break missingId;
            }
            id = R.id.tv_sale_group_introducer;
            TextView tvSaleGroupIntroducer = ViewBindings.findChildViewById(rootView, id);
            if (tvSaleGroupIntroducer == null) {
                break missingId;
            }
            id = R.id.tv_sale_group_lowprice;
            TextView tvSaleGroupLowprice = ViewBindings.findChildViewById(rootView, id);
            if (tvSaleGroupLowprice == null) {
                break missingId;
            }
            id = R.id.tv_sale_groupName;
            TextView tvSaleGroupName = ViewBindings.findChildViewById(rootView, id);
            if (tvSaleGroupName == null) {
                break missingId;
            }
            id = R.id.tv_sale_group_startTime;
            TextView tvSaleGroupStartTime = ViewBindings.findChildViewById(rootView, id);
            if (tvSaleGroupStartTime == null) {
                break missingId;
            }
            id = R.id.tv_sale_number;
            TextView tvSaleNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvSaleNumber == null) {
                break missingId;
            }

            // llData is passed twice because it is the root.
            return new ItemNftgroupSaleBinding(llData, ivLogo,
                    llData, tvNFTInvoice, tvSaleGroupAmount, tvSaleGroupEndTime,
                    tvSaleGroupHighprice, tvSaleGroupID, tvSaleGroupIntroducer, tvSaleGroupLowprice,
                    tvSaleGroupName, tvSaleGroupStartTime, tvSaleNumber);
        }
        // Example: if only tv_sale_number is absent, the ten earlier lookups succeed and id still
        // holds R.id.tv_sale_number. getResourceName then turns it into its package:id/name form
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
