/*
 * Builds a typed holder for the act_swap_recode_head layout, whose root is a LinearLayout. Either
 * inflate overload creates the view tree and passes it to bind. bind looks up the title row and
 * five text views, and returns a holder only when every one is found. Callers then read the public
 * final fields, which never change after construction.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.torvolio.R;

public final class ActSwapRecodeHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final LinearLayout titleRl;

  @NonNull
  public final TextView tvBuyOrsell;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTime2;

  private ActSwapRecodeHeadBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llView,
      @NonNull LinearLayout titleRl, @NonNull TextView tvBuyOrsell, @NonNull TextView tvNum,
      @NonNull TextView tvPrice, @NonNull TextView tvTime1, @NonNull TextView tvTime2) {
    this.rootView = rootView;
    this.llView = llView;
    this.titleRl = titleRl;
    this.tvBuyOrsell = tvBuyOrsell;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSwapRecodeHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root view's layout_ attributes are not turned into LayoutParams, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSwapRecodeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView below lets a given parent shape the root's LayoutParams
    // while this method decides on attachment. When attachToParent is true, parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.act_swap_recode_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSwapRecodeHeadBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // The root itself is cast rather than searched for, so llView and getRoot() return the same
      // object. A root that is not a LinearLayout throws a ClassCastException here.
      LinearLayout llView = (LinearLayout) rootView;
      // Each id is stored before its lookup, so after a break it still holds the id that failed.
      // For example, if tv_num is absent, the message names tv_num and not tv_buyOrsell.
      id = R.id.title_rl;
      LinearLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }
      id = R.id.tv_buyOrsell;
      TextView tvBuyOrsell = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyOrsell == null) {
        break missingId;
      }
      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }
      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }
      id = R.id.tv_time_1;
      TextView tvTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime1 == null) {
        break missingId;
      }
      id = R.id.tv_time_2;
      TextView tvTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime2 == null) {
        break missingId;
      }
      return new ActSwapRecodeHeadBinding((LinearLayout) rootView, llView, titleRl, tvBuyOrsell,
          tvNum, tvPrice, tvTime1, tvTime2);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
