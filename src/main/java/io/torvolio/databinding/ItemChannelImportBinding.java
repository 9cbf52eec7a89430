/*
 * Binds the item_channel_import layout into typed fields for a LinearLayout root and seven
 * required children. Either inflate overload builds the layout and passes its root to bind. bind
 * resolves the children in a fixed order through ViewBindings.findChildViewById and calls the
 * private constructor only when all are present, so no public field is null. On the first missing
 * child it throws a NullPointerException with that view's resource name. The binding stores
 * references only and changes no view state.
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
import io.torvolio.utils.CircleImageView;

public final class ItemChannelImportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be the app's CircleImageView or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final CircleImageView itemImg;

  /**
   * A plain ImageView; any ImageView subclass in the layout fits this type.
   */
  @NonNull
  public final ImageView itemImgIsShow;

  @NonNull
  public final TextView itemTvAll;

  @NonNull
  public final TextView itemTvAmonut;

  @NonNull
  public final TextView itemTvBtc;

  @NonNull
  public final TextView itemTvMode;

  /**
   * Typed RelativeLayout, so the layout's title_rl must be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout titleRl;

  private ItemChannelImportBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView itemImg,
      @NonNull ImageView itemImgIsShow, @NonNull TextView itemTvAll,
      @NonNull TextView itemTvAmonut, @NonNull TextView itemTvBtc, @NonNull TextView itemTvMode,
      @NonNull RelativeLayout titleRl) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.itemImgIsShow = itemImgIsShow;
    this.itemTvAll = itemTvAll;
    this.itemTvAmonut = itemTvAmonut;
    this.itemTvBtc = itemTvBtc;
    this.itemTvMode = itemTvMode;
    this.titleRl = titleRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelImportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens below, so bind always
    // receives the layout's root.
    View root = inflater.inflate(R.layout.item_channel_import, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelImportBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookup order is item_img, item_img_isShow, the four text views, then title_rl; the first
    // miss skips the rest.
    missingId: {
      id = R.id.item_img;
      CircleImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_img_isShow;
      ImageView itemImgIsShow = ViewBindings.findChildViewById(rootView, id);
      if (itemImgIsShow == null) {
        break missingId;
      }

      id = R.id.item_tv_all;
      TextView itemTvAll = ViewBindings.findChildViewById(rootView, id);
      if (itemTvAll == null) {
        break missingId;
      }

      id = R.id.item_tv_amonut;
      TextView itemTvAmonut = ViewBindings.findChildViewById(rootView, id);
      if (itemTvAmonut == null) {
        break missingId;
      }

      id = R.id.item_tv_btc;
      TextView itemTvBtc = ViewBindings.findChildViewById(rootView, id);
      if (itemTvBtc == null) {
        break missingId;
      }

      id = R.id.item_tv_mode;
      TextView itemTvMode = ViewBindings.findChildViewById(rootView, id);
      if (itemTvMode == null) {
        break missingId;
      }

      id = R.id.title_rl;
      RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, matching getRoot's return type.
      return new ItemChannelImportBinding((LinearLayout) rootView, itemImg, itemImgIsShow, itemTvAll,
          itemTvAmonut, itemTvBtc, itemTvMode, titleRl);
    }
    // For example, if item_img_isShow is absent, item_img passes and the message names
    // item_img_isShow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
