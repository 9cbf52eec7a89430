/*
 * Connects the activity's annotated fields to views found by id under a root view and routes
 * clicks on five views to its single onClick. Each clicked view is kept in a field so unbind can
 * detach its listener, and unbind also nulls every bound field on the activity. Calling unbind a
 * second time throws IllegalStateException.
 */
package io.torvolio.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import io.torvolio.R;
import io.torvolio.utils.RoundedImageView;

public class ChannelInFoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings were already released.
   */
  private ChannelInFoActivity target;

  /**
   * Clicked views are kept only so unbind can remove their listeners.
   */
  private View llBalanceView;
  private View llLockedView;
  private View dateilInfoView;
  private View transferBtnView;
  private View collectionView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set.
   */
  public ChannelInFoActivity_ViewBinding(ChannelInFoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChannelInFoActivity_ViewBinding(final ChannelInFoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent or of another
    // type; the quoted text names the field in that message.
    target.tabLayoutBottom = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayoutBottom'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_Balance, "field 'llBalance' and method 'onClick'");
    target.llBalance = Utils.castView(view, R.id.ll_Balance, "field 'llBalance'", LinearLayout.class);
    llBalanceView = view;
    // DebouncingOnClickListener ignores further clicks until a reset posted to the main thread
    // runs, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_Locked, "field 'llLocked' and method 'onClick'");
    target.llLocked = Utils.castView(view, R.id.ll_Locked, "field 'llLocked'", LinearLayout.class);
    llLockedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_doller = Utils.findRequiredViewAsType(source, R.id.tv_doller, "field 'tv_doller'", TextView.class);
    target.tv_UsableAmont = Utils.findRequiredViewAsType(source, R.id.tv_channel_usableAmont, "field 'tv_UsableAmont'", TextView.class);
    target.tv_lockAmont = Utils.findRequiredViewAsType(source, R.id.tv_channel_lockAmont, "field 'tv_lockAmont'", TextView.class);
    target.mTv_amonut = Utils.findRequiredViewAsType(source, R.id.tv_amonut, "field 'mTv_amonut'", TextView.class);
    target.img_btc = Utils.findRequiredViewAsType(source, R.id.img_btc, "field 'img_btc'", RoundedImageView.class);
    target.mTvBtcname = Utils.findRequiredViewAsType(source, R.id.item_tv_btcName, "field 'mTvBtcname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_to_dateilInfo, "field 'll_to_dateilInfo' and method 'onClick'");
    target.ll_to_dateilInfo = Utils.castView(view, R.id.ll_to_dateilInfo, "field 'll_to_dateilInfo'", LinearLayout.class);
    dateilInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tablayout_freeze = Utils.findRequiredViewAsType(source, R.id.tablayout_freeze, "field 'tablayout_freeze'", TabLayout.class);
    // The transfer and collection buttons have no field on the activity; only their clicks are
    // bound.
    view = Utils.findRequiredView(source, R.id.ll_transfer_btn, "method 'onClick'");
    transferBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_collection, "method 'onClick'");
    collectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChannelInFoActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null; its posted price update checks tv_doller for
    // that case.
    target.tabLayoutBottom = null;
    target.viewPager = null;
    target.llBalance = null;
    target.llLocked = null;
    target.tv_doller = null;
    target.tv_UsableAmont = null;
    target.tv_lockAmont = null;
    target.mTv_amonut = null;
    target.img_btc = null;
    target.mTvBtcname = null;
    target.ll_to_dateilInfo = null;
    target.tablayout_freeze = null;

    // Detaching each listener drops its reference back to the activity.
    llBalanceView.setOnClickListener(null);
    llBalanceView = null;
    llLockedView.setOnClickListener(null);
    llLockedView = null;
    dateilInfoView.setOnClickListener(null);
    dateilInfoView = null;
    transferBtnView.setOnClickListener(null);
    transferBtnView = null;
    collectionView.setOnClickListener(null);
    collectionView = null;
  }
}
