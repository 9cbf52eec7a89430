/*
 * Binds MyinterestFragment's list and empty view to the views with matching ids in its layout, and
 * sets both fields back to null on unbind.
 */
package io.torvolio.view.activity.fragment.castfragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.torvolio.R;

public class MyinterestFragment_ViewBinding implements Unbinder {
  private MyinterestFragment target;

  /**
   * Throws if either id is absent from source or its view has a different type from the field.
   */
  @UiThread
  public MyinterestFragment_ViewBinding(MyinterestFragment target, View source) {
    this.target = target;

    target.recycler_datail = Utils.findRequiredViewAsType(source, R.id.recycler_datail, "field 'recycler_datail'", RecyclerView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyinterestFragment target = this.target;
    // A second unbind finds target null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_datail = null;
    target.ll_empty = null;
  }
}
