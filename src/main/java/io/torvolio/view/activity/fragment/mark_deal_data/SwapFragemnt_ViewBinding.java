/*
 * Connects SwapFragemnt's text, image, edit and layout fields to the views with matching ids, and
 * routes clicks on seven views to the fragment's single onClick(View). The constructor does every
 * lookup at once, so a missing id or wrong view type fails binding before the fragment can use any
 * field. Clickable views are kept in private fields so that unbind can detach their listeners.
 * unbind nulls every field the constructor set, removes those listeners and may run only once.
 */
package io.torvolio.view.activity.fragment.mark_deal_data;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.torvolio.R;
import io.torvolio.utils.RoundedImageView;

public class SwapFragemnt_ViewBinding implements Unbinder {
  private SwapFragemnt target;

  /**
   * Clickable views held for unbind; none of their ids is among the fragment's bound fields, so
   * without these the listeners could not be removed.
   */
  private View view1LlToggle1;

  private View view1LlToggle2;

  private View tvSubmit;

  private View ivRecode;

  private View ivRecode2;

  private View managedOption;

  private View unmanagedOption;

  /**
   * source is the root the ids are searched under; target receives both the field assignments and
   * the click callbacks.
   */
  public SwapFragemnt_ViewBinding(SwapFragemnt target, View source) {
    this.target = target;

    // Reused for each clickable lookup; the view is stored in its field before its listener is
    // set.
    View view;
    // Each lookup throws if the id is absent under source or the view is not of the given type,
    // quoting the field name. Lookups stop at the first failure, leaving later fields unset.
    target.tv_btc_balance1 = Utils.findRequiredViewAsType(source, R.id.tv_btc_balance1, "field 'tv_btc_balance1'", TextView.class);
    target.tv_assess_balance1 = Utils.findRequiredViewAsType(source, R.id.tv_assess_balance1, "field 'tv_assess_balance1'", TextView.class);
    target.tv_assetName1 = Utils.findRequiredViewAsType(source, R.id.tv_assetName1, "field 'tv_assetName1'", TextView.class);
    // iv_logo1 and iv_logo2 must be RoundedImageView views, or the typed lookup fails.
    target.iv_logo1 = Utils.findRequiredViewAsType(source, R.id.iv_logo1, "field 'iv_logo1'", RoundedImageView.class);
    target.tv_btc_balance2 = Utils.findRequiredViewAsType(source, R.id.tv_btc_balance2, "field 'tv_btc_balance2'", TextView.class);
    target.tv_assess_balance2 = Utils.findRequiredViewAsType(source, R.id.tv_assess_balance2, "field 'tv_assess_balance2'", TextView.class);
    target.tv_assetName2 = Utils.findRequiredViewAsType(source, R.id.tv_assetName2, "field 'tv_assetName2'", TextView.class);
    target.iv_logo2 = Utils.findRequiredViewAsType(source, R.id.iv_logo2, "field 'iv_logo2'", RoundedImageView.class);
    target.ll_view1 = Utils.findRequiredViewAsType(source, R.id.ll_view1, "field 'll_view1'", LinearLayout.class);
    target.ll_view2 = Utils.findRequiredViewAsType(source, R.id.ll_view2, "field 'll_view2'", LinearLayout.class);
    target.ed_Slip_point = Utils.findRequiredViewAsType(source, R.id.ed_Slip_point, "field 'ed_Slip_point'", EditText.class);
    target.ed_btc_num1 = Utils.findRequiredViewAsType(source, R.id.ed_btc_num1, "field 'ed_btc_num1'", EditText.class);
    target.ed_assets_num1 = Utils.findRequiredViewAsType(source, R.id.ed_assets_num1, "field 'ed_assets_num1'", EditText.class);
    target.ed_assets_num2 = Utils.findRequiredViewAsType(source, R.id.ed_assets_num2, "field 'ed_assets_num2'", EditText.class);
    target.ed_btc_num2 = Utils.findRequiredViewAsType(source, R.id.ed_btc_num2, "field 'ed_btc_num2'", EditText.class);
    target.flip_container = Utils.findRequiredViewAsType(source, R.id.flip_container, "field 'flip_container'", FrameLayout.class);
    target.tv_notice1 = Utils.findRequiredViewAsType(source, R.id.tv_notice1, "field 'tv_notice1'", TextView.class);
    target.tv_notice2 = Utils.findRequiredViewAsType(source, R.id.tv_notice2, "field 'tv_notice2'", TextView.class);
    target.tv_view1_pool_btc_balance1 = Utils.findRequiredViewAsType(source, R.id.tv_view1_pool_btc_balance1, "field 'tv_view1_pool_btc_balance1'", TextView.class);
    target.tv_view1_pool_asset_balance1 = Utils.findRequiredViewAsType(source, R.id.tv_view1_pool_asset_balance1, "field 'tv_view1_pool_asset_balance1'", TextView.class);
    target.tv_view2_pool_assets_balance2 = Utils.findRequiredViewAsType(source, R.id.tv_view2_pool_assets_balance2, "field 'tv_view2_pool_assets_balance2'", TextView.class);
    target.tv_view2_pool_btc_balance2 = Utils.findRequiredViewAsType(source, R.id.tv_view2_pool_btc_balance2, "field 'tv_view2_pool_btc_balance2'", TextView.class);
    target.view1_tv_price = Utils.findRequiredViewAsType(source, R.id.view1_tv_price, "field 'view1_tv_price'", TextView.class);
    target.view2_tv_price = Utils.findRequiredViewAsType(source, R.id.view2_tv_price, "field 'view2_tv_price'", TextView.class);
    // Field names differ from ids here: ivManaged and tvManaged come from managed_balance_icon and
    // managed_balance_text, and the unmanaged pair likewise, so search the layout by these ids,
    // not the field names.
    target.ivManaged = Utils.findRequiredViewAsType(source, R.id.managed_balance_icon, "field 'ivManaged'", ImageView.class);
    target.tvManaged = Utils.findRequiredViewAsType(source, R.id.managed_balance_text, "field 'tvManaged'", TextView.class);
    target.tvUnmanaged = Utils.findRequiredViewAsType(source, R.id.unmanaged_balance_text, "field 'tvUnmanaged'", TextView.class);
    target.ivUnmanaged = Utils.findRequiredViewAsType(source, R.id.unmanaged_balance_icon, "field 'ivUnmanaged'", ImageView.class);
    target.view1_tv_btc_formatted = Utils.findRequiredViewAsType(source, R.id.view1_tv_btc_formatted, "field 'view1_tv_btc_formatted'", TextView.class);
    target.view1_btc_ll = Utils.findRequiredViewAsType(source, R.id.view1_btc_ll, "field 'view1_btc_ll'", LinearLayout.class);
    target.view1_assets_ll = Utils.findRequiredViewAsType(source, R.id.view1_assets_ll, "field 'view1_assets_ll'", LinearLayout.class);
    target.view1_tv_assets_formatted = Utils.findRequiredViewAsType(source, R.id.view1_tv_assets_formatted, "field 'view1_tv_assets_formatted'", TextView.class);
    target.view2_tv_btc_formatted = Utils.findRequiredViewAsType(source, R.id.view2_tv_btc_formatted, "field 'view2_tv_btc_formatted'", TextView.class);
    target.view2_btc_ll = Utils.findRequiredViewAsType(source, R.id.view2_btc_ll, "field 'view2_btc_ll'", LinearLayout.class);
    target.view2_assets_ll = Utils.findRequiredViewAsType(source, R.id.view2_assets_ll, "field 'view2_assets_ll'", LinearLayout.class);
    target.view2_tv_assets_formatted = Utils.findRequiredViewAsType(source, R.id.view2_tv_assets_formatted, "field 'view2_tv_assets_formatted'", TextView.class);
    // All seven clickable views call the same target.onClick with the clicked view, so onClick has
    // to tell them apart by that view.
    view = Utils.findRequiredView(source, R.id.view1_ll_toggle1, "method 'onClick'");
    view1LlToggle1 = view;
    // After one debounced click, further clicks on any debounced view are ignored until the main
    // thread runs its next queued task.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both toggles share the handler and the debounce, so two taps landing together deliver only
    // the first.
    view = Utils.findRequiredView(source, R.id.view1_ll_toggle2, "method 'onClick'");
    view1LlToggle2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_submit is bound only for clicks and has no field in the fragment.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    tvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_recode and iv_recode2 are wired alike and reach onClick with their own view.
    view = Utils.findRequiredView(source, R.id.iv_recode, "method 'onClick'");
    ivRecode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_recode2, "method 'onClick'");
    ivRecode2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The clickable ids are managed_option and unmanaged_option, separate from the managed and
    // unmanaged icon and text ids bound as fields above.
    view = Utils.findRequiredView(source, R.id.managed_option, "method 'onClick'");
    managedOption = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.unmanaged_option, "method 'onClick'");
    unmanagedOption = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SwapFragemnt target = this.target;
    // A second unbind throws; target is cleared first so any later call sees null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field the constructor set leaves the fragment holding no views from this layout
    // after unbind.
    target.tv_btc_balance1 = null;
    target.tv_assess_balance1 = null;
    target.tv_assetName1 = null;
    target.iv_logo1 = null;
    target.tv_btc_balance2 = null;
    target.tv_assess_balance2 = null;
    target.tv_assetName2 = null;
    target.iv_logo2 = null;
    target.ll_view1 = null;
    target.ll_view2 = null;
    target.ed_Slip_point = null;
    target.ed_btc_num1 = null;
    target.ed_assets_num1 = null;
    target.ed_assets_num2 = null;
    target.ed_btc_num2 = null;
    target.flip_container = null;
    target.tv_notice1 = null;
    target.tv_notice2 = null;
    target.tv_view1_pool_btc_balance1 = null;
    target.tv_view1_pool_asset_balance1 = null;
    target.tv_view2_pool_assets_balance2 = null;
    target.tv_view2_pool_btc_balance2 = null;
    target.view1_tv_price = null;
    target.view2_tv_price = null;
    target.ivManaged = null;
    target.tvManaged = null;
    target.tvUnmanaged = null;
    target.ivUnmanaged = null;
    target.view1_tv_btc_formatted = null;
    target.view1_btc_ll = null;
    target.view1_assets_ll = null;
    target.view1_tv_assets_formatted = null;
    target.view2_tv_btc_formatted = null;
    target.view2_btc_ll = null;
    target.view2_assets_ll = null;
    target.view2_tv_assets_formatted = null;

    // Each listener captures target, so it is removed from its view before the view reference is
    // dropped; otherwise the views would still reach the fragment through their listeners.
    view1LlToggle1.setOnClickListener(null);
    view1LlToggle1 = null;
    view1LlToggle2.setOnClickListener(null);
    view1LlToggle2 = null;
    tvSubmit.setOnClickListener(null);
    tvSubmit = null;
    ivRecode.setOnClickListener(null);
    ivRecode = null;
    ivRecode2.setOnClickListener(null);
    ivRecode2 = null;
    managedOption.setOnClickListener(null);
    managedOption = null;
    unmanagedOption.setOnClickListener(null);
    unmanagedOption = null;
  }
}
