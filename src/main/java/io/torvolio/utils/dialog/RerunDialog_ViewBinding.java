/*
 * Binds RerunDialog's amount, close and fee views and its confirm handler to views in the dialog
 * window. The one-argument constructor uses the decor view, so it works only after setContentView,
 * and missing ids throw during lookup. Only tv_sure gets a listener here; it is debounced and
 * routed to target.onClick. unbind nulls the three fields and the confirm listener, and a second
 * call throws.
 */
package io.torvolio.utils.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.torvolio.R;

public class RerunDialog_ViewBinding implements Unbinder {
  private RerunDialog target;

  private View view7f08061d;

  public RerunDialog_ViewBinding(RerunDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public RerunDialog_ViewBinding(final RerunDialog target, View source) {
    this.target = target;

    View view;
    target.ed_rerun_Num = Utils.findRequiredViewAsType(source, R.id.ed_rerun_Num, "field 'ed_rerun_Num'", TextView.class);
    target.img_close = Utils.findRequiredViewAsType(source, R.id.img_close, "field 'img_close'", ImageView.class);
    target.tv_free = Utils.findRequiredViewAsType(source, R.id.tv_free, "field 'tv_free'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
    view7f08061d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RerunDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ed_rerun_Num = null;
    target.img_close = null;
    target.tv_free = null;

    view7f08061d.setOnClickListener(null);
    view7f08061d = null;
  }
}
