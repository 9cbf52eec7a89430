/*
 * Looks up the history screen's list and its empty-state layout under a root view and stores them
 * in the activity, then clears both fields on unbind. It has no click handlers, so unbinding only
 * nulls the fields and marks the binding as used.
 */
package io.torvolio.view.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.torvolio.R;

public class DealPublishHistoryRecodeActivity_ViewBinding implements Unbinder {
  private DealPublishHistoryRecodeActivity target;

  public DealPublishHistoryRecodeActivity_ViewBinding(DealPublishHistoryRecodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DealPublishHistoryRecodeActivity_ViewBinding(DealPublishHistoryRecodeActivity target,
      View source) {
    this.target = target;

    target.recycler_cast_recode = Utils.findRequiredViewAsType(source, R.id.recycler_cast_recode, "field 'recycler_cast_recode'", RecyclerView.class);
    // A missing id makes the lookup throw, so the layout must contain both views.
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DealPublishHistoryRecodeActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_cast_recode = null;
    target.ll_empty = null;
  }
}
