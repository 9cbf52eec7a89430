/*
 * Connects FreeEnterInDialog's annotated fields and its onClick handler to views in the dialog
 * window, and reverses that in unbind. The one-argument constructor searches the window's decor
 * view, so setContentView must already have run. The close icon and the submit view both forward
 * to the same onClick, and each is found with a lookup that throws if the id is missing.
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

public class FreeEnterInDialog_ViewBinding implements Unbinder {
  private FreeEnterInDialog target;

  private View view2131231227;

  private View view2131232284;

  public FreeEnterInDialog_ViewBinding(FreeEnterInDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public FreeEnterInDialog_ViewBinding(final FreeEnterInDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_close, "field 'mImg_close' and method 'onClick'");
    target.mImg_close = Utils.castView(view, R.id.img_close, "field 'mImg_close'", ImageView.class);
    view2131231227 = view;
    // The debouncing listener ignores repeat clicks until the current one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mEdAbsenteeism = Utils.findRequiredViewAsType(source, R.id.ed_absenteeism, "field 'mEdAbsenteeism'", EditText.class);
    target.tv_tilte = Utils.findRequiredViewAsType(source, R.id.tv_tilte, "field 'tv_tilte'", TextView.class);
    // Submit is bound only for its click and assigned to no field, so unbind clears just its
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    view2131232284 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    FreeEnterInDialog target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImg_close = null;
    target.mEdAbsenteeism = null;
    target.tv_tilte = null;

    // Removing the listeners drops the views' references back to the dialog.
    view2131231227.setOnClickListener(null);
    view2131231227 = null;
    view2131232284.setOnClickListener(null);
    view2131232284 = null;
  }
}
