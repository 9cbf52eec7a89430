/*
 * Connects an AssetsGroupInRecodeFragemnt to its layout through ButterKnife's Unbinder. The
 * constructor assigns the recycler, the empty-state layout and the refresh layout, each found by
 * id in source. unbind sets those three fields to null and clears target.
 */
package io.torvolio.view.activity.fragment.onchain_assets_group;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.torvolio.R;
import io.torvolio.utils.refresh.ArrowRefreshLayout;

public class AssetsGroupInRecodeFragemnt_ViewBinding implements Unbinder {
  private AssetsGroupInRecodeFragemnt target;

  public AssetsGroupInRecodeFragemnt_ViewBinding(AssetsGroupInRecodeFragemnt target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when a view is missing or has another type, so the layout must
    // contain all three ids.
    target.recycler_datail = Utils.findRequiredViewAsType(source, R.id.recycler_datail, "field 'recycler_datail'", RecyclerView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", ArrowRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AssetsGroupInRecodeFragemnt target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_datail = null;
    target.ll_empty = null;
    target.mRefreshLayout = null;
  }
}
