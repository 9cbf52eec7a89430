/*
 * Binds the dialog_pay_password layout to typed fields so callers reach its views without doing
 * their own lookups. Both inflate overloads create the layout and hand it to bind, and bind can
 * also be called directly on a view already inflated from that layout. bind looks up six ids in a
 * fixed order and stops at the first one that is absent, throwing a NullPointerException that
 * names it. A returned binding therefore holds every view, and getRoot returns the RelativeLayout
 * root for use as the dialog's content.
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

public final class DialogPayPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgPasswordHide;

  @NonNull
  public final LinearLayout llAbsenteeism;

  /**
   * This is an EditText despite the tv prefix, so it holds user input rather than fixed text.
   */
  @NonNull
  public final EditText tvAbsenteeism;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final View view1;

  private DialogPayPasswordBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgClose,
      @NonNull ImageView imgPasswordHide, @NonNull LinearLayout llAbsenteeism,
      @NonNull EditText tvAbsenteeism, @NonNull TextView tvSubmit, @NonNull View view1) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgPasswordHide = imgPasswordHide;
    this.llAbsenteeism = llAbsenteeism;
    this.tvAbsenteeism = tvAbsenteeism;
    this.tvSubmit = tvSubmit;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root detached, and no parent is available to supply its
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it. Attaching happens in
    // the next step, so when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_pay_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves the failing id available after
    // the block. The first absent view ends the search, and only that one is reported even if
    // later ones are also missing.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_password_hide;
      ImageView imgPasswordHide = ViewBindings.findChildViewById(rootView, id);
      if (imgPasswordHide == null) {
        break missingId;
      }

      id = R.id.ll_absenteeism;
      LinearLayout llAbsenteeism = ViewBindings.findChildViewById(rootView, id);
      if (llAbsenteeism == null) {
        break missingId;
      }

      id = R.id.tv_absenteeism;
      EditText tvAbsenteeism = ViewBindings.findChildViewById(rootView, id);
      if (tvAbsenteeism == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new DialogPayPasswordBinding((RelativeLayout) rootView, imgClose, imgPasswordHide,
          llAbsenteeism, tvAbsenteeism, tvSubmit, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
