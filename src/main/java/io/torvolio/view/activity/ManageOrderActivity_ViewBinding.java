/*
 * Connects ManageOrderActivity's RecyclerView field and its Save click to views in the given root,
 * and undoes both on unbind. The one-argument constructor uses the window's decor view as the
 * root. Save clicks go through a DebouncingOnClickListener to the activity's onClick.
 */
package io.torvolio.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.torvolio.R;

public class ManageOrderActivity_ViewBinding implements Unbinder {
  private ManageOrderActivity target;

  /**
   * Kept so that unbind can remove the listener from the Save view.
   */
  private View view7f09043d;

  @UiThread
  public ManageOrderActivity_ViewBinding(ManageOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManageOrderActivity_ViewBinding(final ManageOrderActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rvItems, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_Save, "method 'onClick'");
    view7f09043d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ManageOrderActivity target = this.target;
    // A second call to unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the field drops the activity's reference to the view.
    target.recyclerView = null;

    view7f09043d.setOnClickListener(null);
    view7f09043d = null;
  }
}
