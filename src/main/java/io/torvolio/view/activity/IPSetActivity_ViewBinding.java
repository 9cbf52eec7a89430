/*
 * Connects IPSetActivity's annotated fields and click handler to the views in its layout. The
 * one-argument constructor uses the window's decor view as the search root. The two-argument one
 * looks up each view with findRequiredViewAsType or findRequiredView, which throw when an id is
 * absent or the type does not match. It also attaches DebouncingOnClickListener instances that
 * forward clicks on tv_set1, tv_set2, tv_log and tv_submit to onClick. unbind reverses this once:
 * it nulls the activity's fields and detaches those listeners.
 */
package io.torvolio.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.torvolio.R;

public class IPSetActivity_ViewBinding implements Unbinder {
  private IPSetActivity target;

  /**
   * The clickable views are held here only so unbind can remove their listeners.
   */
  private View view2131232266;

  private View view2131232267;

  private View view2131232128;

  private View view2131232284;

  public IPSetActivity_ViewBinding(IPSetActivity target) {
    // Needs the activity's content view to be in place already, since the decor view is the root
    // of every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public IPSetActivity_ViewBinding(final IPSetActivity target, View source) {
    this.target = target;

    target.ed_ip_1 = Utils.findRequiredViewAsType(source, R.id.ed_ip_1, "field 'ed_ip_1'", TextView.class);
    target.ed_ip_2 = Utils.findRequiredViewAsType(source, R.id.ed_ip_2, "field 'ed_ip_2'", EditText.class);
    target.ed_ip_3 = Utils.findRequiredViewAsType(source, R.id.ed_ip_3, "field 'ed_ip_3'", EditText.class);
    target.ed_ip_4 = Utils.findRequiredViewAsType(source, R.id.ed_ip_4, "field 'ed_ip_4'", TextView.class);
    target.ed_port = Utils.findRequiredViewAsType(source, R.id.ed_port, "field 'ed_port'", EditText.class);
    target.ed_rpcuser = Utils.findRequiredViewAsType(source, R.id.ed_rpcuser, "field 'ed_rpcuser'", EditText.class);
    target.ed_rpcpassword = Utils.findRequiredViewAsType(source, R.id.ed_rpcpassword, "field 'ed_rpcpassword'", EditText.class);
    target.tv_current_ip = Utils.findRequiredViewAsType(source, R.id.tv_current_ip, "field 'tv_current_ip'", TextView.class);
    target.ed_port2 = Utils.findRequiredViewAsType(source, R.id.ed_port2, "field 'ed_port2'", EditText.class);
    View view;
    // findRequiredView followed by castView is used where one view backs both a field and a
    // listener. The description string becomes the error message if the lookup fails.
    view = Utils.findRequiredView(source, R.id.tv_set1, "field 'tv_set1' and method 'onClick'");
    target.tv_set1 = Utils.castView(view, R.id.tv_set1, "field 'tv_set1'", TextView.class);
    view2131232266 = view;
    // A debouncing listener ignores further clicks until its posted re-enable runs, so a quick
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_set2, "field 'tv_set2' and method 'onClick'");
    target.tv_set2 = Utils.castView(view, R.id.tv_set2, "field 'tv_set2'", TextView.class);
    view2131232267 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_set0 = Utils.findRequiredViewAsType(source, R.id.tv_set0, "field 'tv_set0'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_log, "field 'tv_log' and method 'onClick'");
    target.tv_log = Utils.castView(view, R.id.tv_log, "field 'tv_log'", TextView.class);
    view2131232128 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_submit has no field in the activity, so only its listener and stored view are kept.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    view2131232284 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IPSetActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ed_ip_1 = null;
    target.ed_ip_2 = null;
    target.ed_ip_3 = null;
    target.ed_ip_4 = null;
    target.ed_port = null;
    target.ed_rpcuser = null;
    target.ed_rpcpassword = null;
    target.tv_current_ip = null;
    target.ed_port2 = null;
    target.tv_set1 = null;
    target.tv_set2 = null;
    target.tv_set0 = null;
    target.tv_log = null;

    // Detaching the listeners drops the anonymous classes, which capture target, so the views no
    // longer reference the activity.
    view2131232266.setOnClickListener(null);
    view2131232266 = null;
    view2131232267.setOnClickListener(null);
    view2131232267 = null;
    view2131232128.setOnClickListener(null);
    view2131232128 = null;
    view2131232284.setOnClickListener(null);
    view2131232284 = null;
  }
}
