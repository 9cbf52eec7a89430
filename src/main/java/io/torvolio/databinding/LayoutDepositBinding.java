/*
 * Gives typed access to nine child views of the layout_deposit tree, which sits under a
 * LinearLayout root: one ImageView, five TextViews, a RecyclerView, an ArrowRefreshLayout and a
 * RelativeLayout. Both inflate overloads build the tree and hand it to bind. bind checks each id
 * in a fixed order and stops at the first one absent, so one call reports at most one missing
 * view. The fields hold the views inside getRoot() themselves, so changes made through a field act
 * on the view in the tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.torvolio.R;
import io.torvolio.utils.refresh.ArrowRefreshLayout;

public final class LayoutDepositBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemTvMarket1;

  @NonNull
  public final TextView itemTvMarket6;

  @NonNull
  public final RecyclerView recyclerDatail;

  @NonNull
  public final ArrowRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final TextView tvDeposit;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvHandingFee;

  private LayoutDepositBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemImg,
      @NonNull TextView itemTvMarket1, @NonNull TextView itemTvMarket6,
      @NonNull RecyclerView recyclerDatail, @NonNull ArrowRefreshLayout swipeRefreshLayout,
      @NonNull RelativeLayout titleRl, @NonNull TextView tvDeposit, @NonNull TextView tvEmpty,
      @NonNull TextView tvHandingFee) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.itemTvMarket1 = itemTvMarket1;
    this.itemTvMarket6 = itemTvMarket6;
    this.recyclerDatail = recyclerDatail;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleRl = titleRl;
    this.tvDeposit = tvDeposit;
    this.tvEmpty = tvEmpty;
    this.tvHandingFee = tvHandingFee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDepositBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is left detached for
    // the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_deposit, parent, false);
    // Adding happens before bind, so the root is already the parent's last child when the lookups
    // run; the views found are the same either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDepositBinding bind(@NonNull View rootView) {
    // Remember the id being looked up so a missing view can be named in the error.
    int id;
    // Lookups run in field order. If item_img and item_tv_market_1 are found but item_tv_market_6
    // is not, the block is left there with id = R.id.item_tv_market_6, and the six later ids are
    // never searched.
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

      id = R.id.item_tv_market_6;
      TextView itemTvMarket6 = ViewBindings.findChildViewById(rootView, id);
      if (itemTvMarket6 == null) {
        break missingId;
      }

      id = R.id.recycler_datail;
      RecyclerView recyclerDatail = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDatail == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      // findChildViewById is generic, so its result takes the declared type without a written
      // cast; a view with this id but of another class fails with a ClassCastException at this
      // assignment.
      ArrowRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title_rl;
      RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      id = R.id.tv_deposit;
      TextView tvDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvDeposit == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_handing_fee;
      TextView tvHandingFee = ViewBindings.findChildViewById(rootView, id);
      if (tvHandingFee == null) {
        break missingId;
      }

      return new LayoutDepositBinding((LinearLayout) rootView, itemImg, itemTvMarket1, itemTvMarket6,
          recyclerDatail, swipeRefreshLayout, titleRl, tvDeposit, tvEmpty, tvHandingFee);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the absent view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
