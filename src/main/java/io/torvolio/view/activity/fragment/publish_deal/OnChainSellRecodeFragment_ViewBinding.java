/*
 * Binds the fragment's six view fields to views found by id in the inflated layout and clears them
 * again on unbind. Each lookup throws an exception naming the field if the id is absent or the
 * view has a different type.
 */
package io.torvolio.view.activity.fragment.publish_deal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.torvolio.R;
import io.torvolio.utils.refresh.ArrowRefreshLayout;

public class OnChainSellRecodeFragment_ViewBinding implements Unbinder {
  private OnChainSellRecodeFragment target;

  @UiThread
  public OnChainSellRecodeFragment_ViewBinding(OnChainSellRecodeFragment target, View source) {
    this.target = target;

    target.recycler_datail = Utils.findRequiredViewAsType(source, R.id.recycler_datail, "field 'recycler_datail'", RecyclerView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", ArrowRefreshLayout.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.iv_wating = Utils.findRequiredViewAsType(source, R.id.iv_wating, "field 'iv_wating'", ImageView.class);
    target.ll_loading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'll_loading'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnChainSellRecodeFragment target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the fragment holds no view references after unbind.
    target.recycler_datail = null;
    target.ll_empty = null;
    target.mRefreshLayout = null;
    target.tv_num = null;
    target.iv_wating = null;
    target.ll_loading = null;
  }
}
