/*
 * Fills the fragment's three bound view fields from the inflated layout and nulls them again on
 * unbind; ButterKnife.bind in the fragment creates this binding.
 */
package io.torvolio.view.activity.fragment.un_channel;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.torvolio.R;
import io.torvolio.utils.refresh.ArrowRefreshLayout;

public class UnMangeInRecodeFragment_ViewBinding implements Unbinder {
  private UnMangeInRecodeFragment target;

  public UnMangeInRecodeFragment_ViewBinding(UnMangeInRecodeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or its view has another type, so a layout
    // mismatch fails at bind time.
    target.recycler_datail = Utils.findRequiredViewAsType(source, R.id.recycler_datail, "field 'recycler_datail'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", ArrowRefreshLayout.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UnMangeInRecodeFragment target = this.target;
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_datail = null;
    target.refresh_layout = null;
    target.ll_empty = null;
  }
}
