/*
 * Connects SelNoticeDialog's annotated fields to views in its content and routes clicks on the
 * close icon and the submit button to its onClick. Each click goes through a
 * DebouncingOnClickListener, which drops a second click that arrives right after the first. unbind
 * clears the fields and both click listeners, and viewImgClose and viewTvSubmit are kept so it can
 * do so.
 */
package io.torvolio.utils.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.torvolio.R;

public class SelNoticeDialog_ViewBinding implements Unbinder {
  private SelNoticeDialog target;

  private View viewImgClose;

  private View viewTvSubmit;

  public SelNoticeDialog_ViewBinding(SelNoticeDialog target) {
    // Uses the decor view, so it works only after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public SelNoticeDialog_ViewBinding(final SelNoticeDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the description string is used in
    // that error message.
    view = Utils.findRequiredView(source, R.id.img_close, "field 'mImg_close' and method 'onClick'");
    target.mImg_close = Utils.castView(view, R.id.img_close, "field 'mImg_close'", ImageView.class);
    viewImgClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_content_data = Utils.findRequiredViewAsType(source, R.id.tv_content_data, "field 'tv_content_data'", TextView.class);
    target.tv_tilte = Utils.findRequiredViewAsType(source, R.id.tv_tilte, "field 'tv_tilte'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onClick'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_usercode = Utils.findRequiredViewAsType(source, R.id.tv_usercode, "field 'tv_usercode'", TextView.class);
  }

  @Override
  public void unbind() {
    SelNoticeDialog target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImg_close = null;
    target.tv_content_data = null;
    target.tv_tilte = null;
    target.tv_submit = null;
    target.tv_usercode = null;

    viewImgClose.setOnClickListener(null);
    viewImgClose = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
  }
}
