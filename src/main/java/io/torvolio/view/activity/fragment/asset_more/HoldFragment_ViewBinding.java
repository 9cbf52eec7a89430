/*
 * Binds the list, empty layout, count text and refresh layout of HoldFragment by id with
 * ButterKnife's findRequiredViewAsType, which throws if a view is missing or has another type.
 * unbind reverses this.
 */
package io.torvolio.view.activity.fragment.asset_more;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.torvolio.R;
import io.torvolio.utils.refresh.ArrowRefreshLayout;

public class HoldFragment_ViewBinding implements Unbinder {
  private HoldFragment target;

  /**
   * The fields are assigned in place, so HoldFragment can use them as soon as ButterKnife.bind
   * returns.
   */
  public HoldFragment_ViewBinding(HoldFragment target, View source) {
    this.target = target;

    target.recycler_datail = Utils.findRequiredViewAsType(source, R.id.recycler_datail, "field 'recycler_datail'", RecyclerView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", ArrowRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HoldFragment target = this.target;
    // Clearing target on the first call makes any later unbind call throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_datail = null;
    target.ll_empty = null;
    target.tv_num = null;
    target.mRefreshLayout = null;
  }
}
