/*
 * Binds the views of a TabFragment layout to the fragment's fields and routes clicks from seven of
 * them to the fragment's single onClick(View). The constructor looks up each view under source by
 * id and casts it to the field's type. For each clickable view it keeps the View in a private
 * field so unbind can later detach its listener. unbind may run once after construction: it clears
 * the fragment's view fields, then removes and forgets each stored listener.
 */
package io.torvolio.view.activity.fragment.un_channel;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import io.torvolio.R;
import io.torvolio.utils.refresh.ArrowRefreshLayout;

public class TabFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null marks bindings that have already been cleared.
   */
  private TabFragment target;

  /**
   * One such field exists for each clickable view so unbind can set its listener back to null; all
   * seven are assigned only in the constructor.
   */
  private View tabDetailInfoView;

  private View tvCloseChannelView;

  private View ivExpandCollapseView;

  private View reKeySendView;

  private View llTransferBtnView;

  private View llCollectionView;

  private View reRecodeView;

  @UiThread
  public TabFragment_ViewBinding(TabFragment target,
      View source) {
    this.target = target;

    // Reused for each clickable lookup; every findRequiredView result lands here before it is cast
    // and given a listener.
    View view;
    // findRequiredView throws with this description in its message when the id is absent under
    // source, so a layout without tab_detail_info cannot be bound.
    view = Utils.findRequiredView(source, R.id.tab_detail_info, "field 'tab_detail_info' and method 'onClick'");
    target.tab_detail_info = Utils.castView(view, R.id.tab_detail_info, "field 'tab_detail_info'", TextView.class);
    tabDetailInfoView = view;
    // Every listener here forwards to the same target.onClick, so the fragment must tell views
    // apart by the View it receives. The debouncing wrapper drops clicks that arrive before an
    // earlier one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views get fields but no listener, so nothing is kept for them beyond the fragment
    // field.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", ArrowRefreshLayout.class);
    target.tv_assets_local = Utils.findRequiredViewAsType(source, R.id.tv_assets_local, "field 'tv_assets_local'", TextView.class);
    target.tv_assets_remote = Utils.findRequiredViewAsType(source, R.id.tv_assets_remote, "field 'tv_assets_remote'", TextView.class);
    target.tv_sats_local = Utils.findRequiredViewAsType(source, R.id.tv_sats_local, "field 'tv_sats_local'", TextView.class);
    target.tv_sats_remote = Utils.findRequiredViewAsType(source, R.id.tv_sats_remote, "field 'tv_sats_remote'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_close_channel, "field 'tv_close_channel' and method 'onClick'");
    target.tv_close_channel = Utils.castView(view, R.id.tv_close_channel, "field 'tv_close_channel'", TextView.class);
    tvCloseChannelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_expand_collapse, "field 'iv_expand_collapse' and method 'onClick'");
    target.iv_expand_collapse = Utils.castView(view, R.id.iv_expand_collapse, "field 'iv_expand_collapse'", ImageView.class);
    ivExpandCollapseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.table_layout = Utils.findRequiredViewAsType(source, R.id.table_layout, "field 'table_layout'", TableLayout.class);
    target.tr_assset = Utils.findRequiredViewAsType(source, R.id.tr_assset, "field 'tr_assset'", TableRow.class);
    target.tv_assets_name = Utils.findRequiredViewAsType(source, R.id.tv_assets_name, "field 'tv_assets_name'", TextView.class);
    target.tabLayout_deal = Utils.findRequiredViewAsType(source, R.id.tablayout_deal, "field 'tabLayout_deal'", TabLayout.class);
    target.viewPager_deal = Utils.findRequiredViewAsType(source, R.id.viewpager_deal, "field 'viewPager_deal'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.re_KeySend, "field 're_KeySend' and method 'onClick'");
    target.re_KeySend = Utils.castView(view, R.id.re_KeySend, "field 're_KeySend'", RelativeLayout.class);
    reKeySendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_transfer_btn, ll_collection and re_recode are looked up only to attach listeners. They
    // have no fragment field and are reached afterwards only through these private references.
    view = Utils.findRequiredView(source, R.id.ll_transfer_btn, "method 'onClick'");
    llTransferBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_collection, "method 'onClick'");
    llCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_recode, "method 'onClick'");
    reRecodeView = view;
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
    TabFragment target = this.target;
    // A second call finds target already null and throws, rather than touching listener fields
    // that the first call set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the steps below, so the binding stops holding the fragment even while the
    // rest of unbind runs.
    this.target = null;

    target.tab_detail_info = null;
    target.mRefreshLayout = null;
    target.tv_assets_local = null;
    target.tv_assets_remote = null;
    target.tv_sats_local = null;
    target.tv_sats_remote = null;
    target.tv_close_channel = null;
    target.iv_expand_collapse = null;
    target.table_layout = null;
    target.tr_assset = null;
    target.tv_assets_name = null;
    target.tabLayout_deal = null;
    target.viewPager_deal = null;
    target.re_KeySend = null;

    // Removing listeners drops the anonymous classes that capture target, so these views no longer
    // keep the fragment reachable.
    tabDetailInfoView.setOnClickListener(null);
    tabDetailInfoView = null;
    tvCloseChannelView.setOnClickListener(null);
    tvCloseChannelView = null;
    ivExpandCollapseView.setOnClickListener(null);
    ivExpandCollapseView = null;
    reKeySendView.setOnClickListener(null);
    reKeySendView = null;
    llTransferBtnView.setOnClickListener(null);
    llTransferBtnView = null;
    llCollectionView.setOnClickListener(null);
    llCollectionView = null;
    reRecodeView.setOnClickListener(null);
    reRecodeView = null;
  }
}
