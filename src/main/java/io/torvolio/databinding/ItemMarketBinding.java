/*
 * Wraps the root of the item_market layout and holds typed references to eleven child views: an
 * image view, nine text views and a RelativeLayout. inflate builds the view tree from the layout
 * and passes its root to bind, and bind may also be called on a tree inflated elsewhere. bind
 * resolves the children by ID one after another and throws a NullPointerException naming the first
 * missing one. As a result, a binding it returns never holds a null field.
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

public final class ItemMarketBinding implements ViewBinding {

  /**
   * Returned by getRoot; it is the same view object that was passed to bind.
   */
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
  public final TextView itemTvNpubkey;

  @NonNull
  public final TextView itemTvStatus;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final TextView tvHandingFee;

  /**
   * Private; bind is the only caller, and it passes only references it has checked for null.
   */
  private ItemMarketBinding(
      @NonNull LinearLayout rootView,
      @NonNull ImageView itemImg,
      @NonNull TextView itemTvMarket1,
      @NonNull TextView itemTvMarket2,
      @NonNull TextView itemTvMarket3,
      @NonNull TextView itemTvMarket4,
      @NonNull TextView itemTvMarket5,
      @NonNull TextView itemTvMarket6,
      @NonNull TextView itemTvNpubkey,
      @NonNull TextView itemTvStatus,
      @NonNull RelativeLayout titleRl,
      @NonNull TextView tvHandingFee
  ) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.itemTvMarket1 = itemTvMarket1;
    this.itemTvMarket2 = itemTvMarket2;
    this.itemTvMarket3 = itemTvMarket3;
    this.itemTvMarket4 = itemTvMarket4;
    this.itemTvMarket5 = itemTvMarket5;
    this.itemTvMarket6 = itemTvMarket6;
    this.itemTvNpubkey = itemTvNpubkey;
    this.itemTvStatus = itemTvStatus;
    this.titleRl = titleRl;
    this.tvHandingFee = tvHandingFee;
  }

  @Override
  @SuppressWarnings("NullableProblems")
  public LinearLayout getRoot() {
    return this.rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent, so nothing is attached and the root gets no
   * layout params from a container.
   */
  @NonNull
  public static ItemMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because with true the inflater would return parent instead of the
    // layout root, and bind would then wrap the wrong view.
    View root = inflater.inflate(R.layout.item_market, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketBinding bind(@NonNull View rootView) {
    int id;
    // Eleven lookups run in declared order. Any null result breaks out with id left on that view's
    // ID, skipping the constructor call.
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

      id = R.id.item_tv_npubkey;
      TextView itemTvNpubkey = ViewBindings.findChildViewById(rootView, id);
      if (itemTvNpubkey == null) {
        break missingId;
      }

      id = R.id.item_tv_status;
      TextView itemTvStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemTvStatus == null) {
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

      // The root cast assumes the layout root is a LinearLayout; another root type throws
      // ClassCastException.
      return new ItemMarketBinding((LinearLayout) rootView, itemImg, itemTvMarket1, itemTvMarket2,
          itemTvMarket3, itemTvMarket4, itemTvMarket5, itemTvMarket6, itemTvNpubkey, itemTvStatus,
          titleRl, tvHandingFee);
    }
    // getResourceName turns the integer ID into its full resource name. For example, a missing
    // tv_handing_fee is reported by that name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
