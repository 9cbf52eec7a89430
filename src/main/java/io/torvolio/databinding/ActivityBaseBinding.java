/*
 * Binds the fourteen required views of the activity_base layout to public final fields behind a
 * LinearLayout root. Inflation and binding follow one path: either inflate overload creates the
 * view tree, optionally adds it to a parent, and passes the root to bind. bind looks up the views
 * one at a time and builds the binding only when none is missing. Otherwise it throws before any
 * binding exists, so a caller never holds a partly filled instance.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.torvolio.R;
import io.torvolio.utils.NodeProgressView;

public final class ActivityBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgLoading;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final Button imgToTest;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivOpenLog;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final NodeProgressView svStep;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final TextView tvNetWort;

  @NonNull
  public final TextView tvTilteRight;

  @NonNull
  public final FrameLayout viewContent;

  /**
   * Reached only from bind after every lookup succeeded, so all fourteen references are non-null
   * for the whole life of the binding.
   */
  private ActivityBaseBinding(@NonNull LinearLayout rootView, @NonNull TextView back,
      @NonNull ImageView imgBack, @NonNull ImageView imgLoading, @NonNull ImageView imgRight,
      @NonNull Button imgToTest, @NonNull ImageView ivLoading, @NonNull ImageView ivOpenLog,
      @NonNull LinearLayout llLoading, @NonNull NodeProgressView svStep, @NonNull TextView title,
      @NonNull RelativeLayout titleRl, @NonNull TextView tvNetWort, @NonNull TextView tvTilteRight,
      @NonNull FrameLayout viewContent) {
    this.rootView = rootView;
    this.back = back;
    this.imgBack = imgBack;
    this.imgLoading = imgLoading;
    this.imgRight = imgRight;
    this.imgToTest = imgToTest;
    this.ivLoading = ivLoading;
    this.ivOpenLog = ivOpenLog;
    this.llLoading = llLoading;
    this.svStep = svStep;
    this.title = title;
    this.titleRl = titleRl;
    this.tvNetWort = tvNetWort;
    this.tvTilteRight = tvTilteRight;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment, which leaves the root without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is fixed at false. If it were true, the inflater
    // would return parent instead of the layout root, and bind would then search and cast the
    // wrong view.
    View root = inflater.inflate(R.layout.activity_base, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The label lets any failed lookup jump straight to the exception code with id still holding
    // the id that failed. If back and img_back are found but img_loading is not, the message names
    // img_loading, and img_right and the views after it are never searched.
    missingId: {
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_loading;
      ImageView imgLoading = ViewBindings.findChildViewById(rootView, id);
      if (imgLoading == null) {
        break missingId;
      }

      id = R.id.img_right;
      ImageView imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.img_to_test;
      // The generic lookup returns the found view cast to Button at this assignment. A view with
      // this id of another type fails here with ClassCastException, not with the missing-view
      // message.
      Button imgToTest = ViewBindings.findChildViewById(rootView, id);
      if (imgToTest == null) {
        break missingId;
      }

      // iv_Loading and img_loading are separate ids, and both must exist in the layout.
      id = R.id.iv_Loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.iv_open_log;
      ImageView ivOpenLog = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenLog == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.sv_step;
      // NodeProgressView is a type from the app's own utils package. The view with this id must be
      // of that type or a subclass of it.
      NodeProgressView svStep = ViewBindings.findChildViewById(rootView, id);
      if (svStep == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_rl;
      RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      id = R.id.tv_netWort;
      TextView tvNetWort = ViewBindings.findChildViewById(rootView, id);
      if (tvNetWort == null) {
        break missingId;
      }

      id = R.id.tv_tilte_right;
      TextView tvTilteRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTilteRight == null) {
        break missingId;
      }

      id = R.id.view_content;
      FrameLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      // The root passed to bind must itself be a LinearLayout. This is checked only after all
      // fourteen children are found.
      return new ActivityBaseBinding((LinearLayout) rootView, back, imgBack, imgLoading, imgRight,
          imgToTest, ivLoading, ivOpenLog, llLoading, svStep, title, titleRl, tvNetWort,
          tvTilteRight, viewContent);
    }
    // This is reached only by breaking out of the block, because the block's last statement
    // returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
