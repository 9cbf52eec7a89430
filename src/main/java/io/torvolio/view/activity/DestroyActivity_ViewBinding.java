/*
 * Binds the burn screen's spinner and four text views from a root view into DestroyActivity. It
 * also sends clicks on the submit and back views to the activity's single onClick method, which
 * tells them apart by view id. The two clickable views are kept in fields so unbind can detach
 * their listeners after it clears the bound fields.
 */
package io.torvolio.view.activity;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.torvolio.R;

public class DestroyActivity_ViewBinding implements Unbinder {
  private DestroyActivity target;

  private View view7f08061c;

  private View view7f0801f6;

  public DestroyActivity_ViewBinding(DestroyActivity target) {
    // Searches the window's decor view, so this constructor must run after the content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public DestroyActivity_ViewBinding(final DestroyActivity target, View source) {
    this.target = target;

    View view;
    target.tv_sp_tokenName = Utils.findRequiredViewAsType(source, R.id.tv_sp_tokenName, "field 'tv_sp_tokenName'", Spinner.class);
    target.tv_assid = Utils.findRequiredViewAsType(source, R.id.tv_assid, "field 'tv_assid'", TextView.class);
    target.tv_token_reserved = Utils.findRequiredViewAsType(source, R.id.tv_token_reserved, "field 'tv_token_reserved'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tv_token_num = Utils.findRequiredViewAsType(source, R.id.tv_token_num, "field 'tv_token_num'", TextView.class);
    // The submit view is only given a click handler and gets no field, so nothing in the activity
    // refers to it directly.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    view7f08061c = view;
    // Debounced, so a quick double tap on submit calls onClick once and starts only one burn
    // request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    view7f0801f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DestroyActivity target = this.target;
    // Guards against a second unbind, which would otherwise pass a null target into the clearing
    // steps below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_sp_tokenName = null;
    target.tv_assid = null;
    target.tv_token_reserved = null;
    target.title = null;
    target.tv_token_num = null;

    // Removing the listeners releases their hold on the activity.
    view7f08061c.setOnClickListener(null);
    view7f08061c = null;
    view7f0801f6.setOnClickListener(null);
    view7f0801f6 = null;
  }
}
