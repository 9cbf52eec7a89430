/*
 * Binds CastRecodeActivity to its layout for ButterKnife. The constructors look up the
 * RecyclerView and the empty-state layout by id and store them in the activity's fields, and
 * unbind clears them again.
 */
package io.torvolio.view.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.torvolio.R;

public class CastRecodeActivity_ViewBinding implements Unbinder {
  private CastRecodeActivity target;

  public CastRecodeActivity_ViewBinding(CastRecodeActivity target) {
    // Without an explicit root, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CastRecodeActivity_ViewBinding(CastRecodeActivity target, View source) {
    this.target = target;

    target.recycler_cast_recode = Utils.findRequiredViewAsType(source, R.id.recycler_cast_recode, "field 'recycler_cast_recode'", RecyclerView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CastRecodeActivity target = this.target;
    // A second unbind throws, since the first sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_cast_recode = null;
    target.ll_empty = null;
  }
}
