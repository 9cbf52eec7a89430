/*
 * Binds the views of the on-chain order publish screen to fields of OnChainOrderPublishActivity
 * and sends clicks on four views to its single onClick method, using ButterKnife. The two-argument
 * constructor looks up each view under the source view and sets the activity's fields. It fails at
 * once if a required id is missing or has the wrong type. unbind reverses this by nulling the
 * fields and detaching the listeners, and it may run only once per binding object.
 */
package io.torvolio.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.torvolio.R;
import io.torvolio.utils.RoundedImageView;

public class OnChainOrderPublishActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs; a null here marks the bindings as cleared, which
   * makes a second unbind throw.
   */
  private OnChainOrderPublishActivity target;

  /**
   * The four clickable views are kept so unbind can remove their listeners; ll_sell and ll_buy are
   * also activity fields, while tv_submit and ll_view_courser are reachable only through these
   * references.
   */
  private View view7f0802dd;

  private View view7f0802a7;

  private View view7f08061c;

  private View view7f0802f8;

  /**
   * Binds against the activity window's decor view, so the activity's content view must already be
   * set when this runs, or the required lookups fail.
   */
  public OnChainOrderPublishActivity_ViewBinding(OnChainOrderPublishActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OnChainOrderPublishActivity_ViewBinding(final OnChainOrderPublishActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class; the quoted text only names the field in that error message.
    target.tv_sp_tokenName = Utils.findRequiredViewAsType(source, R.id.tv_sp_tokenName, "field 'tv_sp_tokenName'", Spinner.class);
    target.tv_absenteeism = Utils.findRequiredViewAsType(source, R.id.tv_absenteeism, "field 'tv_absenteeism'", TextView.class);
    target.tv_assid = Utils.findRequiredViewAsType(source, R.id.tv_assid, "field 'tv_assid'", TextView.class);
    target.tv_token_reserved = Utils.findRequiredViewAsType(source, R.id.tv_token_reserved, "field 'tv_token_reserved'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tv_buy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tv_buy'", TextView.class);
    target.tv_sell = Utils.findRequiredViewAsType(source, R.id.tv_sell, "field 'tv_sell'", TextView.class);
    target.ed_siginPrice = Utils.findRequiredViewAsType(source, R.id.ed_siginPrice, "field 'ed_siginPrice'", EditText.class);
    target.ed_tatal = Utils.findRequiredViewAsType(source, R.id.ed_tatal, "field 'ed_tatal'", EditText.class);
    target.flBuyContainer = Utils.findRequiredViewAsType(source, R.id.fl_buy_container, "field 'flBuyContainer'", FrameLayout.class);
    target.flSellContainer = Utils.findRequiredViewAsType(source, R.id.fl_sell_container, "field 'flSellContainer'", FrameLayout.class);
    target.iv_assset_logo = Utils.findRequiredViewAsType(source, R.id.iv_assset_logo, "field 'iv_assset_logo'", RoundedImageView.class);
    target.tv_assets_status = Utils.findRequiredViewAsType(source, R.id.tv_assets_status, "field 'tv_assets_status'", TextView.class);
    target.tv_sp_amount = Utils.findRequiredViewAsType(source, R.id.tv_sp_amount, "field 'tv_sp_amount'", Spinner.class);
    // One lookup serves both as the ll_sell field and as a click source: findRequiredView checks
    // that the view exists, and castView then checks its type, each with a message naming the
    // field and method.
    view = Utils.findRequiredView(source, R.id.ll_sell, "field 'll_sell' and method 'onClick'");
    target.ll_sell = Utils.castView(view, R.id.ll_sell, "field 'll_sell'", LinearLayout.class);
    view7f0802dd = view;
    // DebouncingOnClickListener drops further clicks until the main loop resets its flag, so a
    // quick double tap reaches target.onClick once; onClick tells the four views apart by the view
    // passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_buy, "field 'll_buy' and method 'onClick'");
    target.ll_buy = Utils.castView(view, R.id.ll_buy, "field 'll_buy'", LinearLayout.class);
    view7f0802a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_submit is bound only for its click handler and is stored in no activity field.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    view7f08061c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_view_courser, "method 'onClick'");
    view7f0802f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OnChainOrderPublishActivity target = this.target;
    // Nulling target before clearing the fields means any later unbind call throws
    // IllegalStateException instead of touching a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_sp_tokenName = null;
    target.tv_absenteeism = null;
    target.tv_assid = null;
    target.tv_token_reserved = null;
    target.recyclerView = null;
    target.tv_buy = null;
    target.tv_sell = null;
    target.ed_siginPrice = null;
    target.ed_tatal = null;
    target.flBuyContainer = null;
    target.flSellContainer = null;
    target.iv_assset_logo = null;
    target.tv_assets_status = null;
    target.tv_sp_amount = null;
    target.ll_sell = null;
    target.ll_buy = null;

    // Detaching the listeners drops the anonymous classes that capture target, so the views no
    // longer keep the activity reachable.
    view7f0802dd.setOnClickListener(null);
    view7f0802dd = null;
    view7f0802a7.setOnClickListener(null);
    view7f0802a7 = null;
    view7f08061c.setOnClickListener(null);
    view7f08061c = null;
    view7f0802f8.setOnClickListener(null);
    view7f0802f8 = null;
  }
}
