/*
 * Binds a dialog layout whose root is a RelativeLayout to typed fields for seven required
 * children, among them two images, an EditText, a nested LinearLayout and a plain View. The
 * inflate overloads inflate the layout without attaching it, add it to a parent only on request,
 * and pass the root to bind. bind resolves each child by ID in order and throws on the first
 * missing one, so a returned instance has no null field.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.torvolio.R;

public final class DiaRestartPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgPasswordHide;

  @NonNull
  public final LinearLayout llAbsenteeism;

  @NonNull
  public final EditText tvAbsenteeism;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTips;

  /**
   * Typed only as View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view1;

  /**
   * Private; only bind constructs instances, after every lookup has succeeded.
   */
  private DiaRestartPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgClose, @NonNull ImageView imgPasswordHide,
      @NonNull LinearLayout llAbsenteeism, @NonNull EditText tvAbsenteeism,
      @NonNull TextView tvSubmit, @NonNull TextView tvTips, @NonNull View view1) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgPasswordHide = imgPasswordHide;
    this.llAbsenteeism = llAbsenteeism;
    this.tvAbsenteeism = tvAbsenteeism;
    this.tvSubmit = tvSubmit;
    this.tvTips = tvTips;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root as a RelativeLayout, matching the cast in bind.
    return rootView;
  }

  @NonNull
  public static DiaRestartPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached and gets no parent-generated layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaRestartPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching through it would return the parent instead of the
    // root that bind needs.
    View root = inflater.inflate(R.layout.dia_restart_password, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaRestartPasswordBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Setting id before each lookup makes a break leave it on the failing view; if both images
      // are found but ll_absenteeism is not, the message names package:id/ll_absenteeism.
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, R.id.img_close);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_password_hide;
      ImageView imgPasswordHide = ViewBindings.findChildViewById(rootView, R.id.img_password_hide);
      if (imgPasswordHide == null) {
        break missingId;
      }

      id = R.id.ll_absenteeism;
      LinearLayout llAbsenteeism = ViewBindings.findChildViewById(rootView, R.id.ll_absenteeism);
      if (llAbsenteeism == null) {
        break missingId;
      }

      id = R.id.tv_absenteeism;
      EditText tvAbsenteeism = ViewBindings.findChildViewById(rootView, R.id.tv_absenteeism);
      if (tvAbsenteeism == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, R.id.tv_submit);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, R.id.tv_tips);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, R.id.view1);
      if (view1 == null) {
        break missingId;
      }

      // All seven views exist; the cast throws ClassCastException unless the layout root is a
      // RelativeLayout.
      return new DiaRestartPasswordBinding((RelativeLayout) rootView, imgClose, imgPasswordHide,
          llAbsenteeism, tvAbsenteeism, tvSubmit, tvTips, view1);
    }
    // The recorded ID is turned into its package:id/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
