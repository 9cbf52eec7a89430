/*
 * Connects an AwardInfoActivity to the views of its layout and later releases them. The
 * constructor finds each view by id under a root view and stores it in a field of the activity.
 * Six of the views also get a debouncing click listener that passes the clicked view to the
 * activity's one onClick method, which has to tell them apart by id. The clickable views are kept
 * here so that unbind, which may run only once, can detach their listeners after nulling the
 * activity's fields.
 */
package io.torvolio.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import io.torvolio.R;
import io.torvolio.utils.CircleImageView;

public class AwardInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind clears it first, so null marks bindings
   * already released.
   */
  private AwardInfoActivity target;

  /**
   * This field and the five below keep each clickable view only so unbind can detach its listener;
   * four of those views have no field on the activity.
   */
  private View view7f0802ea;

  private View view7f0805eb;

  private View view7f0802ed;

  private View view7f0802ac;

  private View view7f08038f;

  private View view7f0801f6;

  public AwardInfoActivity_ViewBinding(AwardInfoActivity target) {
    // Searches the whole window from its decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id throws IllegalStateException naming the quoted field or method. The AsType
   * lookups also throw when the view is of another class, so a layout change surfaces here instead
   * of as a null field later.
   */
  public AwardInfoActivity_ViewBinding(final AwardInfoActivity target, View source) {
    this.target = target;

    View view;
    target.mTvBtcname = Utils.findRequiredViewAsType(source, R.id.item_tv_btcName, "field 'mTvBtcname'", TextView.class);
    // Found once because it is both a field and a click target; the raw view is then cast for the
    // field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.ll_to_dateilInfo, "field 'll_to_dateilInfo' and method 'onClick'");
    target.ll_to_dateilInfo = Utils.castView(view, R.id.ll_to_dateilInfo, "field 'll_to_dateilInfo'", LinearLayout.class);
    view7f0802ea = view;
    // The debouncing base class ignores clicks that come before it re-enables, so one tap gives
    // one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.img_btc = Utils.findRequiredViewAsType(source, R.id.img_btc, "field 'img_btc'", CircleImageView.class);
    target.tv_assets_local = Utils.findRequiredViewAsType(source, R.id.tv_assets_local, "field 'tv_assets_local'", TextView.class);
    target.tv_assets_remote = Utils.findRequiredViewAsType(source, R.id.tv_assets_remote, "field 'tv_assets_remote'", TextView.class);
    target.tv_sats_local = Utils.findRequiredViewAsType(source, R.id.tv_sats_local, "field 'tv_sats_local'", TextView.class);
    target.tv_sats_remote = Utils.findRequiredViewAsType(source, R.id.tv_sats_remote, "field 'tv_sats_remote'", TextView.class);
    target.iv_expand_collapse = Utils.findRequiredViewAsType(source, R.id.iv_expand_collapse, "field 'iv_expand_collapse'", ImageView.class);
    target.table_layout = Utils.findRequiredViewAsType(source, R.id.table_layout, "field 'table_layout'", TableLayout.class);
    target.tv_asset_name = Utils.findRequiredViewAsType(source, R.id.tv_asset_name, "field 'tv_asset_name'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onClick'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    view7f0805eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tabLayout_deal = Utils.findRequiredViewAsType(source, R.id.tablayout_deal, "field 'tabLayout_deal'", TabLayout.class);
    target.viewPager_deal = Utils.findRequiredViewAsType(source, R.id.viewpager_deal, "field 'viewPager_deal'", ViewPager.class);
    target.tab_detail_info = Utils.findRequiredViewAsType(source, R.id.tab_detail_info, "field 'tab_detail_info'", TextView.class);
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
    view = Utils.findRequiredView(source, R.id.re_expand_collapse, "method 'onClick'");
    view7f08038f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    view7f0801f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AwardInfoActivity target = this.target;
    // A second unbind fails here because the line below has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvBtcname = null;
    target.ll_to_dateilInfo = null;
    target.img_btc = null;
    target.tv_assets_local = null;
    target.tv_assets_remote = null;
    target.tv_sats_local = null;
    target.tv_sats_remote = null;
    target.iv_expand_collapse = null;
    target.table_layout = null;
    target.tv_asset_name = null;
    target.title = null;
    target.tv_right = null;
    target.tabLayout_deal = null;
    target.viewPager_deal = null;
    target.tab_detail_info = null;

    // Each listener captures the activity, so clearing it stops the view from keeping the activity
    // reachable.
    view7f0802ea.setOnClickListener(null);
    view7f0802ea = null;
    view7f0805eb.setOnClickListener(null);
    view7f0805eb = null;
    view7f0802ed.setOnClickListener(null);
    view7f0802ed = null;
    view7f0802ac.setOnClickListener(null);
    view7f0802ac = null;
    view7f08038f.setOnClickListener(null);
    view7f08038f = null;
    view7f0801f6.setOnClickListener(null);
    view7f0801f6 = null;
  }
}
