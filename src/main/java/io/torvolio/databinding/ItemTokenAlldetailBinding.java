/*
 * Gives typed access to the item_token_alldetail layout. It exposes two image views, six text
 * views, a nested RelativeLayout and LinearLayout, and the root LinearLayout itself. Callers
 * inflate through either inflate overload or pass an existing view to bind, which resolves ten IDs
 * by lookup and takes ll_view straight from the root. A missing child ends the lookup block and
 * raises a NullPointerException naming that ID, so the constructor runs only when all views are
 * present. The root appears twice in the result, as rootView and as llView.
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

public final class ItemTokenAlldetailBinding implements ViewBinding {
    /**
     * Holds the same object as llView; getRoot returns it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView itemImg;

    @NonNull
    public final ImageView itemImgCopy;

    @NonNull
    public final TextView itemTvAmonut;

    @NonNull
    public final TextView itemTvBtcKey;

    @NonNull
    public final TextView itemTvBtcTime;

    @NonNull
    public final TextView itemTvState;

    @NonNull
    public final TextView itemTvTime;

    @NonNull
    public final LinearLayout llAddress;

    @NonNull
    public final LinearLayout llView;

    @NonNull
    public final RelativeLayout titleRl;

    @NonNull
    public final TextView tvUpData;

    private ItemTokenAlldetailBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView itemImg, @NonNull ImageView itemImgCopy,
            @NonNull TextView itemTvAmonut, @NonNull TextView itemTvBtcKey,
            @NonNull TextView itemTvBtcTime, @NonNull TextView itemTvState,
            @NonNull TextView itemTvTime, @NonNull LinearLayout llAddress,
            @NonNull LinearLayout llView, @NonNull RelativeLayout titleRl,
            @NonNull TextView tvUpData) {
        this.rootView = rootView;
        this.itemImg = itemImg;
        this.itemImgCopy = itemImgCopy;
        this.itemTvAmonut = itemTvAmonut;
        this.itemTvBtcKey = itemTvBtcKey;
        this.itemTvBtcTime = itemTvBtcTime;
        this.itemTvState = itemTvState;
        this.itemTvTime = itemTvTime;
        this.llAddress = llAddress;
        this.llView = llView;
        this.titleRl = titleRl;
        this.tvUpData = tvUpData;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTokenAlldetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTokenAlldetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Because attach is false, the inflater returns the layout's own LinearLayout root, and
        // bind depends on that root type. A true attachToParent with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.item_token_alldetail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTokenAlldetailBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the error names the first missing one.
        int id;
        // The ten lookups run in field order. If item_tv_state and tv_upData are both absent, the
        // first six lookups succeed and id becomes R.id.item_tv_state. The break then sends
        // control to the throw, which reports that name.
        missingId: {
            id = R.id.item_img;
            ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
            if (itemImg == null) {
                break missingId;
            }

            id = R.id.item_img_copy;
            ImageView itemImgCopy = ViewBindings.findChildViewById(rootView, id);
            if (itemImgCopy == null) {
                break missingId;
            }

            id = R.id.item_tv_amonut;
            TextView itemTvAmonut = ViewBindings.findChildViewById(rootView, id);
            if (itemTvAmonut == null) {
                break missingId;
            }

            id = R.id.item_tv_btcKey;
            TextView itemTvBtcKey = ViewBindings.findChildViewById(rootView, id);
            if (itemTvBtcKey == null) {
                break missingId;
            }

            id = R.id.item_tv_btc_time;
            TextView itemTvBtcTime = ViewBindings.findChildViewById(rootView, id);
            if (itemTvBtcTime == null) {
                break missingId;
            }

            id = R.id.item_tv_state;
            TextView itemTvState = ViewBindings.findChildViewById(rootView, id);
            if (itemTvState == null) {
                break missingId;
            }

            id = R.id.item_tv_time;
            TextView itemTvTime = ViewBindings.findChildViewById(rootView, id);
            if (itemTvTime == null) {
                break missingId;
            }

            id = R.id.ll_address;
            LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
            if (llAddress == null) {
                break missingId;
            }

            // The root layout itself is the ll_view view.
            LinearLayout llView = (LinearLayout) rootView;

            id = R.id.title_rl;
            RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
            if (titleRl == null) {
                break missingId;
            }

            id = R.id.tv_upData;
            TextView tvUpData = ViewBindings.findChildViewById(rootView, id);
            if (tvUpData == null) {
                break missingId;
            }

            return new ItemTokenAlldetailBinding((LinearLayout) rootView, itemImg, itemImgCopy,
                    itemTvAmonut, itemTvBtcKey, itemTvBtcTime, itemTvState, itemTvTime, llAddress,
                    llView, titleRl, tvUpData);
        }
        // Reached only by a break. getResourceName gives the package:id/name form, so the message
        // shows a readable ID instead of the number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
