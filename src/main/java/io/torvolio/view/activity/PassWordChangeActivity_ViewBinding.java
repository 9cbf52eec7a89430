/*
 * Connects PassWordChangeActivity to its layout. The constructor looks up the three password
 * fields by id and fails if any is missing or of the wrong type. It also routes clicks on
 * tv_submit through a debouncing listener to the activity's onClick. unbind reverses this by
 * nulling the fields and detaching the listener.
 */
package io.torvolio.view.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.torvolio.R;

public class PassWordChangeActivity_ViewBinding implements Unbinder {
  private PassWordChangeActivity target;

  private View viewTvSubmit;

  public PassWordChangeActivity_ViewBinding(PassWordChangeActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public PassWordChangeActivity_ViewBinding(final PassWordChangeActivity target, View source) {
    this.target = target;

    View view;
    target.ed_input_old_passWord = Utils.findRequiredViewAsType(source, R.id.ed_input_old_passWord, "field 'ed_input_old_passWord'", EditText.class);
    target.ed_input_new_passWord = Utils.findRequiredViewAsType(source, R.id.ed_input_new_passWord, "field 'ed_input_new_passWord'", EditText.class);
    target.ed_reuse_input_passWord = Utils.findRequiredViewAsType(source, R.id.ed_reuse_input_passWord, "field 'ed_reuse_input_passWord'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    // Kept so unbind can later detach the click listener.
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PassWordChangeActivity target = this.target;
    // A second unbind fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ed_input_old_passWord = null;
    target.ed_input_new_passWord = null;
    target.ed_reuse_input_passWord = null;

    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
  }
}
