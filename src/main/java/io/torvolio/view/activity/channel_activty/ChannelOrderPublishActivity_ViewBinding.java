/*
 * Connects ChannelOrderPublishActivity's annotated fields to the views found by id in its layout,
 * and forwards clicks on the buy, sell and submit views to its onClick. The constructor looks up
 * every view and throws if one is missing or has another type. unbind nulls the fields and removes
 * the three click listeners, and it may run only once.
 */
package io.torvolio.view.activity.channel_activty;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.torvolio.R;
import io.torvolio.utils.RoundedImageView;

public class ChannelOrderPublishActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value means the bindings were already released.
   */
  private ChannelOrderPublishActivity target;

  private View tvBuyView;

  private View tvSellView;

  /**
   * Submit has no field in the activity, so this is the only reference kept for removing its
   * listener.
   */
  private View tvSubmitView;

  public ChannelOrderPublishActivity_ViewBinding(ChannelOrderPublishActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public ChannelOrderPublishActivity_ViewBinding(final ChannelOrderPublishActivity target,
      View source) {
    this.target = target;

    View view;
    target.tv_sp_tokenName = Utils.findRequiredViewAsType(source, R.id.tv_sp_tokenName, "field 'tv_sp_tokenName'", Spinner.class);
    target.tv_assid = Utils.findRequiredViewAsType(source, R.id.tv_assid, "field 'tv_assid'", TextView.class);
    target.tv_token_reserved = Utils.findRequiredViewAsType(source, R.id.tv_token_reserved, "field 'tv_token_reserved'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.et_absenteeism = Utils.findRequiredViewAsType(source, R.id.et_absenteeism, "field 'et_absenteeism'", EditText.class);
    // The view is looked up once and then used twice: cast into the field and given the click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tv_buy' and method 'onClick'");
    target.tv_buy = Utils.castView(view, R.id.tv_buy, "field 'tv_buy'", TextView.class);
    tvBuyView = view;
    // DebouncingOnClickListener ignores clicks that arrive before its reset, which it posts to the
    // main thread, has run. A quick double tap therefore calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sell, "field 'tv_sell' and method 'onClick'");
    target.tv_sell = Utils.castView(view, R.id.tv_sell, "field 'tv_sell'", TextView.class);
    tvSellView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_Unitprice = Utils.findRequiredViewAsType(source, R.id.tv_Unitprice, "field 'tv_Unitprice'", EditText.class);
    target.tv_tatal = Utils.findRequiredViewAsType(source, R.id.tv_tatal, "field 'tv_tatal'", TextView.class);
    target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    target.tv_free = Utils.findRequiredViewAsType(source, R.id.tv_free, "field 'tv_free'", TextView.class);
    target.flBuyContainer = Utils.findRequiredViewAsType(source, R.id.fl_buy_container, "field 'flBuyContainer'", FrameLayout.class);
    target.flSellContainer = Utils.findRequiredViewAsType(source, R.id.fl_sell_container, "field 'flSellContainer'", FrameLayout.class);
    target.iv_assset_logo = Utils.findRequiredViewAsType(source, R.id.iv_assset_logo, "field 'iv_assset_logo'", RoundedImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ChannelOrderPublishActivity target = this.target;
    // A second call throws. target is cleared before the fields, so that check holds even if a
    // later step fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_sp_tokenName = null;
    target.tv_assid = null;
    target.tv_token_reserved = null;
    target.recyclerView = null;
    target.et_absenteeism = null;
    target.tv_buy = null;
    target.tv_sell = null;
    target.tv_Unitprice = null;
    target.tv_tatal = null;
    target.tv_balance = null;
    target.tv_free = null;
    target.flBuyContainer = null;
    target.flSellContainer = null;
    target.iv_assset_logo = null;

    // Removing the listeners means the views no longer reach the activity through them.
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;
    tvSellView.setOnClickListener(null);
    tvSellView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
