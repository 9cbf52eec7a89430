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

/**
 * The type Item hide asset binding.
 */
public final class ItemHideAssetBinding implements ViewBinding {
  /**
   * Set only through bind, from the cast layout root.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The Item img.
   */
  @NonNull
  public final CircleImageView itemImg;

  /**
   * The Item img is show.
   */
  @NonNull
  public final ImageView itemImgIsShow;

  /**
   * The Item tv all.
   */
  @NonNull
  public final TextView itemTvAll;

  /**
   * The Item tv amonut.
   */
  @NonNull
  public final TextView itemTvAmonut;

  /**
   * The Item tv btc.
   */
  @NonNull
  public final TextView itemTvBtc;

  /**
   * The Item tv mode.
   */
  @NonNull
  public final TextView itemTvMode;

  /**
   * The Title rl.
   */
  @NonNull
  public final RelativeLayout titleRl;

  /**
   * All arguments come from bind after each passed its null check.
   */
  private ItemHideAssetBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView itemImg,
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

  /**
   * Inflate item hide asset binding.
   *
   * @param inflater the inflater
   * @return the item hide asset binding
   */
  @NonNull
  public static ItemHideAssetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate item hide asset binding.
   *
   * @param inflater   the inflater
   * @param parent     the parent
   * @param attachToParent the attach to parent
   * @return the item hide asset binding
   */
  @NonNull
  public static ItemHideAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind receives this layout's root. Attaching is done below when
    // requested.
    View root = inflater.inflate(R.layout.item_hide_asset, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind item hide asset binding.
   *
   * @param rootView the root view
   * @return the item hide asset binding
   */
  @NonNull
  public static ItemHideAssetBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Seven views are checked in this order, and only the first missing one is reported in the
    // exception.
    missingId: {
      id = R.id.item_img;
      // The result is cast to CircleImageView on assignment. The layout must declare that class or
      // a subclass under item_img, or this throws ClassCastException.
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
      // title_rl must be a RelativeLayout in this layout. Any other type throws ClassCastException
      // on assignment.
      RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemHideAssetBinding((LinearLayout) rootView, itemImg, itemImgIsShow, itemTvAll,
          itemTvAmonut, itemTvBtc, itemTvMode, titleRl);
    }
    // id still holds the lookup that failed. Its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
