/*
 * Connects TaprFragment's annotated fields and click handler to the views of its inflated layout.
 * The constructor looks up each view by id, casts it to the field's type and stores it on the
 * fragment. Six clickable views get a listener that forwards to the fragment's onClick, and those
 * same views are kept here. That lets unbind later detach the listeners and clear every reference,
 * after which the fragment's view fields are null.
 */
package io.torvolio.view.activity.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.jude.rollviewpager.RollPagerView;

import io.torvolio.R;

public class TaprFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, so a second unbind call finds null and throws.
   */
  private TaprFragment target;

  private View tvMeAttentionListView;
  private View tvHotListView;
  private View tvAllListView;
  private View tvFlowView;
  private View tvChannelView;
  private View tvChainView;

  /**
   * Each required lookup throws with the quoted description if the id is missing from source or
   * the view has the wrong type. A layout change that drops one of these ids therefore fails here
   * at bind time rather than later.
   */
  public TaprFragment_ViewBinding(final TaprFragment target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tapr_tabLayout, "field 'mTabLayout'", TabLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_me_attention_list, "field 'mTv_me_attention_list' and method 'onClick'");
    target.mTv_me_attention_list = Utils.castView(view, R.id.tv_me_attention_list, "field 'mTv_me_attention_list'", TextView.class);
    tvMeAttentionListView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has processed the
    // current one, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hot_list, "field 'mTv_hot_list' and method 'onClick'");
    target.mTv_hot_list = Utils.castView(view, R.id.tv_hot_list, "field 'mTv_hot_list'", TextView.class);
    tvHotListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_list, "field 'mTv_all_list' and method 'onClick'");
    target.mTv_all_list = Utils.castView(view, R.id.tv_all_list, "field 'mTv_all_list'", TextView.class);
    tvAllListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mRecyclerTaprDetail = Utils.findRequiredViewAsType(source, R.id.recycler_tapr_detail, "field 'mRecyclerTaprDetail'", RecyclerView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.deal_roll_banner, "field 'mBanner'", RollPagerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'mNestedScrollView'", NestedScrollView.class);
    target.mTvNoMoreData = Utils.findRequiredViewAsType(source, R.id.tv_no_more_data, "field 'mTvNoMoreData'", TextView.class);
    // These three views have no field on the fragment; they are looked up only to attach the click
    // forwarder, and kept here so that unbind can remove it.
    view = Utils.findRequiredView(source, R.id.tv_flow, "method 'onClick'");
    tvFlowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_channel, "method 'onClick'");
    tvChannelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chain, "method 'onClick'");
    tvChainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    TaprFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mTv_me_attention_list = null;
    target.mTv_hot_list = null;
    target.mTv_all_list = null;
    target.mRecyclerTaprDetail = null;
    target.mBanner = null;
    target.mSwipeRefreshLayout = null;
    target.mNestedScrollView = null;
    target.mTvNoMoreData = null;

    // Each listener is removed before its reference is dropped, so a click on a view that outlives
    // the fragment no longer reaches onClick.
    tvMeAttentionListView.setOnClickListener(null);
    tvMeAttentionListView = null;
    tvHotListView.setOnClickListener(null);
    tvHotListView = null;
    tvAllListView.setOnClickListener(null);
    tvAllListView = null;
    tvFlowView.setOnClickListener(null);
    tvFlowView = null;
    tvChannelView.setOnClickListener(null);
    tvChannelView = null;
    tvChainView.setOnClickListener(null);
    tvChainView = null;
  }
}
