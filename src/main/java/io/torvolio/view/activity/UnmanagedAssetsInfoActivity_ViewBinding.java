/*
 * Connects views in the activity's layout to fields of UnmanagedAssetsInfoActivity and sends
 * clicks on seven views to its single onClick(View); unbind later undoes both. The constructor
 * looks up each view by resource id inside the source view, using the window's decor view when
 * only the activity is given. ButterKnife's Utils throws if a required view is missing or has the
 * wrong type, so the layout and these ids must stay in step. Each view that gets a listener is
 * also kept in a *Bound field, so unbind can detach the listener. unbind may run only once.
 */
package io.torvolio.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import io.torvolio.R;
import io.torvolio.utils.CircleImageView;

public class UnmanagedAssetsInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views. unbind sets it to null and uses that null to reject a
   * second call.
   */
  private UnmanagedAssetsInfoActivity target;

  /**
   * These hold views only so unbind can remove the listeners set in the constructor. The last
   * three (transfer, collection, expand/collapse) have no matching field in the activity.
   */
  private View llToDateilInfoBound;

  private View imgAddChannelBound;

  private View imgBackBound;

  private View tvRightBound;

  private View llTransferBtnBound;

  private View llCollectionBound;

  private View reExpandCollapseBound;

  /**
   * Looks views up under the decor view, so it must run after the activity's content view is set.
   * Otherwise the required lookups throw.
   */
  public UnmanagedAssetsInfoActivity_ViewBinding(UnmanagedAssetsInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UnmanagedAssetsInfoActivity_ViewBinding(UnmanagedAssetsInfoActivity target, View source) {
    this.target = target;

    target.mTvBtcname = Utils.findRequiredViewAsType(source, R.id.item_tv_btcName, "field 'mTvBtcname'", TextView.class);
    // Reused as a temporary for every view that needs a click listener.
    View view;
    // The view is first found as a plain View and then cast. This stores the same instance both in
    // the activity field and in the *Bound field used by unbind. The quoted text only appears in
    // the exception message when the lookup fails.
    view = Utils.findRequiredView(source, R.id.ll_to_dateilInfo, "field 'll_to_dateilInfo' and method 'onClick'");
    target.ll_to_dateilInfo = Utils.castView(view, R.id.ll_to_dateilInfo, "field 'll_to_dateilInfo'", LinearLayout.class);
    llToDateilInfoBound = view;
    // ButterKnife's debouncing listener ignores further clicks on any debounced view until the
    // main thread has run again. A fast double tap therefore reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call the same onClick. The activity tells them apart by the id of
        // the clicked view p0.
        target.onClick(p0);
      }
    });
    target.img_btc = Utils.findRequiredViewAsType(source, R.id.img_btc, "field 'img_btc'", CircleImageView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager2.class);
    target.tv_assets_local = Utils.findRequiredViewAsType(source, R.id.tv_assets_local, "field 'tv_assets_local'", TextView.class);
    target.tv_assets_remote = Utils.findRequiredViewAsType(source, R.id.tv_assets_remote, "field 'tv_assets_remote'", TextView.class);
    target.tv_sats_local = Utils.findRequiredViewAsType(source, R.id.tv_sats_local, "field 'tv_sats_local'", TextView.class);
    target.tv_sats_remote = Utils.findRequiredViewAsType(source, R.id.tv_sats_remote, "field 'tv_sats_remote'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_add_channel, "field 'img_add_channel' and method 'onClick'");
    target.img_add_channel = Utils.castView(view, R.id.img_add_channel, "field 'img_add_channel'", ImageView.class);
    imgAddChannelBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_expand_collapse = Utils.findRequiredViewAsType(source, R.id.iv_expand_collapse, "field 'iv_expand_collapse'", ImageView.class);
    target.table_layout = Utils.findRequiredViewAsType(source, R.id.table_layout, "field 'table_layout'", TableLayout.class);
    target.tr_assset = Utils.findRequiredViewAsType(source, R.id.tr_assset, "field 'tr_assset'", TableRow.class);
    target.tv_asset_name = Utils.findRequiredViewAsType(source, R.id.tv_asset_name, "field 'tv_asset_name'", TextView.class);
    target.tv_notice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tv_notice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onClick'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
    imgBackBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onClick'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    tvRightBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view has no field in the activity, so it is only looked up, stored for unbind and given
    // a listener.
    view = Utils.findRequiredView(source, R.id.ll_transfer_btn, "method 'onClick'");
    llTransferBtnBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_collection, "method 'onClick'");
    llCollectionBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_expand_collapse, "method 'onClick'");
    reExpandCollapseBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field nulled before any work is done. A second
    // unbind then throws instead of touching views that are already cleared.
    UnmanagedAssetsInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view field set in the constructor, so the activity no longer holds its views
    // after unbinding.
    target.mTvBtcname = null;
    target.ll_to_dateilInfo = null;
    target.img_btc = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.tv_assets_local = null;
    target.tv_assets_remote = null;
    target.tv_sats_local = null;
    target.tv_sats_remote = null;
    target.img_add_channel = null;
    target.iv_expand_collapse = null;
    target.table_layout = null;
    target.tr_assset = null;
    target.tv_asset_name = null;
    target.tv_notice = null;
    target.img_back = null;
    target.title = null;
    target.tv_right = null;

    // Each stored view loses its listener before its reference is dropped. This includes the three
    // views that were never assigned to activity fields.
    llToDateilInfoBound.setOnClickListener(null);
    llToDateilInfoBound = null;
    imgAddChannelBound.setOnClickListener(null);
    imgAddChannelBound = null;
    imgBackBound.setOnClickListener(null);
    imgBackBound = null;
    tvRightBound.setOnClickListener(null);
    tvRightBound = null;
    llTransferBtnBound.setOnClickListener(null);
    llTransferBtnBound = null;
    llCollectionBound.setOnClickListener(null);
    llCollectionBound = null;
    reExpandCollapseBound.setOnClickListener(null);
    reExpandCollapseBound = null;
  }
}
