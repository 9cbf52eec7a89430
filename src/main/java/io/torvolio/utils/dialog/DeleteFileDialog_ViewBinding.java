/*
 * Binds DeleteFileDialog to its layout. It assigns et_filePath from the decor view and attaches
 * debouncing click listeners on tv_delete and img_close that forward to the dialog's onClick.
 * unbind clears the field and listeners, and may run only once.
 */
package io.torvolio.utils.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.torvolio.R;

public class DeleteFileDialog_ViewBinding implements Unbinder {
  private DeleteFileDialog target;

  private View view7f08053b;

  private View view7f0801fb;

  public DeleteFileDialog_ViewBinding(DeleteFileDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeleteFileDialog_ViewBinding(final DeleteFileDialog target, View source) {
    this.target = target;

    View view;
    // et_filePath is bound as a field only, with no click listener.
    target.et_filePath = Utils.findRequiredViewAsType(source, R.id.et_filePath, "field 'et_filePath'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onClick'");
    view7f08053b = view;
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
    DeleteFileDialog target = this.target;
    // Calling unbind again after bindings are cleared throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_filePath = null;

    // Listeners are detached before the references are dropped, so later taps no longer reach the
    // dialog.
    view7f08053b.setOnClickListener(null);
    view7f08053b = null;
    view7f0801fb.setOnClickListener(null);
    view7f0801fb = null;
  }
}
