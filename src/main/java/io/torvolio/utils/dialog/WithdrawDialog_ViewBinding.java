/*
 * Binds WithdrawDialog's views with Butter Knife. The constructor resolves the amount text, close
 * image and fee text by id into the dialog's fields. It also routes taps on the confirm view to
 * the dialog's onClick through a debouncing listener. unbind nulls those fields and removes the
 * listener, and it may run only once because it clears the target it checks.
 */
package io.torvolio.utils.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.torvolio.R;

public class WithdrawDialog_ViewBinding implements Unbinder {
  private WithdrawDialog target;

  private View viewTvSure;

  @UiThread
  public WithdrawDialog_ViewBinding(WithdrawDialog target) {
    // The window's decor view is the search root, so the dialog must already have a window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawDialog_ViewBinding(final WithdrawDialog target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view has the wrong type, and the
    // quoted text names the field in the error.
    target.tv_Num = Utils.findRequiredViewAsType(source, R.id.tv_Num, "field 'tv_Num'", TextView.class);
    target.img_close = Utils.findRequiredViewAsType(source, R.id.img_close, "field 'img_close'", ImageView.class);
    target.tv_free = Utils.findRequiredViewAsType(source, R.id.tv_free, "field 'tv_free'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
    viewTvSure = view;
    // Rapid repeat taps are filtered before one reaches the dialog's onClick.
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
    WithdrawDialog target = this.target;
    // A repeated unbind fails here because the first call nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_Num = null;
    target.img_close = null;
    target.tv_free = null;

    viewTvSure.setOnClickListener(null);
    viewTvSure = null;
  }
}
