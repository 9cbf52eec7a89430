/*
 * Finds AllLpFragment's four views by id in the inflated layout, stores them in its
 * package-visible fields, and clears them again in unbind. findRequiredViewAsType throws at bind
 * time if an id is missing or has the wrong type, so the layout must contain all four views.
 */
package io.torvolio.view.activity.fragment.flow;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.torvolio.R;
import io.torvolio.utils.refresh.ArrowRefreshLayout;

public class AllLpFragment_ViewBinding implements Unbinder {
  private AllLpFragment target;

  @UiThread
  public AllLpFragment_ViewBinding(AllLpFragment target, View source) {
    this.target = target;

    target.recycler_recode = Utils.findRequiredViewAsType(source, R.id.recycler_datail, "field 'recycler_recode'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", ArrowRefreshLayout.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.tv_delete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tv_delete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllLpFragment target = this.target;
    // Unbinding is allowed only once; target is nulled here, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_recode = null;
    target.mRefreshLayout = null;
    target.ll_empty = null;
    target.tv_delete = null;
  }
}
