/*
 * Binds the views of the act_withdraw_recode layout to typed public fields so callers reach them
 * without their own lookups. Both inflate overloads build the layout and pass its root to bind,
 * which looks up ten required children by id in a fixed order and creates the binding only when
 * all ten are found. The root must be a LinearLayout, and getRoot hands back that same instance.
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

public final class ActWithdrawRecodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemTvMarket1;

  @NonNull
  public final TextView itemTvMarket4;

  @NonNull
  public final TextView itemTvMarket6;

  @NonNull
  public final RecyclerView recyclerDatail;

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

  /**
   * The constructor is private, so a binding comes only from bind, which has already checked every
   * argument for null; each field is then set once and never changes.
   */
  private ActWithdrawRecodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemImg,
      @NonNull TextView itemTvMarket1, @NonNull TextView itemTvMarket4,
      @NonNull TextView itemTvMarket6, @NonNull RecyclerView recyclerDatail,
      @NonNull ArrowRefreshLayout swipeRefreshLayout, @NonNull RelativeLayout titleRl,
      @NonNull TextView tvEmpty, @NonNull TextView tvHandingFee, @NonNull TextView tvWithdraw) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.itemTvMarket1 = itemTvMarket1;
    this.itemTvMarket4 = itemTvMarket4;
    this.itemTvMarket6 = itemTvMarket6;
    this.recyclerDatail = recyclerDatail;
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
  public static ActWithdrawRecodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWithdrawRecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand. A non-null parent
    // still supplies layout params, and the returned view is the layout root rather than parent,
    // which is the view bind must receive.
    View root = inflater.inflate(R.layout.act_withdraw_recode, parent, false);
    // When attachToParent is true, parent must be non-null because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWithdrawRecodeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Lookups run in field order and stop at the first null, so later ids are never searched. For
    // example, if item_img is found but item_tv_market_1 is not, id ends as R.id.item_tv_market_1
    // and the exception names that id.
    missingId: {
      id = R.id.item_img;
      // findChildViewById searches the views below rootView, skipping rootView itself.
      ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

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

      id = R.id.recycler_datail;
      RecyclerView recyclerDatail = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDatail == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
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

      id = R.id.tv_withdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      // Even when every child is found, this cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new ActWithdrawRecodeBinding((LinearLayout) rootView, itemImg, itemTvMarket1,
          itemTvMarket4, itemTvMarket6, recyclerDatail, swipeRefreshLayout, titleRl, tvEmpty,
          tvHandingFee, tvWithdraw);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
