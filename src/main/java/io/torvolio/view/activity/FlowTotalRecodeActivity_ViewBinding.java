/*
 * Fills the records activity's recycler, refresh-layout and empty-state fields from its layout,
 * and nulls them on unbind. Each lookup is required and typed, so a missing id or a view of
 * another type fails during binding instead of leaving a null field.
 */
package io.torvolio.view.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.torvolio.R;
import io.torvolio.utils.refresh.ArrowRefreshLayout;

public class FlowTotalRecodeActivity_ViewBinding implements Unbinder {
  private FlowTotalRecodeActivity target;

  public FlowTotalRecodeActivity_ViewBinding(FlowTotalRecodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FlowTotalRecodeActivity_ViewBinding(FlowTotalRecodeActivity target, View source) {
    this.target = target;

    // The field recycler_recode maps to the id recycler_datail; the names differ, so a rename on
    // either side must be made in the layout and here.
    target.recycler_recode = Utils.findRequiredViewAsType(source, R.id.recycler_datail, "field 'recycler_recode'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", ArrowRefreshLayout.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FlowTotalRecodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call throw the exception above.
    this.target = null;

    target.recycler_recode = null;
    target.mRefreshLayout = null;
    target.ll_empty = null;
  }
}
