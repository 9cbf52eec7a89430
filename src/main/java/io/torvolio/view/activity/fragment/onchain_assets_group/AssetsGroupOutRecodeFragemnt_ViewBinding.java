/*
 * Connects an AssetsGroupOutRecodeFragemnt to its layout through ButterKnife's Unbinder. The
 * constructor fills the recycler, empty-state and refresh-layout fields from views found by id in
 * source. unbind sets the same three fields to null and releases target.
 */
package io.torvolio.view.activity.fragment.onchain_assets_group;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.torvolio.R;
import io.torvolio.utils.refresh.ArrowRefreshLayout;

public class AssetsGroupOutRecodeFragemnt_ViewBinding implements Unbinder {
  private AssetsGroupOutRecodeFragemnt target;

  public AssetsGroupOutRecodeFragemnt_ViewBinding(AssetsGroupOutRecodeFragemnt target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the message names
    // the field it was meant for.
    target.recycler_datail = Utils.findRequiredViewAsType(source, R.id.recycler_datail, "field 'recycler_datail'", RecyclerView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", ArrowRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AssetsGroupOutRecodeFragemnt target = this.target;
    // A repeated unbind throws here, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_datail = null;
    target.ll_empty = null;
    target.mRefreshLayout = null;
  }
}
