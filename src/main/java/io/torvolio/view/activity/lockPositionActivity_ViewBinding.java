/*
 * Binds lockPositionActivity's spinner and three text views from the source view, and attaches
 * click listeners to the submit, back and QR-scan views. Each listener calls the activity's
 * onClick. Those three clickable Views are kept here so unbind can detach their listeners after it
 * nulls the activity's view fields. unbind clears target first, so a second call throws.
 */
package io.torvolio.view.activity;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.torvolio.R;

public class lockPositionActivity_ViewBinding implements Unbinder {
  private lockPositionActivity target;

  /**
   * The clickable views are stored only here, not in activity fields, so unbind can reach them.
   */
  private View tvSubmitView;

  private View imgBackView;

  private View buttonofQRView;

  @UiThread
  public lockPositionActivity_ViewBinding(lockPositionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public lockPositionActivity_ViewBinding(final lockPositionActivity target, View source) {
    this.target = target;

    View view;
    target.tv_sp_tokenName = Utils.findRequiredViewAsType(source, R.id.tv_sp_tokenName, "field 'tv_sp_tokenName'", Spinner.class);
    target.tv_assid = Utils.findRequiredViewAsType(source, R.id.tv_assid, "field 'tv_assid'", TextView.class);
    target.tv_token_reserved = Utils.findRequiredViewAsType(source, R.id.tv_token_reserved, "field 'tv_token_reserved'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // These three views are looked up only to receive clicks; the description names just the
    // method, for the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    tvSubmitView = view;
    // All three listeners call the same onClick, which chooses what to do by comparing view ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonofQR, "method 'onClick'");
    buttonofQRView = view;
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
    lockPositionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target cleared first, a repeated unbind call fails at the check above.
    this.target = null;

    target.tv_sp_tokenName = null;
    target.tv_assid = null;
    target.tv_token_reserved = null;
    target.title = null;

    // The anonymous listeners capture target, so removing them drops this binding's remaining
    // links to the activity.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    buttonofQRView.setOnClickListener(null);
    buttonofQRView = null;
  }
}
