/*
 * Connects RedemptionOrReinvestmentDialog's close-icon field and its click method to views found
 * in the dialog's window. The one-argument constructor searches the decor view, so it works only
 * once the content view is set, and a missing id throws during lookup. Both choice views get
 * debounced listeners that call target.onClick. unbind clears the field and detaches both
 * listeners.
 */
package io.torvolio.utils.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.torvolio.R;

public class RedemptionOrReinvestmentDialog_ViewBinding implements Unbinder {
  private RedemptionOrReinvestmentDialog target;

  private View view7f0804ae;

  private View view7f0805e7;

  public RedemptionOrReinvestmentDialog_ViewBinding(RedemptionOrReinvestmentDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public RedemptionOrReinvestmentDialog_ViewBinding(final RedemptionOrReinvestmentDialog target,
      View source) {
    this.target = target;

    View view;
    target.img_close = Utils.findRequiredViewAsType(source, R.id.img_close, "field 'img_close'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_Redemption, "method 'onClick'");
    view7f0804ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reinvestment, "method 'onClick'");
    view7f0805e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RedemptionOrReinvestmentDialog target = this.target;
    // A second unbind throws, because the first call already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_close = null;

    view7f0804ae.setOnClickListener(null);
    view7f0804ae = null;
    view7f0805e7.setOnClickListener(null);
    view7f0805e7 = null;
  }
}
