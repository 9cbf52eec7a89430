/*
 * Looks up the three views the fragment declares with @BindView and writes them into its fields,
 * and unbind sets those fields back to null. findRequiredViewAsType throws if an id is missing
 * from the layout or the view has another type.
 */
package io.torvolio.view.activity.fragment.publish_deal;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.torvolio.R;
import io.torvolio.utils.refresh.ArrowRefreshLayout;

public class OnChainCanBuyFragment_ViewBinding implements Unbinder {
  private OnChainCanBuyFragment target;

  @UiThread
  public OnChainCanBuyFragment_ViewBinding(OnChainCanBuyFragment target, View source) {
    this.target = target;

    target.recycler_datail = Utils.findRequiredViewAsType(source, R.id.recycler_datail, "field 'recycler_datail'", RecyclerView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", ArrowRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnChainCanBuyFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_datail = null;
    target.ll_empty = null;
    target.mRefreshLayout = null;
  }
}
