/*
 * Binds OutMnemonicWordActivity's views through Butter Knife. The constructor loads recycler_view
 * into the activity's field and attaches a debouncing listener on tv_later_copy that forwards
 * clicks to the activity's onClick. unbind clears the field and the listener, and it may run only
 * once.
 */
package io.torvolio.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.torvolio.R;

public class OutMnemonicWordActivity_ViewBinding implements Unbinder {
  private OutMnemonicWordActivity target;

  private View tvLaterCopyView;

  @UiThread
  public OutMnemonicWordActivity_ViewBinding(OutMnemonicWordActivity target) {
    // The window's decor view is the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OutMnemonicWordActivity_ViewBinding(final OutMnemonicWordActivity target,
      View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw when the id is absent; the quoted text names the field or
    // method in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_later_copy, "method 'onClick'");
    tvLaterCopyView = view;
    // The debouncing listener drops repeated clicks that come in quick succession, so a double tap
    // opens one QR dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OutMnemonicWordActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    // Removing the listener releases the reference to the activity that the listener captured.
    tvLaterCopyView.setOnClickListener(null);
    tvLaterCopyView = null;
  }
}
