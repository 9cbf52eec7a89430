package io.torvolio.view.activity.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.torvolio.R;

/**
 * Binds the fragment's view fields and routes every listed click to target.onClick. unbind()
 * reverses all of it.
 */
public class CastTabFragment_ViewBinding implements Unbinder {
  private CastTabFragment target;

  private View tvMeAttentionListView;
  private View tvHotListView;
  private View tvCastingView;
  private View tvNotStartedView;
  private View tvOverView;
  private View tvCastView;
  private View tvIssueView;
  private View tvCreateTokenView;

  public CastTabFragment_ViewBinding(final CastTabFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_me_attention_list, "field 'mTv_me_attention_list' and method 'onClick'");
    target.mTv_me_attention_list = Utils.castView(view, R.id.tv_me_attention_list, "field 'mTv_me_attention_list'", TextView.class);
    tvMeAttentionListView = view;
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
    view = Utils.findRequiredView(source, R.id.tv_casting, "field 'mTv_casting' and method 'onClick'");
    target.mTv_casting = Utils.castView(view, R.id.tv_casting, "field 'mTv_casting'", TextView.class);
    tvCastingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_notStarted, "field 'mTv_not_started' and method 'onClick'");
    target.mTv_not_started = Utils.castView(view, R.id.tv_notStarted, "field 'mTv_not_started'", TextView.class);
    tvNotStartedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_over, "field 'mTv_over' and method 'onClick'");
    target.mTv_over = Utils.castView(view, R.id.tv_over, "field 'mTv_over'", TextView.class);
    tvOverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mRecyclerTaprDetail = Utils.findRequiredViewAsType(source, R.id.recycler_tapr_detail, "field 'mRecyclerTaprDetail'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cast, "method 'onClick'");
    tvCastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_issue, "method 'onClick'");
    tvIssueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_create_token, "method 'onClick'");
    tvCreateTokenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CastTabFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTv_me_attention_list = null;
    target.mTv_hot_list = null;
    target.mTv_casting = null;
    target.mTv_not_started = null;
    target.mTv_over = null;
    target.mRecyclerTaprDetail = null;
    target.swipeRefreshLayout = null;

    tvMeAttentionListView.setOnClickListener(null);
    tvMeAttentionListView = null;
    tvHotListView.setOnClickListener(null);
    tvHotListView = null;
    tvCastingView.setOnClickListener(null);
    tvCastingView = null;
    tvNotStartedView.setOnClickListener(null);
    tvNotStartedView = null;
    tvOverView.setOnClickListener(null);
    tvOverView = null;
    tvCastView.setOnClickListener(null);
    tvCastView = null;
    tvIssueView.setOnClickListener(null);
    tvIssueView = null;
    tvCreateTokenView.setOnClickListener(null);
    tvCreateTokenView = null;
  }
}
