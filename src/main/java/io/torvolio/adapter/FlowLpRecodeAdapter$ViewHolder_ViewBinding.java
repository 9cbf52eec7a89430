/*
 * Wires the two ButterKnife-annotated text views of FlowLpRecodeAdapter.ViewHolder to views in a
 * row layout, and releases them again. The constructor fills the fields from the source view, and
 * unbind clears them and may be called only once.
 */
package io.torvolio.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.torvolio.R;

public class FlowLpRecodeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FlowLpRecodeAdapter.ViewHolder target;

  public FlowLpRecodeAdapter$ViewHolder_ViewBinding(FlowLpRecodeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or has another view type, and the quoted
    // field name appears in that error.
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type_txt, "field 'tv_type'", TextView.class);
    target.tv_lp_txt = Utils.findRequiredViewAsType(source, R.id.tv_lp_txt, "field 'tv_lp_txt'", TextView.class);
  }

  @Override
  public void unbind() {
    FlowLpRecodeAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_type = null;
    target.tv_lp_txt = null;
  }
}
