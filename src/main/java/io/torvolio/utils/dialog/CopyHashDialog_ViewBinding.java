/*
 * Wires CopyHashDialog to its layout views. It looks up tv_content, tv_submit and img_close in the
 * dialog's decor view, stores tv_content in mTv_content, and attaches a debouncing click listener
 * to each view that forwards to the dialog's onClick. unbind reverses this wiring once and throws
 * if it is called again.
 */
package io.torvolio.utils.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.torvolio.R;

public class CopyHashDialog_ViewBinding implements Unbinder {
  private CopyHashDialog target;

  private View view7f080526;

  private View view7f08061c;

  private View view7f0801fb;

  public CopyHashDialog_ViewBinding(CopyHashDialog target) {
    // Searches from the decor view. It therefore only works after setContentView, which is why
    // onCreate binds right after setting the layout.
    this(target, target.getWindow().getDecorView());
  }

  public CopyHashDialog_ViewBinding(final CopyHashDialog target, View source) {
    this.target = target;

    View view;
    // tv_content is bound twice: as the mTv_content field and as a click source. The description
    // string names both for the error raised if the view is missing.
    view = Utils.findRequiredView(source, R.id.tv_content, "field 'mTv_content' and method 'onClick'");
    target.mTv_content = Utils.castView(view, R.id.tv_content, "field 'mTv_content'", TextView.class);
    view7f080526 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    view7f08061c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onClick'");
    view7f0801fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CopyHashDialog target = this.target;
    // A second unbind throws, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTv_content = null;

    // Each listener is removed before its reference is cleared, so the views stop forwarding
    // clicks to the released dialog.
    view7f080526.setOnClickListener(null);
    view7f080526 = null;
    view7f08061c.setOnClickListener(null);
    view7f08061c = null;
    view7f0801fb.setOnClickListener(null);
    view7f0801fb = null;
  }
}
