/*
 * Binds the item_nft layout to a card, a logo image, two text views and the root LinearLayout.
 * inflate produces the view tree, and bind checks four child ids in order. It builds the binding
 * only if all are present; otherwise it throws, naming the first missing id. llItem is the root
 * itself, so it is the same view getRoot returns.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.torvolio.R;

public final class ItemNftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvLogo;

  @NonNull
  public final ImageView ivNftLogo;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvNft;

  @NonNull
  public final TextView tvNftNum;

  private ItemNftBinding(@NonNull LinearLayout rootView, @NonNull CardView cvLogo,
      @NonNull ImageView ivNftLogo, @NonNull LinearLayout llItem, @NonNull TextView tvNft,
      @NonNull TextView tvNftNum) {
    this.rootView = rootView;
    this.cvLogo = cvLogo;
    this.ivNftLogo = ivNftLogo;
    this.llItem = llItem;
    this.tvNft = tvNft;
    this.tvNftNum = tvNftNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false makes inflate return the item root that bind expects; attaching is left
    // to addView.
    View root = inflater.inflate(R.layout.item_nft, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNftBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cv_logo;
      CardView cvLogo = ViewBindings.findChildViewById(rootView, id);
      if (cvLogo == null) {
        break missingId;
      }

      id = R.id.iv_nft_logo;
      ImageView ivNftLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivNftLogo == null) {
        break missingId;
      }

      // llItem needs no lookup because the root is cast directly. A root that is not a
      // LinearLayout throws ClassCastException here, and only after cv_logo and iv_nft_logo were
      // found.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.tv_nft;
      TextView tvNft = ViewBindings.findChildViewById(rootView, id);
      if (tvNft == null) {
        break missingId;
      }

      id = R.id.tv_nftNum;
      TextView tvNftNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNftNum == null) {
        break missingId;
      }

      return new ItemNftBinding((LinearLayout) rootView, cvLogo, ivNftLogo, llItem, tvNft,
          tvNftNum);
    }
    // Example: a missing tv_nftNum gives a message ending in its package-qualified id name, since
    // id was set just before that failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
