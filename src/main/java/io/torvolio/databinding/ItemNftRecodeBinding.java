/*
 * Binds the item_nft_recode layout, whose root is a LinearLayout, to seven child views, among them
 * a CircleImageView and a copy icon. inflate creates the tree, and bind finds each child by id in
 * a fixed order. It builds the binding only when all seven exist. A missing id stops the search
 * and is reported by name through NullPointerException. The root itself is not looked up and is
 * reachable only through getRoot.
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
import io.torvolio.utils.CircleImageView;

public final class ItemNftRecodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as io.torvolio.utils.CircleImageView, so the img_nft_logo view in the layout must be an
   * instance of it, or bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView imgNftLogo;

  @NonNull
  public final TextView itemTvMode;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final TextView tvFormAddress;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvNftAddress;

  @NonNull
  public final TextView tvTime;

  private ItemNftRecodeBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgNftLogo, @NonNull TextView itemTvMode,
      @NonNull ImageView ivCopy, @NonNull TextView tvFormAddress, @NonNull TextView tvId,
      @NonNull TextView tvNftAddress, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgNftLogo = imgNftLogo;
    this.itemTvMode = itemTvMode;
    this.ivCopy = ivCopy;
    this.tvFormAddress = tvFormAddress;
    this.tvId = tvId;
    this.tvNftAddress = tvNftAddress;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNftRecodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNftRecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root that bind requires, not the
    // parent.
    View root = inflater.inflate(R.layout.item_nft_recode, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNftRecodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_nft_logo;
      CircleImageView imgNftLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgNftLogo == null) {
        break missingId;
      }

      id = R.id.item_tv_mode;
      TextView itemTvMode = ViewBindings.findChildViewById(rootView, id);
      if (itemTvMode == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.tv_formAddress;
      TextView tvFormAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvFormAddress == null) {
        break missingId;
      }

      // Only views under this root are searched, so the same tv_id name used in other layouts does
      // not affect this lookup.
      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_nftAddress;
      TextView tvNftAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvNftAddress == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast only after all lookups. A root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view error.
      return new ItemNftRecodeBinding((LinearLayout) rootView, imgNftLogo, itemTvMode, ivCopy,
          tvFormAddress, tvId, tvNftAddress, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
