/*
 * Binds the list, empty layout and refresh layout of DealFragment by id with ButterKnife's
 * findRequiredViewAsType, which throws if a view is missing or has another type. unbind drops the
 * target and nulls those three fields, and it throws IllegalStateException on a second call.
 */
package io.torvolio.view.activity.fragment.asset_more;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.torvolio.R;
import io.torvolio.utils.refresh.ArrowRefreshLayout;

public class DealFragment_ViewBinding implements Unbinder {
  private DealFragment target;

  /**
   * The fields are assigned in place, so DealFragment can use them as soon as ButterKnife.bind
   * returns.
   */
  public DealFragment_ViewBinding(DealFragment target, View source) {
    this.target = target;

    target.recycler_datail = Utils.findRequiredViewAsType(source, R.id.recycler_datail, "field 'recycler_datail'", RecyclerView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", ArrowRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DealFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_datail = null;
    target.ll_empty = null;
    target.mRefreshLayout = null;
  }
}
