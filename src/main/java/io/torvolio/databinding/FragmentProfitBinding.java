/*
 * Binds the views of the fragment_profit layout to typed, final fields. An inflate overload
 * inflates the layout and passes the root to bind, or a caller passes an already inflated tree to
 * bind directly. bind resolves each required id in order and constructs the binding only when all
 * are present; the first missing one ends the call with an exception naming that id.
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

public final class FragmentProfitBinding implements ViewBinding {
  /**
   * Top view of the bound tree; bind casts it to LinearLayout, and getRoot returns it unchanged.
   */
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

  private FragmentProfitBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemImg,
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

  /**
   * Inflates with no parent and leaves the root unattached, by delegating with null and false.
   */
  @NonNull
  public static FragmentProfitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by inflate, so bind always gets the layout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_profit, parent, false);
    // Needs a non-null parent when true; with null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfitBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Any failed lookup breaks out of this block past the return, with id still holding the id
    // that failed.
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
      // ArrowRefreshLayout is the app's own class; a view with this id of any other type throws
      // ClassCastException on assignment instead of being reported as missing.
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

      // Reached only when all lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new FragmentProfitBinding((LinearLayout) rootView, itemImg, itemTvMarket1,
          itemTvMarket4, itemTvMarket6, recyclerDatail, swipeRefreshLayout, titleRl, tvEmpty,
          tvHandingFee, tvWithdraw);
    }
    // Converts the failed numeric id into its full resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
