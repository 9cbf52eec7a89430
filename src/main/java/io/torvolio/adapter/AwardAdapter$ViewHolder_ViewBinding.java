/*
 * Binds the AwardAdapter row holder's views by resource id through ButterKnife's Utils, and clears
 * them again in unbind. The constructor fills every field of the target at once, and
 * findRequiredViewAsType throws if an id is missing or the view has another type, so the layout
 * must contain all seven ids. unbind may run once; a second call throws.
 */
package io.torvolio.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.torvolio.R;
import io.torvolio.utils.CircleImageView;

public class AwardAdapter$ViewHolder_ViewBinding implements Unbinder {
    private AwardAdapter.ViewHolder target;

    public AwardAdapter$ViewHolder_ViewBinding(AwardAdapter.ViewHolder target, View source) {
        this.target = target;

        // The quoted field names are used only to build the error message when a view is missing
        // or of the wrong type.
        target.mItemTvBtc = Utils.findRequiredViewAsType(source, R.id.item_tv_btc, "field 'mItemTvBtc'", TextView.class);
        target.mItemTvMode = Utils.findRequiredViewAsType(source, R.id.item_tv_mode, "field 'mItemTvMode'", TextView.class);
        target.mItemTvAmonut = Utils.findRequiredViewAsType(source, R.id.item_tv_amonut, "field 'mItemTvAmonut'", TextView.class);
        target.mItemTvAll = Utils.findRequiredViewAsType(source, R.id.item_tv_all, "field 'mItemTvAll'", TextView.class);
        target.mitem_img = Utils.findRequiredViewAsType(source, R.id.item_img, "field 'mitem_img'", CircleImageView.class);
        target.item_tv_reward = Utils.findRequiredViewAsType(source, R.id.item_tv_reward, "field 'item_tv_reward'", TextView.class);
        target.item_ll_reward = Utils.findRequiredViewAsType(source, R.id.item_ll_reward, "field 'item_ll_reward'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AwardAdapter.ViewHolder target = this.target;
        // A second unbind throws, since target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each reference releases the row's views from the holder once it is unbound.
        target.mItemTvBtc = null;
        target.mItemTvMode = null;
        target.mItemTvAmonut = null;
        target.mItemTvAll = null;
        target.mitem_img = null;
        target.item_tv_reward = null;
        target.item_ll_reward = null;
    }
}
