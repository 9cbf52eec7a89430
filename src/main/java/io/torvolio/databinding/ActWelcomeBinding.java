/*
 * Binds eleven child views of R.layout.act_welcome under a RelativeLayout root, among them a
 * VideoView, a FrameLayout and several TextViews. inflate builds the tree and defers to bind. bind
 * resolves the ids in declaration order, stops at the first absent one, and otherwise passes all
 * eleven views, in that same order, to the private constructor. Only bind calls the constructor,
 * so a caller holding an ActWelcomeBinding can use every field without null checks.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.torvolio.R;

public final class ActWelcomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnVolumeControl;

  @NonNull
  public final FrameLayout fVideo;

  @NonNull
  public final ImageView imgLoading;

  @NonNull
  public final LinearLayout llWelcomeLoading;

  @NonNull
  public final TextView tvErrInfo;

  @NonNull
  public final TextView tvLog;

  @NonNull
  public final TextView tvNetWortType;

  @NonNull
  public final TextView tvNewIcon;

  @NonNull
  public final TextView tvUnLockState;

  @NonNull
  public final TextView tvUpLog;

  /**
   * Found by id like every other field. Its lookup runs last, so a layout that lacks both f_video
   * and videoView reports f_video.
   */
  @NonNull
  public final VideoView videoView;

  /**
   * The parameter order matches the field order and the lookup order in bind. Keep the three in
   * step: several neighbouring parameters are TextViews, so a swap would still compile but would
   * put a view in the wrong field.
   */
  private ActWelcomeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnVolumeControl, @NonNull FrameLayout fVideo,
      @NonNull ImageView imgLoading, @NonNull LinearLayout llWelcomeLoading,
      @NonNull TextView tvErrInfo, @NonNull TextView tvLog, @NonNull TextView tvNetWortType,
      @NonNull TextView tvNewIcon, @NonNull TextView tvUnLockState, @NonNull TextView tvUpLog,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.btnVolumeControl = btnVolumeControl;
    this.fVideo = fVideo;
    this.imgLoading = imgLoading;
    this.llWelcomeLoading = llWelcomeLoading;
    this.tvErrInfo = tvErrInfo;
    this.tvLog = tvLog;
    this.tvNetWortType = tvNetWortType;
    this.tvNewIcon = tvNewIcon;
    this.tvUnLockState = tvUnLockState;
    this.tvUpLog = tvUpLog;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching, so the returned root is detached and its root-level
    // layout_ attributes produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_welcome, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWelcomeBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported below.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null. For example, if btn_volume_control
      // and f_video exist but img_loading does not, id is left at R.id.img_loading and none of the
      // later lookups run.
      id = R.id.btn_volume_control;
      ImageView btnVolumeControl = ViewBindings.findChildViewById(rootView, id);
      if (btnVolumeControl == null) {
        break missingId;
      }

      id = R.id.f_video;
      FrameLayout fVideo = ViewBindings.findChildViewById(rootView, id);
      if (fVideo == null) {
        break missingId;
      }

      id = R.id.img_loading;
      ImageView imgLoading = ViewBindings.findChildViewById(rootView, id);
      if (imgLoading == null) {
        break missingId;
      }

      id = R.id.ll_welcome_loading;
      LinearLayout llWelcomeLoading = ViewBindings.findChildViewById(rootView, id);
      if (llWelcomeLoading == null) {
        break missingId;
      }

      id = R.id.tv_err_info;
      TextView tvErrInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvErrInfo == null) {
        break missingId;
      }

      id = R.id.tv_log;
      TextView tvLog = ViewBindings.findChildViewById(rootView, id);
      if (tvLog == null) {
        break missingId;
      }

      id = R.id.tv_netWort_type;
      TextView tvNetWortType = ViewBindings.findChildViewById(rootView, id);
      if (tvNetWortType == null) {
        break missingId;
      }

      id = R.id.tv_new_icon;
      TextView tvNewIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvNewIcon == null) {
        break missingId;
      }

      id = R.id.tv_unLock_state;
      TextView tvUnLockState = ViewBindings.findChildViewById(rootView, id);
      if (tvUnLockState == null) {
        break missingId;
      }

      id = R.id.tv_upLog;
      TextView tvUpLog = ViewBindings.findChildViewById(rootView, id);
      if (tvUpLog == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root. Any other root type fails here with a
      // ClassCastException, after every child was found.
      return new ActWelcomeBinding((RelativeLayout) rootView, btnVolumeControl, fVideo, imgLoading,
          llWelcomeLoading, tvErrInfo, tvLog, tvNetWortType, tvNewIcon, tvUnLockState, tvUpLog,
          videoView);
    }
    // Turns the int id left by the failed lookup into its package:id/entry name, for example
    // ending in id/tv_log when tv_log was the first id not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
