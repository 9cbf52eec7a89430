/*
 * Finds the wallet-creation screen's four text inputs, its password image and its submit view
 * under a root view, and stores them in the activity's fields. Clicks on the image and on the
 * submit view both go to the same submitClick method through debounced listeners. The constructor
 * makes every lookup at once, and unbind undoes them by clearing the fields and detaching both
 * listeners.
 */
package io.torvolio.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.torvolio.R;

public class CreateWalletActivity_ViewBinding implements Unbinder {
  private CreateWalletActivity target;

  /**
   * Kept only so unbind can take the click listener back off the password image.
   */
  private View view7f080208;

  private View view7f08061c;

  public CreateWalletActivity_ViewBinding(CreateWalletActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set, or each required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public CreateWalletActivity_ViewBinding(final CreateWalletActivity target, View source) {
    this.target = target;

    View view;
    target.name = Utils.findRequiredViewAsType(source, R.id.ed_wallet_name, "field 'name'", EditText.class);
    target.pwd = Utils.findRequiredViewAsType(source, R.id.ed_input_passWord, "field 'pwd'", EditText.class);
    target.reusePwd = Utils.findRequiredViewAsType(source, R.id.ed_reuse_input_passWord, "field 'reusePwd'", EditText.class);
    target.remindTxt = Utils.findRequiredViewAsType(source, R.id.ed_remind_txt, "field 'remindTxt'", EditText.class);
    // One lookup serves both the field and the click handler, so the layout view must be an
    // ImageView for the cast on the next line to succeed.
    view = Utils.findRequiredView(source, R.id.img_passWord, "field 'imgPasswordSate' and method 'submitClick'");
    target.imgPasswordSate = Utils.castView(view, R.id.img_passWord, "field 'imgPasswordSate'", ImageView.class);
    view7f080208 = view;
    // The debouncing listener drops rapid repeat taps, so a double tap calls submitClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'submitClick'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    view7f08061c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreateWalletActivity target = this.target;
    // Unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.pwd = null;
    target.reusePwd = null;
    target.remindTxt = null;
    target.imgPasswordSate = null;
    target.mTvSubmit = null;

    // Detaching the listeners drops the anonymous classes' hold on the activity, which would
    // otherwise outlive unbind through the views.
    view7f080208.setOnClickListener(null);
    view7f080208 = null;
    view7f08061c.setOnClickListener(null);
    view7f08061c = null;
  }
}
