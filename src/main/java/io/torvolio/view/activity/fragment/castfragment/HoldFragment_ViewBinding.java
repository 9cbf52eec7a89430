/*
 * Binds the list, empty view and summary text of HoldFragment to views in its layout by id. unbind
 * clears those three fields again and may run only once.
 */
package io.torvolio.view.activity.fragment.castfragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.torvolio.R;

public class HoldFragment_ViewBinding implements Unbinder {
  private HoldFragment target;

  /**
   * Each lookup throws if the id is absent from source or the view has a different type from the
   * field.
   */
  @UiThread
  public HoldFragment_ViewBinding(HoldFragment target, View source) {
    this.target = target;

    target.recycler_datail = Utils.findRequiredViewAsType(source, R.id.recycler_datail, "field 'recycler_datail'", RecyclerView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HoldFragment target = this.target;
    // target is cleared first, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_datail = null;
    target.ll_empty = null;
    target.tv_num = null;
  }
}
