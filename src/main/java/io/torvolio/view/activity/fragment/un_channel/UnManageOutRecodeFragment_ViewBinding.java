/*
 * Looks up the three views UnManageOutRecodeFragment uses and stores them in its fields, throwing
 * if any id is missing under source. unbind clears those fields and may run only once; a second
 * call throws IllegalStateException.
 */
package io.torvolio.view.activity.fragment.un_channel;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.torvolio.R;
import io.torvolio.utils.refresh.ArrowRefreshLayout;

public class UnManageOutRecodeFragment_ViewBinding implements Unbinder {
  private UnManageOutRecodeFragment target;

  @UiThread
  public UnManageOutRecodeFragment_ViewBinding(UnManageOutRecodeFragment target,
      View source) {
    this.target = target;

    target.recycler_datail = Utils.findRequiredViewAsType(source, R.id.recycler_datail, "field 'recycler_datail'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", ArrowRefreshLayout.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnManageOutRecodeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind is stopped by the check above.
    this.target = null;

    target.recycler_datail = null;
    target.refresh_layout = null;
    target.ll_empty = null;
  }
}
