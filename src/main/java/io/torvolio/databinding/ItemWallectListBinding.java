/*
 * Binds the item_wallect_list layout. It finds two ImageViews, three TextViews and a
 * RelativeLayout under a LinearLayout root and stores them in public final fields. Every path to
 * an instance goes through bind, which looks the children up in a fixed order. The first missing
 * child aborts with a NullPointerException that carries that child's resource name.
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

public final class ItemWallectListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final ImageView itemImgCopy;

  @NonNull
  public final TextView itemTvAmonut;

  @NonNull
  public final TextView itemTvBtc;

  @NonNull
  public final TextView itemTvBtcName;

  /**
   * Typed as RelativeLayout; the view with id title_rl in this layout must be of that class or
   * bind throws ClassCastException, even though the same id names a LinearLayout in
   * item_token_datails and item_withdraw.
   */
  @NonNull
  public final RelativeLayout titleRl;

  private ItemWallectListBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemImg,
      @NonNull ImageView itemImgCopy, @NonNull TextView itemTvAmonut, @NonNull TextView itemTvBtc,
      @NonNull TextView itemTvBtcName, @NonNull RelativeLayout titleRl) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.itemImgCopy = itemImgCopy;
    this.itemTvAmonut = itemTvAmonut;
    this.itemTvBtc = itemTvBtc;
    this.itemTvBtcName = itemTvBtcName;
    this.titleRl = titleRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWallectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWallectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the parent is used only to compute layout params for the
    // root.
    View root = inflater.inflate(R.layout.item_wallect_list, parent, false);
    // A true attachToParent with a null parent fails at addView, because the parent is used
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWallectListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is written before its lookup, so a break always leaves id pointing at the child that
    // returned null; if item_img is missing, nothing after it is searched.
    missingId: {
      id = R.id.item_img;
      ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_img_copy;
      ImageView itemImgCopy = ViewBindings.findChildViewById(rootView, id);
      if (itemImgCopy == null) {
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

      id = R.id.item_tv_btc_name;
      TextView itemTvBtcName = ViewBindings.findChildViewById(rootView, id);
      if (itemTvBtcName == null) {
        break missingId;
      }

      id = R.id.title_rl;
      RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      // Built only after all six lookups succeeded, so every public field is non-null from here
      // on.
      return new ItemWallectListBinding((LinearLayout) rootView, itemImg, itemImgCopy,
          itemTvAmonut, itemTvBtc, itemTvBtcName, titleRl);
    }
    // Converts the failing id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
