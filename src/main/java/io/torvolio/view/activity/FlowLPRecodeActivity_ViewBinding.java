/*
 * Binds FlowLPRecodeActivity's list, refresh layout and empty view by id and routes taps on
 * tv_delete to the activity's onClick. The activity's init calls ButterKnife.bind(this, view),
 * which uses the two-argument constructor with that root view.
 */
package io.torvolio.view.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.torvolio.R;
import io.torvolio.utils.refresh.ArrowRefreshLayout;

public class FlowLPRecodeActivity_ViewBinding implements Unbinder {
  private FlowLPRecodeActivity target;

  /**
   * Held only so unbind can remove its listener.
   */
  private View tvDeleteView;

  public FlowLPRecodeActivity_ViewBinding(FlowLPRecodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FlowLPRecodeActivity_ViewBinding(final FlowLPRecodeActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or has another class, so the layout must contain all
    // four ids.
    target.recycler_recode = Utils.findRequiredViewAsType(source, R.id.recycler_datail, "field 'recycler_recode'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", ArrowRefreshLayout.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onClick'");
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FlowLPRecodeActivity target = this.target;
    // A second unbind throws, so the three fields and the tv_delete listener are cleared exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_recode = null;
    target.mRefreshLayout = null;
    target.ll_empty = null;

    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
  }
}
