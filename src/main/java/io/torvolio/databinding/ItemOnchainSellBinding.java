/*
 * Binds the item_onchain_sell layout, a LinearLayout root with ten TextViews found by id. inflate
 * builds the tree from the resource and hands it to bind. bind casts the root, looks the text
 * views up in order, and either builds the holder or throws with the name of the first missing id.
 * The root is exposed twice, through getRoot and through llView.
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

public final class ItemOnchainSellBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds the root itself, not a child: bind stores the cast root here, so changes made through
     * llView apply to the whole row.
     */
    @NonNull
    public final LinearLayout llView;

    @NonNull
    public final TextView tvAssetId;

    @NonNull
    public final TextView tvAssetNum;

    @NonNull
    public final TextView tvCreateTime;

    @NonNull
    public final TextView tvCreateUsername;

    @NonNull
    public final TextView tvId;

    @NonNull
    public final TextView tvOrderBuy;

    @NonNull
    public final TextView tvOrderStatus;

    @NonNull
    public final TextView tvOrderType;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvUnitPrice;

    /**
     * Private so that only bind creates instances. The ten TextView parameters share one type, so
     * their order must match the call in bind; a swap compiles but binds the wrong views.
     */
    private ItemOnchainSellBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llView,
            @NonNull TextView tvAssetId, @NonNull TextView tvAssetNum,
            @NonNull TextView tvCreateTime, @NonNull TextView tvCreateUsername,
            @NonNull TextView tvId, @NonNull TextView tvOrderBuy, @NonNull TextView tvOrderStatus,
            @NonNull TextView tvOrderType, @NonNull TextView tvPrice,
            @NonNull TextView tvUnitPrice) {
        this.rootView = rootView;
        this.llView = llView;
        this.tvAssetId = tvAssetId;
        this.tvAssetNum = tvAssetNum;
        this.tvCreateTime = tvCreateTime;
        this.tvCreateUsername = tvCreateUsername;
        this.tvId = tvId;
        this.tvOrderBuy = tvOrderBuy;
        this.tvOrderStatus = tvOrderStatus;
        this.tvOrderType = tvOrderType;
        this.tvPrice = tvPrice;
        this.tvUnitPrice = tvUnitPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOnchainSellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOnchainSellBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the row root is returned; addView attaches it afterwards and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_onchain_sell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view inflated from item_onchain_sell, for example one being reused; it does not
     * inflate anything itself.
     */
    @NonNull
    public static ItemOnchainSellBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // The cast runs before any lookup, so a root of another type fails with
            // ClassCastException rather than the missing-view error.
            LinearLayout llView = (LinearLayout) rootView;
            id = R.id.tv_asset_id;
            TextView tvAssetId = ViewBindings.findChildViewById(rootView, id);
            if (tvAssetId == null) {
                break missingId;
            }
            id = R.id.tv_asset_num;
            TextView tvAssetNum = ViewBindings.findChildViewById(rootView, id);
            if (tvAssetNum == null) {
                break missingId;
            }
            id = R.id.tv_create_time;
            TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCreateTime == null) {
                break missingId;
            }
            id = R.id.tv_create_username;
            TextView tvCreateUsername = ViewBindings.findChildViewById(rootView, id);
            if (tvCreateUsername == null) {
                break missingId;
            }
            id = R.id.tv_id;
            TextView tvId = ViewBindings.findChildViewById(rootView, id);
            if (tvId == null) {
                break missingId;
            }
            id = R.id.tv_order_buy;
            TextView tvOrderBuy = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderBuy == null) {
                break missingId;
            }
            id = R.id.tv_order_status;
            TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderStatus == null) {
                break missingId;
            }
            id = R.id.tv_order_type;
            TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderType == null) {
                break missingId;
            }
            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }
            id = R.id.tv_unit_price;
            TextView tvUnitPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvUnitPrice == null) {
                break missingId;
            }

            // (LinearLayout) rootView and llView are the same object, so the rootView and llView
            // fields end up holding one view.
            return new ItemOnchainSellBinding((LinearLayout) rootView, llView, tvAssetId, tvAssetNum,
                    tvCreateTime, tvCreateUsername, tvId, tvOrderBuy, tvOrderStatus, tvOrderType,
                    tvPrice, tvUnitPrice);
        }
        // Example: with tv_asset_id and tv_price both absent, the first lookup breaks at
        // tv_asset_id and tv_price is never reached, so only tv_asset_id's name appears in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
