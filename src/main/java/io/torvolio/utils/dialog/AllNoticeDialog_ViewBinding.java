/*
 * Binds the tvMsg field of AllNoticeDialog and sends btn_confirm taps to its onClick through
 * ButterKnife's debouncing listener, which drops taps that arrive too close together. The button
 * is kept in a field so unbind can detach its listener. unbind works once and throws
 * IllegalStateException if called again.
 */
package io.torvolio.utils.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.torvolio.R;

public class AllNoticeDialog_ViewBinding implements Unbinder {
  private AllNoticeDialog target;

  private View view7f08008b;

  /**
   * Uses the decor view as the root for the lookups, so it must run after setContentView.
   */
  public AllNoticeDialog_ViewBinding(AllNoticeDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public AllNoticeDialog_ViewBinding(final AllNoticeDialog target, View source) {
    this.target = target;

    View view;
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    view7f08008b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AllNoticeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMsg = null;

    view7f08008b.setOnClickListener(null);
    view7f08008b = null;
  }
}
