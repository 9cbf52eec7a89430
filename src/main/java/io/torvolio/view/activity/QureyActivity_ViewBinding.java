/*
 * Fills QureyActivity's list and empty-state fields from a given root view, or from the window
 * decor view, and unbind nulls them. A second unbind throws because target is cleared first.
 */
package io.torvolio.view.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.torvolio.R;

public class QureyActivity_ViewBinding implements Unbinder {
  private QureyActivity target;

  public QureyActivity_ViewBinding(QureyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QureyActivity_ViewBinding(QureyActivity target, View source) {
    this.target = target;

    target.recycler_datail = Utils.findRequiredViewAsType(source, R.id.recycler_datail, "field 'recycler_datail'", RecyclerView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    QureyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_datail = null;
    target.ll_empty = null;
  }
}
