/*
 * Connects the views of one OnChainCanBuyAdapter row to its ViewHolder fields and later
 * disconnects them. The constructor finds each view by id under the row's root view, and unbind
 * sets the same fields and the stored holder to null. unbind can succeed only once for each
 * instance.
 */
package io.torvolio.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.torvolio.R;

/**
 * Implements Butter Knife's Unbinder, so the bindings can be released through that interface.
 */
public class OnChainCanBuyAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind call is detected.
   */
  private OnChainCanBuyAdapter.ViewHolder target;

  public OnChainCanBuyAdapter$ViewHolder_ViewBinding(OnChainCanBuyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another class makes Butter Knife throw, and the quoted field name
    // appears in the message.
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.tvAssetId = Utils.findRequiredViewAsType(source, R.id.tv_asset_id, "field 'tvAssetId'", TextView.class);
    target.tvAssetNum = Utils.findRequiredViewAsType(source, R.id.tv_asset_num, "field 'tvAssetNum'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'tvUnitPrice'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    target.tvCreateUsername = Utils.findRequiredViewAsType(source, R.id.tv_create_username, "field 'tvCreateUsername'", TextView.class);
    target.tvOrderBuy = Utils.findRequiredViewAsType(source, R.id.tv_order_buy, "field 'tvOrderBuy'", TextView.class);
    target.tv_order_status = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tv_order_status'", TextView.class);
    // This is the row container looked up as a LinearLayout. The adapter changes its background
    // for the user's own orders.
    target.ll_view = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'll_view'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OnChainCanBuyAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws instead of silently returning.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Resets every field the constructor set, so the holder's view fields read null afterwards.
    target.tvId = null;
    target.tvAssetId = null;
    target.tvAssetNum = null;
    target.tvPrice = null;
    target.tvUnitPrice = null;
    target.tvCreateTime = null;
    target.tvOrderType = null;
    target.tvCreateUsername = null;
    target.tvOrderBuy = null;
    target.tv_order_status = null;
    target.ll_view = null;
  }
}
