/*
 * Exposes the ten child views of R.layout.act_withdraw, which sit under a LinearLayout root, as
 * final fields. inflate builds the tree and calls bind. bind checks each id in turn and calls the
 * private constructor only if all ten resolve, so a returned binding never holds a null view. The
 * lookups run from item_img through tv_Withdraw, and the first absent id is the one named in the
 * thrown NullPointerException.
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

/**
 * Holds the views of R.layout.act_withdraw, including the ArrowRefreshLayout from
 * io.torvolio.utils.refresh. All fields are non-null once bind returns.
 */
public final class ActWithdrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * R.id.item_img is the same id constant that ActWallectEditBinding looks up. The two do not
   * clash because each bind searches only beneath the root it is given.
   */
  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemTvMarket1;

  @NonNull
  public final TextView itemTvMarket4;

  @NonNull
  public final TextView itemTvMarket6;

  /**
   * This view is only located here. No adapter or layout manager is set in this class, so these
   * must be supplied before the RecyclerView can show any items.
   */
  @NonNull
  public final RecyclerView recyclerDepostitDatail;

  /**
   * Typed to ArrowRefreshLayout, so the view carrying this id must be that class or a subclass.
   */
  @NonNull
  public final ArrowRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvHandingFee;

  @NonNull
  public final TextView tvWithdraw;

  private ActWithdrawBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemImg,
      @NonNull TextView itemTvMarket1, @NonNull TextView itemTvMarket4,
      @NonNull TextView itemTvMarket6, @NonNull RecyclerView recyclerDepostitDatail,
      @NonNull ArrowRefreshLayout swipeRefreshLayout, @NonNull RelativeLayout titleRl,
      @NonNull TextView tvEmpty, @NonNull TextView tvHandingFee, @NonNull TextView tvWithdraw) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.itemTvMarket1 = itemTvMarket1;
    this.itemTvMarket4 = itemTvMarket4;
    this.itemTvMarket6 = itemTvMarket6;
    this.recyclerDepostitDatail = recyclerDepostitDatail;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleRl = titleRl;
    this.tvEmpty = tvEmpty;
    this.tvHandingFee = tvHandingFee;
    this.tvWithdraw = tvWithdraw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root is returned detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so that the layout's LinearLayout root is returned even
    // when parent is given. Attaching, if asked for, is done separately by addView just below.
    View root = inflater.inflate(R.layout.act_withdraw, parent, false);
    // attachToParent set to true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWithdrawBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.item_img;
      ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      // item_tv_market_1, item_tv_market_4 and item_tv_market_6 are looked up in that order. For
      // example, if item_tv_market_1 is present but item_tv_market_4 is missing, id is left at
      // R.id.item_tv_market_4, and the exception names it rather than item_tv_market_6.
      id = R.id.item_tv_market_1;
      TextView itemTvMarket1 = ViewBindings.findChildViewById(rootView, id);
      if (itemTvMarket1 == null) {
        break missingId;
      }

      id = R.id.item_tv_market_4;
      TextView itemTvMarket4 = ViewBindings.findChildViewById(rootView, id);
      if (itemTvMarket4 == null) {
        break missingId;
      }

      id = R.id.item_tv_market_6;
      TextView itemTvMarket6 = ViewBindings.findChildViewById(rootView, id);
      if (itemTvMarket6 == null) {
        break missingId;
      }

      id = R.id.recycler_depostit_datail;
      RecyclerView recyclerDepostitDatail = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDepostitDatail == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      // findChildViewById casts its result to the requested type only through generics. A view
      // with this id that is not an ArrowRefreshLayout therefore fails with a ClassCastException
      // at this assignment, not with the missing-view exception.
      ArrowRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title_rl;
      RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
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

      id = R.id.tv_Withdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. The arguments follow the
      // constructor's parameter order exactly, so a change to one means changing the other.
      return new ActWithdrawBinding((LinearLayout) rootView, itemImg, itemTvMarket1, itemTvMarket4,
          itemTvMarket6, recyclerDepostitDatail, swipeRefreshLayout, titleRl, tvEmpty, tvHandingFee,
          tvWithdraw);
    }
    // Reached only by a break, with id holding the first id whose lookup returned null.
    // getResourceName turns it into a readable package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
