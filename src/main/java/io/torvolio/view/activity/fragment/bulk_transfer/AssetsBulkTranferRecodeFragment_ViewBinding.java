/*
 * Looks up the three views the record fragment declares with @BindView and assigns them to its
 * fields; unbind nulls them and throws if called a second time. Each lookup is required, so the
 * layout must hold all three ids with matching widget types.
 */
package io.torvolio.view.activity.fragment.bulk_transfer;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.torvolio.R;

public class AssetsBulkTranferRecodeFragment_ViewBinding implements Unbinder {
  private AssetsBulkTranferRecodeFragment target;

  public AssetsBulkTranferRecodeFragment_ViewBinding(AssetsBulkTranferRecodeFragment target,
      View source) {
    this.target = target;

    target.recycler_datail = Utils.findRequiredViewAsType(source, R.id.recycler_datail, "field 'recycler_datail'", RecyclerView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.tv_sp_tokenName = Utils.findRequiredViewAsType(source, R.id.tv_sp_tokenName, "field 'tv_sp_tokenName'", Spinner.class);
  }

  @Override
  public void unbind() {
    AssetsBulkTranferRecodeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_datail = null;
    target.ll_empty = null;
    target.tv_sp_tokenName = null;
  }
}
