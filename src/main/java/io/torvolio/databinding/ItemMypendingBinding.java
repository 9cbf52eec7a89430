/*
 * Binds the item_mypending layout to final typed fields: an image, six market text views, status,
 * time, fee text and a RelativeLayout title. inflate creates the tree from the layout and hands it
 * to bind. bind checks eleven child ids one after another and returns a binding only when all are
 * found. The first absent id ends the lookups and is reported through a NullPointerException. The
 * root is never looked up; it is only cast and held as rootView for getRoot.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.torvolio.R;

/**
 * Instances come only from bind, since the constructor is private, and the fields never change
 * afterward.
 */
public final class ItemMypendingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemTvMarket1;

  @NonNull
  public final TextView itemTvMarket2;

  @NonNull
  public final TextView itemTvMarket3;

  @NonNull
  public final TextView itemTvMarket4;

  @NonNull
  public final TextView itemTvMarket5;

  @NonNull
  public final TextView itemTvMarket6;

  @NonNull
  public final TextView itemTvStatus;

  @NonNull
  public final TextView itemTvTime;

  /**
   * Declared as RelativeLayout, so a title_rl view of another class in the layout makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final TextView tvHandingFee;

  private ItemMypendingBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemImg,
      @NonNull TextView itemTvMarket1, @NonNull TextView itemTvMarket2,
      @NonNull TextView itemTvMarket3, @NonNull TextView itemTvMarket4,
      @NonNull TextView itemTvMarket5, @NonNull TextView itemTvMarket6,
      @NonNull TextView itemTvStatus, @NonNull TextView itemTvTime,
      @NonNull RelativeLayout titleRl, @NonNull TextView tvHandingFee) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.itemTvMarket1 = itemTvMarket1;
    this.itemTvMarket2 = itemTvMarket2;
    this.itemTvMarket3 = itemTvMarket3;
    this.itemTvMarket4 = itemTvMarket4;
    this.itemTvMarket5 = itemTvMarket5;
    this.itemTvMarket6 = itemTvMarket6;
    this.itemTvStatus = itemTvStatus;
    this.itemTvTime = itemTvTime;
    this.titleRl = titleRl;
    this.tvHandingFee = tvHandingFee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMypendingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMypendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root. The parent, when given, only
    // supplies layout params until addView below.
    View root = inflater.inflate(R.layout.item_mypending, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMypendingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups run in declaration order, item_img first and tv_handing_fee last. Reordering them
    // changes which id is reported when a layout has several missing views.
    missingId: {
      id = R.id.item_img;
      ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_tv_market_1;
      TextView itemTvMarket1 = ViewBindings.findChildViewById(rootView, id);
      if (itemTvMarket1 == null) {
        break missingId;
      }

      id = R.id.item_tv_market_2;
      TextView itemTvMarket2 = ViewBindings.findChildViewById(rootView, id);
      if (itemTvMarket2 == null) {
        break missingId;
      }

      id = R.id.item_tv_market_3;
      TextView itemTvMarket3 = ViewBindings.findChildViewById(rootView, id);
      if (itemTvMarket3 == null) {
        break missingId;
      }

      id = R.id.item_tv_market_4;
      TextView itemTvMarket4 = ViewBindings.findChildViewById(rootView, id);
      if (itemTvMarket4 == null) {
        break missingId;
      }

      id = R.id.item_tv_market_5;
      TextView itemTvMarket5 = ViewBindings.findChildViewById(rootView, id);
      if (itemTvMarket5 == null) {
        break missingId;
      }

      id = R.id.item_tv_market_6;
      TextView itemTvMarket6 = ViewBindings.findChildViewById(rootView, id);
      if (itemTvMarket6 == null) {
        break missingId;
      }

      id = R.id.item_tv_status;
      TextView itemTvStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemTvStatus == null) {
        break missingId;
      }

      id = R.id.item_tv_time;
      TextView itemTvTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTime == null) {
        break missingId;
      }

      id = R.id.title_rl;
      RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      id = R.id.tv_handing_fee;
      TextView tvHandingFee = ViewBindings.findChildViewById(rootView, id);
      if (tvHandingFee == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. A mismatch throws ClassCastException,
      // not the missing-view error, and only after every lookup has passed.
      return new ItemMypendingBinding((LinearLayout) rootView, itemImg, itemTvMarket1, itemTvMarket2,
          itemTvMarket3, itemTvMarket4, itemTvMarket5, itemTvMarket6, itemTvStatus, itemTvTime,
          titleRl, tvHandingFee);
    }
    // Example: a layout lacking both item_tv_market_3 and item_tv_status reports only
    // item_tv_market_3, because the block breaks out at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
