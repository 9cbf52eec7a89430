/*
 * Connects the three view fields of MyDealSuccessfulRecodeFragment to views in its inflated layout
 * and clears them again. The constructor looks up each id and requires a view of the given type.
 * unbind nulls the fields and throws if it is called a second time.
 */
package io.torvolio.view.activity.fragment.mark_deal_data;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.torvolio.R;
import io.torvolio.utils.refresh.ArrowRefreshLayout;

public class MyDealSuccessfulRecodeFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind and then marks this binding as already released.
   */
  private MyDealSuccessfulRecodeFragment target;

  public MyDealSuccessfulRecodeFragment_ViewBinding(MyDealSuccessfulRecodeFragment target,
                                                     View source) {
    this.target = target;

    target.recycler_datail = Utils.findRequiredViewAsType(source, R.id.recycler_datail, "field 'recycler_datail'", RecyclerView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", ArrowRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyDealSuccessfulRecodeFragment target = this.target;
    // A second unbind on the same binding fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_datail = null;
    target.ll_empty = null;
    target.mRefreshLayout = null;
  }
}
