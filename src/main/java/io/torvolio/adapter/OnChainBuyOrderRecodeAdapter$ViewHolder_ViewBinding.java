/*
 * Connects the views of one OnChainBuyOrderRecodeAdapter row to its ViewHolder fields, and later
 * disconnects them. The constructor finds each view by its resource id inside the row's root view
 * and stores it on the holder. unbind sets the same fields and the stored holder reference to
 * null. unbind can succeed only once for each instance.
 */
package io.torvolio.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.torvolio.R;

/**
 * Implements Butter Knife's Unbinder, so callers can release the bindings through that interface
 * without knowing the holder type.
 */
public class OnChainBuyOrderRecodeAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields this object fills. unbind sets it to null, and later unbind calls use
   * that null to detect the repeat.
   */
  private OnChainBuyOrderRecodeAdapter.ViewHolder target;

  public OnChainBuyOrderRecodeAdapter$ViewHolder_ViewBinding(
      OnChainBuyOrderRecodeAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup has to find a view of the requested class under source. If the id is missing or
    // the class does not match, Butter Knife throws, and the quoted field name appears in the
    // error message.
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.tvAssetId = Utils.findRequiredViewAsType(source, R.id.tv_asset_id, "field 'tvAssetId'", TextView.class);
    target.tvAssetNum = Utils.findRequiredViewAsType(source, R.id.tv_asset_num, "field 'tvAssetNum'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'tvUnitPrice'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    target.tvCreateUsername = Utils.findRequiredViewAsType(source, R.id.tv_create_username, "field 'tvCreateUsername'", TextView.class);
    target.tv_order_status = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tv_order_status'", TextView.class);
    target.tv_buy_name = Utils.findRequiredViewAsType(source, R.id.tv_buy_name, "field 'tv_buy_name'", TextView.class);
    target.tv_buy_time = Utils.findRequiredViewAsType(source, R.id.tv_buy_time, "field 'tv_buy_time'", TextView.class);
    target.tv_buy_free = Utils.findRequiredViewAsType(source, R.id.tv_buy_free, "field 'tv_buy_free'", TextView.class);
    target.tv_push_time = Utils.findRequiredViewAsType(source, R.id.tv_push_time, "field 'tv_push_time'", TextView.class);
    // This is the only field looked up as a LinearLayout. It is the container that the adapter
    // shows or hides as a whole.
    target.ll_view_buyInfo = Utils.findRequiredViewAsType(source, R.id.ll_view_buyInfo, "field 'll_view_buyInfo'", LinearLayout.class);
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
    target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
    target.tv_3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv_3'", TextView.class);
    target.tv_onchain_info = Utils.findRequiredViewAsType(source, R.id.tv_onchain_info, "field 'tv_onchain_info'", TextView.class);
  }

  @Override
  public void unbind() {
    OnChainBuyOrderRecodeAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null, so it throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the resets below. The local copy keeps the holder reachable
    // while its fields are cleared.
    this.target = null;

    // Every field set in the constructor is reset here, so reading any of them after unbind gives
    // null.
    target.tvId = null;
    target.tvAssetId = null;
    target.tvAssetNum = null;
    target.tvPrice = null;
    target.tvUnitPrice = null;
    target.tvCreateTime = null;
    target.tvOrderType = null;
    target.tvCreateUsername = null;
    target.tv_order_status = null;
    target.tv_buy_name = null;
    target.tv_buy_time = null;
    target.tv_buy_free = null;
    target.tv_push_time = null;
    target.ll_view_buyInfo = null;
    target.tv_1 = null;
    target.tv_2 = null;
    target.tv_3 = null;
    target.tv_onchain_info = null;
  }
}
