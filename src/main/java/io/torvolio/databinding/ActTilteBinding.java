/*
 * Holds typed references to the act_tilte layout, whose root is a ConstraintLayout containing back
 * and title text views, two image views, a RelativeLayout and a right-hand text view. inflate
 * builds the tree and bind resolves the six children by id in the listed order. bind constructs
 * the holder only when all six children are present, and otherwise throws an exception naming the
 * first missing id.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.torvolio.R;

public final class ActTilteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final TextView tvRight;

  private ActTilteBinding(@NonNull ConstraintLayout rootView, @NonNull TextView back,
      @NonNull ImageView imgBack, @NonNull ImageView imgRight, @NonNull TextView title,
      @NonNull RelativeLayout titleRl, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.back = back;
    this.imgBack = imgBack;
    this.imgRight = imgRight;
    this.title = title;
    this.titleRl = titleRl;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActTilteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so nothing is attached and the root gets no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActTilteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below, which needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.act_tilte, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActTilteBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.back;
      // If rootView is not a ViewGroup, ViewBindings.findChildViewById returns null, so bind fails
      // here, reporting back.
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }
      id = R.id.img_right;
      ImageView imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.title_rl;
      // The view under title_rl must be a RelativeLayout, or this assignment throws a
      // ClassCastException.
      RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }
      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }
      // This is the only exit that returns a holder; by this point all six references are
      // non-null.
      return new ActTilteBinding((ConstraintLayout) rootView, back, imgBack, imgRight, title,
          titleRl, tvRight);
    }
    // getResourceName expands id into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
