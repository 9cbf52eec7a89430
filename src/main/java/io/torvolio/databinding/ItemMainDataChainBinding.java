/*
 * Wraps the root of the item_main_data_chain layout and holds typed references to a
 * CircleImageView, four text views and a RelativeLayout. inflate builds the tree and passes its
 * root to bind. bind must find all six children by ID before it builds a binding. The first
 * missing one makes it throw a NullPointerException carrying that view's resource name.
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
import io.torvolio.utils.CircleImageView;

public final class ItemMainDataChainBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CircleImageView, so the view with ID item_img must be of that type or a subclass, or
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView itemImg;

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

  /**
   * Private; the only way to get an instance is bind, which passes references it has already
   * checked for null.
   */
  private ItemMainDataChainBinding(
      @NonNull LinearLayout rootView,
      @NonNull CircleImageView itemImg,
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

  @Override
  @SuppressWarnings("NullableProblems")
  public LinearLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ItemMainDataChainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainDataChainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true, then adds the root itself. This
    // way bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.item_main_data_chain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainDataChainBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before the lookup, so a break leaves id on the failing ID. For example, a
    // missing item_tv_btc ends the block after three successful lookups.
    missingId: {
      id = R.id.item_img;
      CircleImageView itemImg = ViewBindings.findChildViewById(rootView, id);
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

      return new ItemMainDataChainBinding((LinearLayout) rootView, itemImg, itemTvAll, itemTvAmonut,
          itemTvBtc, itemTvMode, titleRl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
