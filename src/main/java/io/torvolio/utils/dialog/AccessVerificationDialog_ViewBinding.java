/*
 * Fills the view fields of AccessVerificationDialog by looking up each id in a root view and
 * casting it to the expected type, and clears them again on unbind. The one-argument constructor
 * uses the dialog window's decor view as that root, so it works only after setContentView has
 * inflated the layout. Each lookup is required: a missing id or a wrong view type throws at bind
 * time, and the error message names the field.
 */
package io.torvolio.utils.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.torvolio.R;

public class AccessVerificationDialog_ViewBinding implements Unbinder {
  private AccessVerificationDialog target;

  public AccessVerificationDialog_ViewBinding(AccessVerificationDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Writes the dialog's package-private fields directly, so Java access rules keep those fields
   * from being private.
   */
  public AccessVerificationDialog_ViewBinding(AccessVerificationDialog target, View source) {
    this.target = target;

    target.tv_msg = Utils.findRequiredViewAsType(source, R.id.tv_msg1, "field 'tv_msg'", TextView.class);
    target.tv_msg2 = Utils.findRequiredViewAsType(source, R.id.tv_msg2, "field 'tv_msg2'", TextView.class);
    target.mImg_close = Utils.findRequiredViewAsType(source, R.id.img_close, "field 'mImg_close'", ImageView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_Verification_status, "field 'tv_status'", TextView.class);
    target.cb_tapr = Utils.findRequiredViewAsType(source, R.id.cb_tapr, "field 'cb_tapr'", CheckBox.class);
    target.tv_acc = Utils.findRequiredViewAsType(source, R.id.tv_acc, "field 'tv_acc'", TextView.class);
    target.mImg_copy = Utils.findRequiredViewAsType(source, R.id.cb_copy, "field 'mImg_copy'", ImageView.class);
    target.tv_notice1 = Utils.findRequiredViewAsType(source, R.id.tv_notice1, "field 'tv_notice1'", TextView.class);
    target.tv_notice2 = Utils.findRequiredViewAsType(source, R.id.tv_notice2, "field 'tv_notice2'", TextView.class);
    target.tv_msg3 = Utils.findRequiredViewAsType(source, R.id.tv_msg3, "field 'tv_msg3'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.mImg_copy_num = Utils.findRequiredViewAsType(source, R.id.cb_copy_num, "field 'mImg_copy_num'", ImageView.class);
  }

  /**
   * Unbinding works only once: the first call nulls target and every bound field, and a second
   * call throws IllegalStateException.
   */
  @Override
  public void unbind() {
    AccessVerificationDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_msg = null;
    target.tv_msg2 = null;
    target.mImg_close = null;
    target.tv_status = null;
    target.cb_tapr = null;
    target.tv_acc = null;
    target.mImg_copy = null;
    target.tv_notice1 = null;
    target.tv_notice2 = null;
    target.tv_msg3 = null;
    target.tv_num = null;
    target.mImg_copy_num = null;
  }
}
