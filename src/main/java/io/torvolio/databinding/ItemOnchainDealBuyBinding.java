/*
 * Binds the item_onchain_deal_buy layout, a LinearLayout root holding a nested LinearLayout and
 * seventeen TextViews. inflate builds the tree from the resource and hands the root to bind. bind
 * looks each child up by id in a fixed order and, when all are present, passes them to the private
 * constructor. The first absent child ends the search and raises an error naming it. The resulting
 * instance only holds references: callers fill the text views and use getRoot to place the row.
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

public final class ItemOnchainDealBuyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A separate child found by R.id.ll_view_buyInfo, not the root, so changes made through it
     * affect only that nested group.
     */
    @NonNull
    public final LinearLayout llViewBuyInfo;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv3;

    @NonNull
    public final TextView tvAssetId;

    @NonNull
    public final TextView tvAssetNum;

    @NonNull
    public final TextView tvBuyFree;

    @NonNull
    public final TextView tvBuyName;

    @NonNull
    public final TextView tvBuyTime;

    @NonNull
    public final TextView tvCreateTime;

    @NonNull
    public final TextView tvCreateUsername;

    @NonNull
    public final TextView tvId;

    @NonNull
    public final TextView tvOnchainInfo;

    @NonNull
    public final TextView tvOrderStatus;

    @NonNull
    public final TextView tvOrderType;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvPushTime;

    @NonNull
    public final TextView tvUnitPrice;

    /**
     * Private so that only bind, after its null checks, creates instances. The seventeen TextView
     * parameters share one type, so their order here must match the call in bind exactly; a swap
     * compiles but binds the wrong views.
     */
    private ItemOnchainDealBuyBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llViewBuyInfo, @NonNull TextView tv1, @NonNull TextView tv2,
            @NonNull TextView tv3, @NonNull TextView tvAssetId, @NonNull TextView tvAssetNum,
            @NonNull TextView tvBuyFree, @NonNull TextView tvBuyName, @NonNull TextView tvBuyTime,
            @NonNull TextView tvCreateTime, @NonNull TextView tvCreateUsername,
            @NonNull TextView tvId, @NonNull TextView tvOnchainInfo,
            @NonNull TextView tvOrderStatus, @NonNull TextView tvOrderType,
            @NonNull TextView tvPrice, @NonNull TextView tvPushTime,
            @NonNull TextView tvUnitPrice) {
        this.rootView = rootView;
        this.llViewBuyInfo = llViewBuyInfo;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tvAssetId = tvAssetId;
        this.tvAssetNum = tvAssetNum;
        this.tvBuyFree = tvBuyFree;
        this.tvBuyName = tvBuyName;
        this.tvBuyTime = tvBuyTime;
        this.tvCreateTime = tvCreateTime;
        this.tvCreateUsername = tvCreateUsername;
        this.tvId = tvId;
        this.tvOnchainInfo = tvOnchainInfo;
        this.tvOrderStatus = tvOrderStatus;
        this.tvOrderType = tvOrderType;
        this.tvPrice = tvPrice;
        this.tvPushTime = tvPushTime;
        this.tvUnitPrice = tvUnitPrice;
    }

    /**
     * Returns the row's LinearLayout; the public fields are views inside it, so adding this root
     * to a container brings all of them along.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOnchainDealBuyBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout parameters from a container and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOnchainDealBuyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here even when attachToParent is true, so the inflater returns the
        // row root rather than parent; parent still supplies layout parameters.
        View root = inflater.inflate(R.layout.item_onchain_deal_buy, parent, false);
        // If attachToParent is true and parent is null, addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the attach, so a missing id throws with the row already added to parent.
        return bind(root);
    }

    @NonNull
    public static ItemOnchainDealBuyBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // Eighteen lookups run in the order below. id is overwritten just before each one, so on a
        // break it holds exactly the id that failed, and later ids are never checked.
        missingId: {
            // The nested LinearLayout is checked first, so its absence is reported before any text
            // view.
            id = R.id.ll_view_buyInfo;
            LinearLayout llViewBuyInfo = ViewBindings.findChildViewById(rootView, id);
            if (llViewBuyInfo == null) {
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
            id = R.id.tv_buy_free;
            TextView tvBuyFree = ViewBindings.findChildViewById(rootView, id);
            if (tvBuyFree == null) {
                break missingId;
            }
            id = R.id.tv_buy_name;
            TextView tvBuyName = ViewBindings.findChildViewById(rootView, id);
            if (tvBuyName == null) {
                break missingId;
            }
            id = R.id.tv_buy_time;
            TextView tvBuyTime = ViewBindings.findChildViewById(rootView, id);
            if (tvBuyTime == null) {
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
            id = R.id.tv_onchain_info;
            TextView tvOnchainInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvOnchainInfo == null) {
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
            id = R.id.tv_push_time;
            TextView tvPushTime = ViewBindings.findChildViewById(rootView, id);
            if (tvPushTime == null) {
                break missingId;
            }
            id = R.id.tv_unit_price;
            TextView tvUnitPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvUnitPrice == null) {
                break missingId;
            }

            // The root is cast only here, after all lookups succeed; a root that is not a
            // LinearLayout throws ClassCastException rather than the missing-view error.
            return new ItemOnchainDealBuyBinding((LinearLayout) rootView, llViewBuyInfo, tv1, tv2,
                    tv3, tvAssetId, tvAssetNum, tvBuyFree, tvBuyName, tvBuyTime, tvCreateTime,
                    tvCreateUsername, tvId, tvOnchainInfo, tvOrderStatus, tvOrderType, tvPrice,
                    tvPushTime, tvUnitPrice);
        }
        // Example: if tv_push_time alone is missing, sixteen lookups pass and the seventeenth
        // breaks with id set to R.id.tv_push_time. tv_unit_price is never looked up, and the
        // message ends with the package:id/name form of tv_push_time.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
