/*
 * Connects AwardInfoDialogManager's annotated fields to the views found by id under a root view,
 * and routes the three buttons' clicks to its onClick. unbind reverses every assignment. It must
 * run once, after the layout exists and before any field is used.
 */
package io.torvolio.utils.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.torvolio.R;

/**
 * ButterKnife.bind(this, view) in onCreate uses this class to fill the dialog's annotated fields
 * and route its three buttons to onClick.
 */
public class AwardInfoDialogManager_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind clears it, and a second unbind call detects the null and throws.
   */
  private AwardInfoDialogManager target;

  /**
   * The three button views are kept only so that unbind can detach their click listeners.
   */
  private View view2131230884;

  private View view2131230856;

  private View view2131232574;

  @UiThread
  public AwardInfoDialogManager_ViewBinding(AwardInfoDialogManager target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AwardInfoDialogManager_ViewBinding(final AwardInfoDialogManager target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or has another type, so
    // the layout must contain all twelve views.
    target.tvRechargeStatus = Utils.findRequiredViewAsType(source, R.id.tv_recharge_status, "field 'tvRechargeStatus'", TextView.class);
    target.tvLntStatus = Utils.findRequiredViewAsType(source, R.id.tv_lnt_status, "field 'tvLntStatus'", TextView.class);
    target.tvBtcStatus = Utils.findRequiredViewAsType(source, R.id.tv_btc_status, "field 'tvBtcStatus'", TextView.class);
    target.tvBalanceStatus = Utils.findRequiredViewAsType(source, R.id.tv_balance_status, "field 'tvBalanceStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_recharge_action, "field 'btnRechargeAction' and method 'onClick'");
    target.btnRechargeAction = Utils.castView(view, R.id.btn_recharge_action, "field 'btnRechargeAction'", Button.class);
    view2131230884 = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap on refresh starts one fetch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'tvUpdateTime'", TextView.class);
    target.tvLntBalance = Utils.findRequiredViewAsType(source, R.id.tv_lnt_balance, "field 'tvLntBalance'", TextView.class);
    target.tvBtcBalance = Utils.findRequiredViewAsType(source, R.id.tv_btc_balance, "field 'tvBtcBalance'", TextView.class);
    target.tvChannelCount = Utils.findRequiredViewAsType(source, R.id.tv_channel_count, "field 'tvChannelCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_refresh, "field 'btnRefresh' and method 'onClick'");
    target.btnRefresh = Utils.castView(view, R.id.btn_refresh, "field 'btnRefresh'", Button.class);
    view2131232574 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_close, "field 'btnClose' and method 'onClick'");
    target.btnClose = Utils.castView(view, R.id.btn_close, "field 'btnClose'", Button.class);
    view2131230856 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvErr = Utils.findRequiredViewAsType(source, R.id.tv_err, "field 'tvErr'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AwardInfoDialogManager target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRechargeStatus = null;
    target.tvLntStatus = null;
    target.tvBtcStatus = null;
    target.tvBalanceStatus = null;
    target.btnRechargeAction = null;
    target.tvUpdateTime = null;
    target.tvLntBalance = null;
    target.tvBtcBalance = null;
    target.tvChannelCount = null;
    target.btnRefresh = null;
    target.btnClose = null;
    target.tvErr = null;

    // Detaching the listeners drops the anonymous classes' reference to target, so the views no
    // longer keep the dialog reachable.
    view2131230884.setOnClickListener(null);
    view2131230884 = null;
    view2131230856.setOnClickListener(null);
    view2131230856 = null;
    view2131232574.setOnClickListener(null);
    view2131232574 = null;
  }
}
