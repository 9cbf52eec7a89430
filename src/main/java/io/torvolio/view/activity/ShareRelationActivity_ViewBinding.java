/*
 * Connects ShareRelationActivity's annotated fields and click handler to views under a root view,
 * and undoes this in unbind. The one-argument constructor uses the window's decor view as the
 * root. The two-argument constructor looks up each required id, casts it to the field's type, and
 * gives tv_bing_sure and tv_copy_version debounced listeners that both call target.onClick. unbind
 * may run only once; it clears the fields and detaches both listeners.
 */
package io.torvolio.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.torvolio.R;

public class ShareRelationActivity_ViewBinding implements Unbinder {
  private ShareRelationActivity target;

  /**
   * Kept so unbind can detach the listener from tv_bing_sure; the next field does the same for
   * tv_copy_version.
   */
  private View view7f0804f6;

  private View view7f080529;

  public ShareRelationActivity_ViewBinding(ShareRelationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShareRelationActivity_ViewBinding(ShareRelationActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source, so the layout must contain
    // every id bound here.
    target.tvReferrerCode = Utils.findRequiredViewAsType(source, R.id.tv_referrer_code, "field 'tvReferrerCode'", TextView.class);
    target.edReferrer = Utils.findRequiredViewAsType(source, R.id.ed_referrer, "field 'edReferrer'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_bing_sure, "field 'tv_bing_sure' and method 'onClick'");
    target.tv_bing_sure = Utils.castView(view, R.id.tv_bing_sure, "field 'tv_bing_sure'", TextView.class);
    view7f0804f6 = view;
    // The debouncing listener filters rapid repeat clicks before it forwards to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_Direct_thrust = Utils.findRequiredViewAsType(source, R.id.tv_Direct_thrust, "field 'tv_Direct_thrust'", TextView.class);
    target.ivQr = Utils.findRequiredViewAsType(source, R.id.iv_qr, "field 'ivQr'", ImageView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.ll_iphone = Utils.findRequiredViewAsType(source, R.id.ll_iphone, "field 'll_iphone'", LinearLayout.class);
    target.edIphone = Utils.findRequiredViewAsType(source, R.id.ed_iphone, "field 'edIphone'", EditText.class);
    target.tv_Direct_thrust2 = Utils.findRequiredViewAsType(source, R.id.tv_Direct_thrust2, "field 'tv_Direct_thrust2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_copy_version, "method 'onClick'");
    view7f080529 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShareRelationActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReferrerCode = null;
    target.edReferrer = null;
    target.tv_bing_sure = null;
    target.tv_Direct_thrust = null;
    target.ivQr = null;
    target.tvVersion = null;
    target.ll_iphone = null;
    target.edIphone = null;
    target.tv_Direct_thrust2 = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    view7f0804f6.setOnClickListener(null);
    view7f0804f6 = null;
    view7f080529.setOnClickListener(null);
    view7f080529 = null;
  }
}
