/*
 * Binds SelUnChannelCloseDialog's layout views to the dialog's fields and sends taps on four views
 * to the dialog's single onClick: the close icon, the normal-close image, the force-close image
 * and the submit text. The one-argument constructor looks views up under the window's decor view,
 * and the two-argument constructor does the actual lookups. Each clickable view is also kept here,
 * so unbind can detach its listener after the dialog's own fields are cleared. unbind works once
 * and throws on a second call.
 */
package io.torvolio.utils.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.torvolio.R;

public class SelUnChannelCloseDialog_ViewBinding implements Unbinder {
  /**
   * Stays non-null until unbind, which sets it to null so that a repeated unbind can be detected.
   */
  private SelUnChannelCloseDialog target;

  /**
   * These references let unbind reach the views whose listeners must be removed, because the
   * matching target fields are nulled first.
   */
  private View imgCloseClickView;
  private View normalCloseClickView;
  private View forceCloseClickView;
  private View submitClickView;

  public SelUnChannelCloseDialog_ViewBinding(SelUnChannelCloseDialog target) {
    // The decor view only contains the layout's ids once setContentView has run, so this
    // constructor must be called after that.
    this(target, target.getWindow().getDecorView());
  }

  public SelUnChannelCloseDialog_ViewBinding(final SelUnChannelCloseDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, with the quoted description in its
    // message, if the id is absent or the view has another type.
    target.ll_view = Utils.findRequiredViewAsType(source, R.id.ll_channel_view, "field 'll_view'", LinearLayout.class);
    View view;
    // Finding the view and casting it are separate steps because the same view feeds both the
    // field and the click listener below.
    view = Utils.findRequiredView(source, R.id.img_close, "field 'mImg_close' and method 'onClick'");
    target.mImg_close = Utils.castView(view, R.id.img_close, "field 'mImg_close'", ImageView.class);
    imgCloseClickView = view;
    // A tap that arrives while an earlier one is still being handled is dropped, so a quick double
    // tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All four listeners call the same target.onClick, so that method has to tell the views
        // apart by the clicked view's id.
        target.onClick(clicked);
      }
    });
    target.tv_content_data = Utils.findRequiredViewAsType(source, R.id.tv_content_data, "field 'tv_content_data'", TextView.class);
    target.tv_tilte = Utils.findRequiredViewAsType(source, R.id.tv_tilte, "field 'tv_tilte'", TextView.class);
    target.normalCloseContainer = Utils.findRequiredViewAsType(source, R.id.normalCloseContainer, "field 'normalCloseContainer'", LinearLayout.class);
    target.forceCloseContainer = Utils.findRequiredViewAsType(source, R.id.forceCloseContainer, "field 'forceCloseContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.normalCloseImage, "field 'normalCloseImage' and method 'onClick'");
    target.normalCloseImage = Utils.castView(view, R.id.normalCloseImage, "field 'normalCloseImage'", ImageView.class);
    normalCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.forceCloseImage, "field 'forceCloseImage' and method 'onClick'");
    target.forceCloseImage = Utils.castView(view, R.id.forceCloseImage, "field 'forceCloseImage'", ImageView.class);
    forceCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onClick'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    submitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SelUnChannelCloseDialog target = this.target;
    // This check makes unbind one-shot and catches a dialog being unbound twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_view = null;
    target.mImg_close = null;
    target.tv_content_data = null;
    target.tv_tilte = null;
    target.normalCloseContainer = null;
    target.forceCloseContainer = null;
    target.normalCloseImage = null;
    target.forceCloseImage = null;
    target.tv_submit = null;

    // Removing each listener drops the anonymous class's hold on the old target, so the dialog can
    // be released while the views still exist.
    imgCloseClickView.setOnClickListener(null);
    imgCloseClickView = null;
    normalCloseClickView.setOnClickListener(null);
    normalCloseClickView = null;
    forceCloseClickView.setOnClickListener(null);
    forceCloseClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
  }
}
