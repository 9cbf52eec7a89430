package io.torvolio.view.activity.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import io.torvolio.R;

/**
 * Binds the fragment's view fields and routes every listed click to target.onClick. unbind()
 * reverses all of it.
 */
public class WallectFragment_ViewBinding implements Unbinder {
  private WallectFragment target;

  private View imgBtcHideView;
  private View imgAddBtcView;
  private View llDetailView;
  private View llAddressView;
  private View llNoticeView;
  private View llLnurlView;
  private View ivSetIpView;
  private View ivStatusView;
  private View ivSetView;
  private View imgReferrerView;
  private View imgShareReferrerView;
  private View flViewReconnectView;

  public WallectFragment_ViewBinding(final WallectFragment target, View source) {
    this.target = target;

    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tablayout_main = Utils.findRequiredViewAsType(source, R.id.tablayout_main, "field 'tablayout_main'", TabLayout.class);
    target.viewpager_main = Utils.findRequiredViewAsType(source, R.id.viewpager_main, "field 'viewpager_main'", ViewPager.class);
    target.tv_btc_name = Utils.findRequiredViewAsType(source, R.id.tv_btc_name, "field 'tv_btc_name'", TextView.class);
    target.tv_btc_TotalAmont = Utils.findRequiredViewAsType(source, R.id.tv_btc_TotalAmont, "field 'tv_btc_TotalAmont'", TextView.class);
    target.tv_btc_UsableAmont = Utils.findRequiredViewAsType(source, R.id.tv_btc_UsableAmont, "field 'tv_btc_UsableAmont'", TextView.class);
    target.tv_btc_unconfirmedAmont = Utils.findRequiredViewAsType(source, R.id.tv_btc_unconfirmedAmont, "field 'tv_btc_unconfirmedAmont'", TextView.class);
    target.tv_btc_lockAmont = Utils.findRequiredViewAsType(source, R.id.tv_btc_lockAmont, "field 'tv_btc_lockAmont'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img_btc_hide, "field 'img_btc_hide' and method 'onClick'");
    target.img_btc_hide = Utils.castView(view, R.id.img_btc_hide, "field 'img_btc_hide'", ImageView.class);
    imgBtcHideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_status, "field 'iv_status' and method 'onClick'");
    target.iv_status = Utils.castView(view, R.id.iv_status, "field 'iv_status'", ImageView.class);
    ivStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tv_netWortNum = Utils.findRequiredViewAsType(source, R.id.tv_netWortNum, "field 'tv_netWortNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_view_reconnect, "field 'fl_view_reconnect' and method 'onClick'");
    target.fl_view_reconnect = Utils.castView(view, R.id.fl_view_reconnect, "field 'fl_view_reconnect'", FrameLayout.class);
    flViewReconnectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.recyclerView_notice = Utils.findRequiredViewAsType(source, R.id.recyclerView_notice, "field 'recyclerView_notice'", RecyclerView.class);
    target.tv_vesion = Utils.findRequiredViewAsType(source, R.id.tv_vesion, "field 'tv_vesion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_add_btc, "method 'onClick'");
    imgAddBtcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_detail, "method 'onClick'");
    llDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_address, "method 'onClick'");
    llAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_notice, "method 'onClick'");
    llNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_lnurl, "method 'onClick'");
    llLnurlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_set_ip, "method 'onClick'");
    ivSetIpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_set, "method 'onClick'");
    ivSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_referrer, "method 'onClick'");
    imgReferrerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_share_referrer, "method 'onClick'");
    imgShareReferrerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    WallectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.tablayout_main = null;
    target.viewpager_main = null;
    target.tv_btc_name = null;
    target.tv_btc_TotalAmont = null;
    target.tv_btc_UsableAmont = null;
    target.tv_btc_unconfirmedAmont = null;
    target.tv_btc_lockAmont = null;
    target.img_btc_hide = null;
    target.iv_status = null;
    target.tv_netWortNum = null;
    target.fl_view_reconnect = null;
    target.recyclerView_notice = null;
    target.tv_vesion = null;

    imgBtcHideView.setOnClickListener(null);
    imgBtcHideView = null;
    imgAddBtcView.setOnClickListener(null);
    imgAddBtcView = null;
    llDetailView.setOnClickListener(null);
    llDetailView = null;
    llAddressView.setOnClickListener(null);
    llAddressView = null;
    llNoticeView.setOnClickListener(null);
    llNoticeView = null;
    llLnurlView.setOnClickListener(null);
    llLnurlView = null;
    ivSetIpView.setOnClickListener(null);
    ivSetIpView = null;
    ivStatusView.setOnClickListener(null);
    ivStatusView = null;
    ivSetView.setOnClickListener(null);
    ivSetView = null;
    imgReferrerView.setOnClickListener(null);
    imgReferrerView = null;
    imgShareReferrerView.setOnClickListener(null);
    imgShareReferrerView = null;
    flViewReconnectView.setOnClickListener(null);
    flViewReconnectView = null;
  }
}
