/*
 * Binds the item_nft_sale layout to a logo, an info LinearLayout, four text views and the root
 * LinearLayout, which is also held as llData. inflate makes the view tree, and bind checks six
 * child ids in a fixed order. It returns a binding only when each id is found. The first missing
 * id ends the checks and is named in a NullPointerException.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.torvolio.R;

public final class ItemNftSaleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Refers to the same view as rootView, because bind casts the root instead of finding it by id.
   */
  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llNftInfo;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvNFTInvoice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  private ItemNftSaleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo,
      @NonNull LinearLayout llData, @NonNull LinearLayout llNftInfo, @NonNull TextView tvId,
      @NonNull TextView tvNFTInvoice, @NonNull TextView tvName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.llData = llData;
    this.llNftInfo = llNftInfo;
    this.tvId = tvId;
    this.tvNFTInvoice = tvNFTInvoice;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNftSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNftSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the item root; the parent, if any, only sets
    // its layout params.
    View root = inflater.inflate(R.layout.item_nft_sale, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNftSaleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // Reached only after iv_logo is found. A root that is not a LinearLayout throws
      // ClassCastException here, before ll_nftInfo is checked.
      LinearLayout llData = (LinearLayout) rootView;

      id = R.id.ll_nftInfo;
      // ll_nftInfo must be a LinearLayout; a view of another class with this id throws
      // ClassCastException rather than breaking out.
      LinearLayout llNftInfo = ViewBindings.findChildViewById(rootView, id);
      if (llNftInfo == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_NFT_invoice;
      TextView tvNFTInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvNFTInvoice == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ItemNftSaleBinding((LinearLayout) rootView, ivLogo, llData, llNftInfo, tvId,
          tvNFTInvoice, tvName, tvPrice);
    }
    // Example: with tv_price missing, the five earlier lookups pass and the message names
    // tv_price, the last id checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
