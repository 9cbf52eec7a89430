/*
 * Wraps the root of the item_my_deal_succes layout and holds typed references to eleven child
 * views: ten text views and one RelativeLayout. inflate creates the tree from the layout and hands
 * its root to bind, which can also be used on a view inflated elsewhere. bind resolves every child
 * by ID and stops at the first one that is absent, throwing a NullPointerException with its
 * resource name. As a result, no field of a returned binding is null.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.torvolio.R;

public final class ItemMyDealSuccesBinding implements ViewBinding {

  /**
   * Kept private; callers reach it through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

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
  public final TextView itemTvTime;

  @NonNull
  public final TextView itemTvTotal;

  @NonNull
  public final TextView itemTvType;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final TextView tvUser;

  /**
   * Takes already-checked references; only bind calls it.
   */
  private ItemMyDealSuccesBinding(
      @NonNull LinearLayout rootView,
      @NonNull TextView itemTvMarket1,
      @NonNull TextView itemTvMarket2,
      @NonNull TextView itemTvMarket3,
      @NonNull TextView itemTvMarket4,
      @NonNull TextView itemTvMarket5,
      @NonNull TextView itemTvMarket6,
      @NonNull TextView itemTvTime,
      @NonNull TextView itemTvTotal,
      @NonNull TextView itemTvType,
      @NonNull RelativeLayout titleRl,
      @NonNull TextView tvUser
  ) {
    this.rootView = rootView;
    this.itemTvMarket1 = itemTvMarket1;
    this.itemTvMarket2 = itemTvMarket2;
    this.itemTvMarket3 = itemTvMarket3;
    this.itemTvMarket4 = itemTvMarket4;
    this.itemTvMarket5 = itemTvMarket5;
    this.itemTvMarket6 = itemTvMarket6;
    this.itemTvTime = itemTvTime;
    this.itemTvTotal = itemTvTotal;
    this.itemTvType = itemTvType;
    this.titleRl = titleRl;
    this.tvUser = tvUser;
  }

  /**
   * Covariant override of ViewBinding.getRoot, returning the LinearLayout root instead of a plain
   * View.
   */
  @Override
  @SuppressWarnings("NullableProblems")
  public LinearLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ItemMyDealSuccesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, for callers that add the view to a container
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyDealSuccesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so root is the layout's own root and not the parent.
    // parent, if non-null, only supplies layout params.
    View root = inflater.inflate(R.layout.item_my_deal_succes, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyDealSuccesBinding bind(@NonNull View rootView) {
    int id;
    // The block is exited either by the return below, when all eleven views are found, or by a
    // break, which leaves id set to the first ID that returned null.
    missingId: {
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

      id = R.id.item_tv_time;
      TextView itemTvTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTime == null) {
        break missingId;
      }

      id = R.id.item_tv_total;
      TextView itemTvTotal = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTotal == null) {
        break missingId;
      }

      id = R.id.item_tv_type;
      TextView itemTvType = ViewBindings.findChildViewById(rootView, id);
      if (itemTvType == null) {
        break missingId;
      }

      id = R.id.title_rl;
      RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout root is of
      // another type.
      return new ItemMyDealSuccesBinding((LinearLayout) rootView, itemTvMarket1, itemTvMarket2,
          itemTvMarket3, itemTvMarket4, itemTvMarket5, itemTvMarket6, itemTvTime, itemTvTotal,
          itemTvType, titleRl, tvUser);
    }
    // Builds the message from the resource name of id. If tv_user were the only view missing,
    // every earlier lookup would succeed and that name would be reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
