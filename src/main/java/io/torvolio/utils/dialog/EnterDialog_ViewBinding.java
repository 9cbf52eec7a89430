/*
 * Wires EnterDialog's annotated fields and its click handler to views in the dialog window, and
 * undoes that in unbind. The one-argument constructor searches the window's decor view, so the
 * layout must already be set. Both clickable views forward to the same EnterDialog.onClick.
 */
package io.torvolio.utils.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.torvolio.R;

public class EnterDialog_ViewBinding implements Unbinder {
  private EnterDialog target;

  private View view2131231227;

  private View view2131232284;

  public EnterDialog_ViewBinding(EnterDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public EnterDialog_ViewBinding(final EnterDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, so a layout missing any of
    // these views fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.img_close, "field 'mImg_close' and method 'onClick'");
    target.mImg_close = Utils.castView(view, R.id.img_close, "field 'mImg_close'", ImageView.class);
    view2131231227 = view;
    // The debouncing listener ignores further clicks until the current one has been handled, which
    // keeps a double tap from firing onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mEdAbsenteeism = Utils.findRequiredViewAsType(source, R.id.ed_absenteeism, "field 'mEdAbsenteeism'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTv_submit' and method 'onClick'");
    target.mTv_submit = Utils.castView(view, R.id.tv_submit, "field 'mTv_submit'", TextView.class);
    view2131232284 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTv_tilte = Utils.findRequiredViewAsType(source, R.id.tv_tilte, "field 'mTv_tilte'", TextView.class);
  }

  @Override
  public void unbind() {
    EnterDialog target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImg_close = null;
    target.mEdAbsenteeism = null;
    target.mTv_submit = null;
    target.mTv_tilte = null;

    // Removing the listeners drops the views' references back to the dialog.
    view2131231227.setOnClickListener(null);
    view2131231227 = null;
    view2131232284.setOnClickListener(null);
    view2131232284 = null;
  }
}
