/*
 * Connects the three view fields of MySwapRecodeFragment to views in its inflated layout. The
 * constructor looks up each id and requires a view of the given type. unbind nulls the fields and
 * throws if it is called a second time.
 */
package io.torvolio.view.activity.fragment.mark_deal_data;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.torvolio.R;
import io.torvolio.utils.refresh.ArrowRefreshLayout;

public class MySwapRecodeFragment_ViewBinding implements Unbinder {
  /**
   * Nulled in unbind and then shows that this binding has been released.
   */
  private MySwapRecodeFragment target;

  public MySwapRecodeFragment_ViewBinding(MySwapRecodeFragment target, View source) {
    this.target = target;

    target.recycler_datail = Utils.findRequiredViewAsType(source, R.id.recycler_datail, "field 'recycler_datail'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", ArrowRefreshLayout.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MySwapRecodeFragment target = this.target;
    // Unbinding twice fails here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_datail = null;
    target.refresh_layout = null;
    target.ll_empty = null;
  }
}
