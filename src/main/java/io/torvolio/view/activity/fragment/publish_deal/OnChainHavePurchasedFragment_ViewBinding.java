/*
 * Connects the fragment's three view fields to their layout views by id, and sets them back to
 * null on unbind.
 */
package io.torvolio.view.activity.fragment.publish_deal;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.torvolio.R;
import io.torvolio.utils.refresh.ArrowRefreshLayout;

public class OnChainHavePurchasedFragment_ViewBinding implements Unbinder {
  private OnChainHavePurchasedFragment target;

  public OnChainHavePurchasedFragment_ViewBinding(OnChainHavePurchasedFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the inflated layout or has the wrong
    // view type.
    target.recycler_datail = Utils.findRequiredViewAsType(source, R.id.recycler_datail, "field 'recycler_datail'", RecyclerView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", ArrowRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OnChainHavePurchasedFragment target = this.target;
    // A second unbind fails here, because target was set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_datail = null;
    target.ll_empty = null;
    target.mRefreshLayout = null;
  }
}
