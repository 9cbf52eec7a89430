/*
 * Links NotificationDialog's ButterKnife annotations to real views. The constructor looks up the
 * four annotated fields in a source view and routes taps on tv_sure to the dialog's onClick;
 * unbind undoes each of those assignments. Lookups go through ButterKnife's required-view helpers,
 * which throw when an id is missing instead of leaving a field null.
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

public class NotificationDialog_ViewBinding implements Unbinder {
  private NotificationDialog target;

  private View tvSureView;

  @UiThread
  public NotificationDialog_ViewBinding(NotificationDialog target) {
    // Uses the window's decor view as the root, so it must run after setContentView, as
    // ButterKnife.bind(this) in onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotificationDialog_ViewBinding(final NotificationDialog target, View source) {
    this.target = target;

    target.img_close = Utils.findRequiredViewAsType(source, R.id.img_close, "field 'img_close'", ImageView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_tilte = Utils.findRequiredViewAsType(source, R.id.tv_tilte, "field 'tv_tilte'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
    tvSureView = view;
    // ButterKnife's debouncing listener collapses taps that arrive together into one, so the sure
    // action does not run twice from a double tap.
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
    NotificationDialog target = this.target;
    // A second unbind throws, because the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_close = null;
    target.tv_content = null;
    target.tv_time = null;
    target.tv_tilte = null;

    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
