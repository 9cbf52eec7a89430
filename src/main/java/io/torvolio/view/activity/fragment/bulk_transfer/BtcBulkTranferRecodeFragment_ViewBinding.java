/*
 * Assigns the BTC record fragment's list, empty view and token selector from the inflated layout,
 * failing if any id is absent or of another widget type. unbind clears the target first, so a
 * second call throws, then nulls the three fields.
 */
package io.torvolio.view.activity.fragment.bulk_transfer;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.torvolio.R;

public class BtcBulkTranferRecodeFragment_ViewBinding implements Unbinder {
  private BtcBulkTranferRecodeFragment target;

  public BtcBulkTranferRecodeFragment_ViewBinding(BtcBulkTranferRecodeFragment target,
      View source) {
    this.target = target;

    target.recycler_datail = Utils.findRequiredViewAsType(source, R.id.recycler_datail, "field 'recycler_datail'", RecyclerView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.ll_sel_token = Utils.findRequiredViewAsType(source, R.id.ll_sel_token, "field 'll_sel_token'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BtcBulkTranferRecodeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_datail = null;
    target.ll_empty = null;
    target.ll_sel_token = null;
  }
}
