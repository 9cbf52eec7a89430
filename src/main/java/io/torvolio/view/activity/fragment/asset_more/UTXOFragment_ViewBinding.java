/*
 * Fills the four view fields of UTXOFragment with views looked up by id in the inflated layout,
 * and clears them on unbind. findRequiredViewAsType fails if a view is missing or of the wrong
 * type, naming the field in its message.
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

public class UTXOFragment_ViewBinding implements Unbinder {
  private UTXOFragment target;

  public UTXOFragment_ViewBinding(UTXOFragment target, View source) {
    this.target = target;

    target.recycler_datail = Utils.findRequiredViewAsType(source, R.id.recycler_datail, "field 'recycler_datail'", RecyclerView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", ArrowRefreshLayout.class);
  }

  @Override
  public void unbind() {
    UTXOFragment target = this.target;
    // The first unbind clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the fragment's references to the view hierarchy.
    target.recycler_datail = null;
    target.ll_empty = null;
    target.tv_num = null;
    target.mRefreshLayout = null;
  }
}
