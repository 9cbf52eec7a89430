/*
 * Connects RewardRecodeActicity's list, refresh layout and empty view to its layout and clears
 * them on unbind. Bind after the content view is set; a second unbind throws.
 */
package io.torvolio.view.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.torvolio.R;
import io.torvolio.utils.refresh.ArrowRefreshLayout;

public class RewardRecodeActicity_ViewBinding implements Unbinder {
  private RewardRecodeActicity target;

  @UiThread
  public RewardRecodeActicity_ViewBinding(RewardRecodeActicity target) {
    // Searches from the decor view, so the activity's layout must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RewardRecodeActicity_ViewBinding(RewardRecodeActicity target, View source) {
    this.target = target;

    target.recycler_recode = Utils.findRequiredViewAsType(source, R.id.recycler_datail, "field 'recycler_recode'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", ArrowRefreshLayout.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first turns a repeated unbind into an IllegalStateException.
    RewardRecodeActicity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, RewardRecodeActicity's setRefreshLayout returns early instead of
    // touching the layout.
    target.recycler_recode = null;
    target.mRefreshLayout = null;
    target.ll_empty = null;
  }
}
