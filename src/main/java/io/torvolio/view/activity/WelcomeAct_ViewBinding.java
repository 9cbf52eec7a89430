/*
 * Binds WelcomeAct's views to its fields and sends clicks on three of them to the activity's
 * single onClick. The one-argument constructor passes the window's decor view to the two-argument
 * one, which does all the work. For each id it finds the view, casts it and stores it in the
 * activity. For the clickable views it also keeps the View here so unbind can detach the listener
 * later. unbind has to run after binding; once it has cleared the bindings, a second call throws.
 */
package io.torvolio.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.torvolio.R;

public class WelcomeAct_ViewBinding implements Unbinder {
  private WelcomeAct target;

  /**
   * These three fields hold the clickable views only so that unbind can remove their listeners;
   * the activity fields alone are not enough, because unbind nulls those first.
   */
  private View llWelcomeLoadingView;

  private View btnVolumeControlView;

  private View tvUpLogView;

  @UiThread
  public WelcomeAct_ViewBinding(WelcomeAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WelcomeAct_ViewBinding(final WelcomeAct target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from source; the description names both the
    // field and the click method, so the error shows which binding broke.
    view = Utils.findRequiredView(source, R.id.ll_welcome_loading, "field 'll_welcome_loading' and method 'onClick'");
    target.ll_welcome_loading = Utils.castView(view, R.id.ll_welcome_loading, "field 'll_welcome_loading'", LinearLayout.class);
    llWelcomeLoadingView = view;
    // All three click listeners forward to the same target.onClick, so the activity must tell the
    // views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that only need a field use findRequiredViewAsType, which finds and casts in one step;
    // only the clickable ones keep a separate View reference.
    target.img_loading = Utils.findRequiredViewAsType(source, R.id.img_loading, "field 'img_loading'", ImageView.class);
    target.tv_unLock_state = Utils.findRequiredViewAsType(source, R.id.tv_unLock_state, "field 'tv_unLock_state'", TextView.class);
    target.tv_log = Utils.findRequiredViewAsType(source, R.id.tv_log, "field 'tv_log'", TextView.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", VideoView.class);
    target.f_video = Utils.findRequiredViewAsType(source, R.id.f_video, "field 'f_video'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_volume_control, "field 'btn_volume_control' and method 'onClick'");
    target.btn_volume_control = Utils.castView(view, R.id.btn_volume_control, "field 'btn_volume_control'", ImageView.class);
    btnVolumeControlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_netWort_type = Utils.findRequiredViewAsType(source, R.id.tv_netWort_type, "field 'tv_netWort_type'", TextView.class);
    target.tv_new_icon = Utils.findRequiredViewAsType(source, R.id.tv_new_icon, "field 'tv_new_icon'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_upLog, "field 'tv_upLog' and method 'onClick'");
    target.tv_upLog = Utils.castView(view, R.id.tv_upLog, "field 'tv_upLog'", TextView.class);
    tvUpLogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_err_info = Utils.findRequiredViewAsType(source, R.id.tv_err_info, "field 'tv_err_info'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelcomeAct target = this.target;
    // A null target means unbind already ran, so calling it twice is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so the check above trips on any later call even if
    // the steps below fail.
    this.target = null;

    target.ll_welcome_loading = null;
    target.img_loading = null;
    target.tv_unLock_state = null;
    target.tv_log = null;
    target.videoView = null;
    target.f_video = null;
    target.btn_volume_control = null;
    target.tv_netWort_type = null;
    target.tv_new_icon = null;
    target.tv_upLog = null;
    target.tv_err_info = null;

    // The anonymous listeners capture target, so detaching them drops the last references this
    // binding holds to the activity.
    llWelcomeLoadingView.setOnClickListener(null);
    llWelcomeLoadingView = null;
    btnVolumeControlView.setOnClickListener(null);
    btnVolumeControlView = null;
    tvUpLogView.setOnClickListener(null);
    tvUpLogView = null;
  }
}
