/*
 * Assigns CommentRecodeActivity's three view fields by id from the given root and fails if a view
 * is missing or has another type. unbind sets them back to null. No click listeners are bound
 * here.
 */
package io.torvolio.view.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.torvolio.R;
import io.torvolio.utils.refresh.ArrowRefreshLayout;

public class CommentRecodeActivity_ViewBinding implements Unbinder {
  private CommentRecodeActivity target;

  public CommentRecodeActivity_ViewBinding(CommentRecodeActivity target) {
    // Uses the decor view as the root, so the lookup covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public CommentRecodeActivity_ViewBinding(CommentRecodeActivity target, View source) {
    this.target = target;

    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.recycler_recode = Utils.findRequiredViewAsType(source, R.id.recycler_datail, "field 'recycler_recode'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", ArrowRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CommentRecodeActivity target = this.target;
    // A second unbind throws IllegalStateException because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llEmpty = null;
    target.recycler_recode = null;
    target.mRefreshLayout = null;
  }
}
