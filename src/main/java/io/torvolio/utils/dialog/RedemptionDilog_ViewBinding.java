/*
 * Connects RedemptionDilog's img_close and tv_num fields and routes the tv_sure button to the
 * dialog's onClick. unbind undoes all three. The one-argument constructor uses the window's decor
 * view as the root, so the content view must already be set, and a missing id makes the required
 * lookup throw.
 */
package io.torvolio.utils.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.torvolio.R;

public class RedemptionDilog_ViewBinding implements Unbinder {
  private RedemptionDilog target;

  private View tvSureView;

  public RedemptionDilog_ViewBinding(RedemptionDilog target) {
    this(target, target.getWindow().getDecorView());
  }

  public RedemptionDilog_ViewBinding(final RedemptionDilog target, View source) {
    this.target = target;

    View view;
    target.img_close = Utils.findRequiredViewAsType(source, R.id.img_close, "field 'img_close'", ImageView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
    tvSureView = view;
    // The debouncing listener ignores quick repeated taps, so the confirm callback is not fired
    // twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RedemptionDilog target = this.target;
    // The target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_close = null;
    target.tv_num = null;

    // Removing the click listener drops the anonymous listener's reference to the dialog.
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
