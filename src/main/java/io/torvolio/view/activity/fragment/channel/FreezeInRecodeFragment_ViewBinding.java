/*
 * Connects FreezeInRecodeFragment to its layout for ButterKnife. The constructor finds the four
 * views by id in the inflated view and assigns them to the fragment's fields, failing if any is
 * missing or of another type. unbind clears those fields again.
 */
package io.torvolio.view.activity.fragment.channel;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.torvolio.R;
import io.torvolio.utils.refresh.ArrowRefreshLayout;

public class FreezeInRecodeFragment_ViewBinding implements Unbinder {
  private FreezeInRecodeFragment target;

  public FreezeInRecodeFragment_ViewBinding(FreezeInRecodeFragment target, View source) {
    this.target = target;

    target.recycler_datail = Utils.findRequiredViewAsType(source, R.id.recycler_datail, "field 'recycler_datail'", RecyclerView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", ArrowRefreshLayout.class);
    target.tv_data_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'tv_data_empty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FreezeInRecodeFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_datail = null;
    target.tv_num = null;
    target.mRefreshLayout = null;
    target.tv_data_empty = null;
  }
}
