/*
 * Finds each annotated view under a root view and stores it in the matching NFTGroupSaleActivity
 * field. The four tab views also get click listeners that forward taps to the activity's onClick.
 * unbind later sets those fields to null and removes the listeners. It can run only once per
 * binding.
 */
package io.torvolio.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.torvolio.R;
import io.torvolio.utils.CustomRecyclerView;
import io.torvolio.utils.refresh.ArrowRefreshLayout;

public class NFTGroupSaleActivity_ViewBinding implements Unbinder {
  private NFTGroupSaleActivity target;

  private View tvAllView;

  private View tvProgressView;

  private View tvNotStartedView;

  private View tvOverView;

  public NFTGroupSaleActivity_ViewBinding(NFTGroupSaleActivity target) {
    // Uses the activity window's decor view as the root to search for ids.
    this(target, target.getWindow().getDecorView());
  }

  public NFTGroupSaleActivity_ViewBinding(final NFTGroupSaleActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout, so every bound view
    // must exist in act_nft_group.
    target.customRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_detail, "field 'customRecyclerView'", CustomRecyclerView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tv_all' and method 'onClick'");
    target.tv_all = Utils.castView(view, R.id.tv_all, "field 'tv_all'", TextView.class);
    // Kept here so unbind can detach this listener later; the same pattern is used for each tab.
    tvAllView = view;
    // DebouncingOnClickListener drops a click that comes too soon after an earlier one, so quick
    // double taps do not send duplicate requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_progress, "field 'tv_progress' and method 'onClick'");
    target.tv_progress = Utils.castView(view, R.id.tv_progress, "field 'tv_progress'", TextView.class);
    tvProgressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_notStarted, "field 'tv_notStarted' and method 'onClick'");
    target.tv_notStarted = Utils.castView(view, R.id.tv_notStarted, "field 'tv_notStarted'", TextView.class);
    tvNotStartedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_over, "field 'tv_over' and method 'onClick'");
    target.tv_over = Utils.castView(view, R.id.tv_over, "field 'tv_over'", TextView.class);
    tvOverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", ArrowRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NFTGroupSaleActivity target = this.target;
    // Clearing target first makes a second unbind call fail here instead of touching fields that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customRecyclerView = null;
    target.ll_empty = null;
    target.tv_all = null;
    target.tv_progress = null;
    target.tv_notStarted = null;
    target.tv_over = null;
    target.mRefreshLayout = null;

    // Removing each listener stops the views from calling back into the released activity.
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    tvProgressView.setOnClickListener(null);
    tvProgressView = null;
    tvNotStartedView.setOnClickListener(null);
    tvNotStartedView = null;
    tvOverView.setOnClickListener(null);
    tvOverView = null;
  }
}
