/*
 * Connects OnChainGroupRecodeActivity's thirteen view fields to views found under a root view, and
 * routes clicks on three views to the activity's onClick, each through its own debouncing
 * listener. Two of the clicked views, ll_transfer_btn and ll_collection, get a listener but no
 * field, while ll_to_dateilInfo gets both. The three clicked views are kept in fields so that
 * unbind can detach their listeners after clearing the thirteen activity fields. unbind may run
 * only once.
 */
package io.torvolio.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import io.torvolio.R;
import io.torvolio.utils.CircleImageView;

public class OnChainGroupRecodeActivity_ViewBinding implements Unbinder {
  private OnChainGroupRecodeActivity target;

  /**
   * These three fields each hold one clicked view, in order ll_to_dateilInfo, ll_transfer_btn and
   * ll_collection, and are used only by unbind.
   */
  private View view7f0802ea;

  private View view7f0802ed;

  private View view7f0802ac;

  @UiThread
  public OnChainGroupRecodeActivity_ViewBinding(OnChainGroupRecodeActivity target) {
    // Binds against the window's decor view, so the ids may sit anywhere in the activity's view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnChainGroupRecodeActivity_ViewBinding(final OnChainGroupRecodeActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing from the tree or the view is not of the given
    // class, and the message names the field.
    target.mTv_amonut = Utils.findRequiredViewAsType(source, R.id.tv_amonut, "field 'mTv_amonut'", TextView.class);
    target.mTvBtcname = Utils.findRequiredViewAsType(source, R.id.item_tv_btcName, "field 'mTvBtcname'", TextView.class);
    target.mTv_btc_UsableAmont = Utils.findRequiredViewAsType(source, R.id.tv_btc_UsableAmont, "field 'mTv_btc_UsableAmont'", TextView.class);
    target.mTv_btc_unconfirmedAmont = Utils.findRequiredViewAsType(source, R.id.tv_btc_unconfirmedAmont, "field 'mTv_btc_unconfirmedAmont'", TextView.class);
    target.mTv_btc_lockAmont = Utils.findRequiredViewAsType(source, R.id.tv_btc_lockAmont, "field 'mTv_btc_lockAmont'", TextView.class);
    target.mll_allAmount = Utils.findRequiredViewAsType(source, R.id.ll_allAmount, "field 'mll_allAmount'", LinearLayout.class);
    // The view is looked up once as a plain View, so the same instance serves both the cast field
    // assignment and the click listener.
    view = Utils.findRequiredView(source, R.id.ll_to_dateilInfo, "field 'll_to_dateilInfo' and method 'onClick'");
    target.ll_to_dateilInfo = Utils.castView(view, R.id.ll_to_dateilInfo, "field 'll_to_dateilInfo'", LinearLayout.class);
    view7f0802ea = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous click has finished
    // being handled, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.SwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'SwipeRefreshLayout'", SwipeRefreshLayout.class);
    // img_btc must be a CircleImageView in the layout, or binding fails here.
    target.img_btc = Utils.findRequiredViewAsType(source, R.id.img_btc, "field 'img_btc'", CircleImageView.class);
    target.tv_doller = Utils.findRequiredViewAsType(source, R.id.tv_doller, "field 'tv_doller'", TextView.class);
    target.tv_collection = Utils.findRequiredViewAsType(source, R.id.tv_collection, "field 'tv_collection'", TextView.class);
    target.vp_group = Utils.findRequiredViewAsType(source, R.id.vp_group, "field 'vp_group'", ViewPager.class);
    target.tab_group = Utils.findRequiredViewAsType(source, R.id.tb_group, "field 'tab_group'", TabLayout.class);
    // No field stores this view; its only binding is the click route to onClick.
    view = Utils.findRequiredView(source, R.id.ll_transfer_btn, "method 'onClick'");
    view7f0802ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_collection, "method 'onClick'");
    view7f0802ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OnChainGroupRecodeActivity target = this.target;
    // Calling unbind a second time throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the thirteen fields stops the activity instance from holding these views once they
    // are unbound.
    target.mTv_amonut = null;
    target.mTvBtcname = null;
    target.mTv_btc_UsableAmont = null;
    target.mTv_btc_unconfirmedAmont = null;
    target.mTv_btc_lockAmont = null;
    target.mll_allAmount = null;
    target.ll_to_dateilInfo = null;
    target.SwipeRefreshLayout = null;
    target.img_btc = null;
    target.tv_doller = null;
    target.tv_collection = null;
    target.vp_group = null;
    target.tab_group = null;

    // Removing each listener drops the activity reference that the anonymous listener captured.
    view7f0802ea.setOnClickListener(null);
    view7f0802ea = null;
    view7f0802ed.setOnClickListener(null);
    view7f0802ed = null;
    view7f0802ac.setOnClickListener(null);
    view7f0802ac = null;
  }
}
