/*
 * Connects a BuyFragment's three view fields to views found by id in the inflated layout, and
 * clears them again on unbind.
 */
package io.torvolio.view.activity.fragment.mark_deal_data;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.torvolio.R;
import io.torvolio.utils.refresh.ArrowRefreshLayout;

public class BuyFragment_ViewBinding implements Unbinder {
  private BuyFragment target;

  public BuyFragment_ViewBinding(BuyFragment target, View source) {
    this.target = target;

    // Each lookup requires the view to exist with the given type, and the quoted field text names
    // it in the error if it does not.
    target.recycler_datail = Utils.findRequiredViewAsType(source, R.id.recycler_datail, "field 'recycler_datail'", RecyclerView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", ArrowRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BuyFragment target = this.target;
    // A second unbind throws because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_datail = null;
    target.ll_empty = null;
    target.mRefreshLayout = null;
  }
}
