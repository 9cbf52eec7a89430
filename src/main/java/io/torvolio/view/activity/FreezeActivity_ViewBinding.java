/*
 * Connects FreezeActivity to its layout: each bound field is looked up by id in a root view, and
 * five clickable views get listeners that forward to target.onClick. The constructor does every
 * lookup at once, so a missing or mistyped view fails when the activity binds, not on first use.
 * unbind undoes this by nulling the activity's view fields and removing the listeners.
 */
package io.torvolio.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import io.torvolio.R;

public class FreezeActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target means the bindings are already released.
   */
  private FreezeActivity target;

  /**
   * view7f08029e and the four fields below hold each clickable view so that unbind can remove its
   * listener; views bound only as fields are not kept.
   */
  private View view7f08029e;

  private View view7f0802a0;

  private View view7f0802ea;

  private View view7f080640;

  private View view7f080525;

  /**
   * Uses the window's decor view as the root, so any id in the activity's content can be found.
   */
  public FreezeActivity_ViewBinding(FreezeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FreezeActivity_ViewBinding(final FreezeActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is of another class; the quoted text names the field
    // in that error.
    target.tabLayoutBottom = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayoutBottom'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // A view that is both a field and a click target is found once and then cast, so the field and
    // the listener share one instance.
    view = Utils.findRequiredView(source, R.id.ll_Balance, "field 'llBalance' and method 'onClick'");
    target.llBalance = Utils.castView(view, R.id.ll_Balance, "field 'llBalance'", LinearLayout.class);
    view7f08029e = view;
    // DebouncingOnClickListener filters out repeat clicks that arrive in quick succession, then
    // passes the clicked view to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_Locked, "field 'llLocked' and method 'onClick'");
    target.llLocked = Utils.castView(view, R.id.ll_Locked, "field 'llLocked'", LinearLayout.class);
    view7f0802a0 = view;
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
    target.img_btc = Utils.findRequiredViewAsType(source, R.id.img_btc, "field 'img_btc'", ImageView.class);
    target.mTvBtcname = Utils.findRequiredViewAsType(source, R.id.item_tv_btcName, "field 'mTvBtcname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_to_dateilInfo, "field 'll_to_dateilInfo' and method 'onClick'");
    target.ll_to_dateilInfo = Utils.castView(view, R.id.ll_to_dateilInfo, "field 'll_to_dateilInfo'", LinearLayout.class);
    view7f0802ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tablayout_freeze = Utils.findRequiredViewAsType(source, R.id.tablayout_freeze, "field 'tablayout_freeze'", TabLayout.class);
    target.viewPager_free = Utils.findRequiredViewAsType(source, R.id.viewPager_freeze, "field 'viewPager_free'", ViewPager.class);
    // The transfer and collection buttons have no field; they are kept only so their listeners can
    // be removed.
    view = Utils.findRequiredView(source, R.id.tv_transfer_btn, "method 'onClick'");
    view7f080640 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collection, "method 'onClick'");
    view7f080525 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FreezeActivity target = this.target;
    // A second unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views from the activity; any later dereference of them
    // throws NullPointerException.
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
    target.viewPager_free = null;

    view7f08029e.setOnClickListener(null);
    view7f08029e = null;
    view7f0802a0.setOnClickListener(null);
    view7f0802a0 = null;
    view7f0802ea.setOnClickListener(null);
    view7f0802ea = null;
    view7f080640.setOnClickListener(null);
    view7f080640 = null;
    view7f080525.setOnClickListener(null);
    view7f080525 = null;
  }
}
