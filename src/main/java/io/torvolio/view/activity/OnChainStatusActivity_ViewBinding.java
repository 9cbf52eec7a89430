/*
 * Binds OnChainStatusActivity's title, answer, image container and check text views from a source
 * view. Clicks on tv_check and tv_delete_tls both go to the activity's single onClick through
 * debouncing listeners, and onClick tells them apart by view id. The decor-view constructor needs
 * the content view to be set already. unbind clears the four fields and both listeners, and it
 * throws if called twice.
 */
package io.torvolio.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.torvolio.R;

public class OnChainStatusActivity_ViewBinding implements Unbinder {
  private OnChainStatusActivity target;

  /**
   * Holds the tv_check view so that unbind can detach the click listener registered on it.
   */
  private View view7f0a09db;

  /**
   * Holds the tv_delete_tls view; the activity has no field for it, so this is the only reference
   * kept.
   */
  private View view7f0a0a1e;

  @UiThread
  public OnChainStatusActivity_ViewBinding(OnChainStatusActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnChainStatusActivity_ViewBinding(final OnChainStatusActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_onchain_status_tilte, "field 'tvTitle'", TextView.class);
    target.tv_onchain_status_answer = Utils.findRequiredViewAsType(source, R.id.tv_onchain_status_answer, "field 'tv_onchain_status_answer'", TextView.class);
    target.ll_view_img = Utils.findRequiredViewAsType(source, R.id.ll_view_img, "field 'll_view_img'", LinearLayout.class);
    // tv_check is found once as a plain View and then cast, so the same instance serves both as
    // the field and as the click source.
    view = Utils.findRequiredView(source, R.id.tv_check, "field 'tv_check' and method 'onClick'");
    target.tv_check = Utils.castView(view, R.id.tv_check, "field 'tv_check'", TextView.class);
    view7f0a09db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only a listener is bound here, so a layout without tv_delete_tls fails at bind time even
    // though no field needs it.
    view = Utils.findRequiredView(source, R.id.tv_delete_tls, "method 'onClick'");
    view7f0a0a1e = view;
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
    OnChainStatusActivity target = this.target;
    // A second unbind call throws here, before any view is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tv_onchain_status_answer = null;
    target.ll_view_img = null;
    target.tv_check = null;

    // Removing the listeners stops them from calling into a target that has already been released.
    view7f0a09db.setOnClickListener(null);
    view7f0a09db = null;
    view7f0a0a1e.setOnClickListener(null);
    view7f0a0a1e = null;
  }
}
