/*
 * Binds MnemonicVerifyActivity's four word fields and its notice label to views found under the
 * given root, and sends clicks on the submit view to onClick. unbind reverses all of this. The
 * binding must exist before the activity's init uses these fields, because the watchers and
 * createView read them directly.
 */
package io.torvolio.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.torvolio.R;

public class MnemonicVerifyActivity_ViewBinding implements Unbinder {
  private MnemonicVerifyActivity target;

  /**
   * Holds the submit view so that unbind can remove its listener.
   */
  private View view7f0904c1;

  @UiThread
  public MnemonicVerifyActivity_ViewBinding(MnemonicVerifyActivity target) {
    // Uses the window's decor view as the root, so the lookup covers the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MnemonicVerifyActivity_ViewBinding(final MnemonicVerifyActivity target, View source) {
    this.target = target;

    View view;
    // Each field is required: a missing id or a view of the wrong type makes binding fail at once
    // instead of leaving a null field.
    target.ed_moemonic_verify_1 = Utils.findRequiredViewAsType(source, R.id.ed_moemonic_verify_1, "field 'ed_moemonic_verify_1'", EditText.class);
    target.ed_moemonic_verify_2 = Utils.findRequiredViewAsType(source, R.id.ed_moemonic_verify_2, "field 'ed_moemonic_verify_2'", EditText.class);
    target.ed_moemonic_verify_23 = Utils.findRequiredViewAsType(source, R.id.ed_moemonic_verify_23, "field 'ed_moemonic_verify_23'", EditText.class);
    target.ed_moemonic_verify_24 = Utils.findRequiredViewAsType(source, R.id.ed_moemonic_verify_24, "field 'ed_moemonic_verify_24'", EditText.class);
    target.tv_password_notice = Utils.findRequiredViewAsType(source, R.id.tv_password_notice, "field 'tv_password_notice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    view7f0904c1 = view;
    // The debouncing listener ignores a click that follows another too quickly, so a fast double
    // tap on submit shows one result.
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
    MnemonicVerifyActivity target = this.target;
    // A second call to unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.ed_moemonic_verify_1 = null;
    target.ed_moemonic_verify_2 = null;
    target.ed_moemonic_verify_23 = null;
    target.ed_moemonic_verify_24 = null;
    target.tv_password_notice = null;

    view7f0904c1.setOnClickListener(null);
    view7f0904c1 = null;
  }
}
