/*
 * Wraps the root of the item_main_btc layout and holds typed references to an image view, four
 * text views and a RelativeLayout container. inflate builds the view tree and passes its root to
 * bind. bind finds each child by ID in a fixed order and stops at the first one that is missing.
 * It then throws a NullPointerException naming that view, so every field of a returned binding is
 * set.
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

public final class ItemMainBtcBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemTvAll;

  @NonNull
  public final TextView itemTvAmonut;

  @NonNull
  public final TextView itemTvBtc;

  @NonNull
  public final TextView itemTvMode;

  @NonNull
  public final RelativeLayout titleRl;

  private ItemMainBtcBinding(
      @NonNull LinearLayout rootView,
      @NonNull ImageView itemImg,
      @NonNull TextView itemTvAll,
      @NonNull TextView itemTvAmonut,
      @NonNull TextView itemTvBtc,
      @NonNull TextView itemTvMode,
      @NonNull RelativeLayout titleRl
  ) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.itemTvAll = itemTvAll;
    this.itemTvAmonut = itemTvAmonut;
    this.itemTvBtc = itemTvBtc;
    this.itemTvMode = itemTvMode;
    this.titleRl = titleRl;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, letting callers use the root without a
   * cast.
   */
  @Override
  @SuppressWarnings("NullableProblems")
  public LinearLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ItemMainBtcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainBtcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. parent, if given, only supplies layout params, and
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.item_main_btc, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainBtcBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, with id
    // still holding the ID that failed.
    missingId: {
      id = R.id.item_img;
      ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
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

      // Reached only when all six lookups succeed. The root cast fails with ClassCastException if
      // the layout root is not a LinearLayout.
      return new ItemMainBtcBinding((LinearLayout) rootView, itemImg, itemTvAll, itemTvAmonut,
          itemTvBtc, itemTvMode, titleRl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
