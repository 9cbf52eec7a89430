/*
 * Binds the item_award layout: the inflate overloads create the view tree and bind resolves eight
 * required children by id into final fields. bind is the only path to the private constructor, so
 * a returned binding never holds a null view. A missing child ends bind with a
 * NullPointerException that carries the first missing resource name. The root must be a
 * LinearLayout because bind casts it.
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

public final class ItemAwardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's CircleImageView, so the layout's view with this id must be that class or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView itemImg;

  /**
   * Only the container itself is bound here.
   */
  @NonNull
  public final LinearLayout itemLlReward;

  @NonNull
  public final TextView itemTvAll;

  @NonNull
  public final TextView itemTvAmonut;

  @NonNull
  public final TextView itemTvBtc;

  @NonNull
  public final TextView itemTvMode;

  @NonNull
  public final TextView itemTvReward;

  @NonNull
  public final RelativeLayout titleRl;

  private ItemAwardBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView itemImg,
      @NonNull LinearLayout itemLlReward, @NonNull TextView itemTvAll,
      @NonNull TextView itemTvAmonut, @NonNull TextView itemTvBtc, @NonNull TextView itemTvMode,
      @NonNull TextView itemTvReward, @NonNull RelativeLayout titleRl) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.itemLlReward = itemLlReward;
    this.itemTvAll = itemTvAll;
    this.itemTvAmonut = itemTvAmonut;
    this.itemTvBtc = itemTvBtc;
    this.itemTvMode = itemTvMode;
    this.itemTvReward = itemTvReward;
    this.titleRl = titleRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, even when a parent is given, so the parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.item_award, parent, false);
    // When true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAwardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in a fixed order and stop at the first miss, so at most one missing id is
    // reported per call.
    missingId: {
      id = R.id.item_img;
      CircleImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_ll_reward;
      LinearLayout itemLlReward = ViewBindings.findChildViewById(rootView, id);
      if (itemLlReward == null) {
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

      id = R.id.item_tv_reward;
      TextView itemTvReward = ViewBindings.findChildViewById(rootView, id);
      if (itemTvReward == null) {
        break missingId;
      }

      id = R.id.title_rl;
      RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, which getRoot's return type also
      // assumes.
      return new ItemAwardBinding((LinearLayout) rootView, itemImg, itemLlReward, itemTvAll,
          itemTvAmonut, itemTvBtc, itemTvMode, itemTvReward, titleRl);
    }
    // id still holds the value from the failed lookup, and getResourceName turns it into the
    // package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
