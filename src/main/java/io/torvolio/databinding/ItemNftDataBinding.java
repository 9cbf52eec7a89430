/*
 * Binds the item_nft_data layout to a logo image, three text views and the root LinearLayout,
 * which is exposed both as llData and through getRoot. inflate creates the views and bind wires
 * them, checking iv_logo, tv_id, tv_NFT_invoice and tv_name in that order. Any absent id stops the
 * checks and raises NullPointerException naming it. Otherwise the private constructor stores every
 * reference.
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

public final class ItemNftDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvNFTInvoice;

  @NonNull
  public final TextView tvName;

  private ItemNftDataBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo,
      @NonNull LinearLayout llData, @NonNull TextView tvId, @NonNull TextView tvNFTInvoice,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.llData = llData;
    this.tvId = tvId;
    this.tvNFTInvoice = tvNFTInvoice;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNftDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates an unattached item with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNftDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the result as the item root; the parent only shapes its layout params.
    View root = inflater.inflate(R.layout.item_nft_data, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNftDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // llData is the root cast directly, not found by id, so it never triggers the missing-view
      // error. A root of a different class throws ClassCastException instead.
      LinearLayout llData = (LinearLayout) rootView;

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

      return new ItemNftDataBinding((LinearLayout) rootView, ivLogo, llData, tvId, tvNFTInvoice,
          tvName);
    }
    // Example: with tv_id absent, the message names tv_id, and tv_NFT_invoice and tv_name are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
