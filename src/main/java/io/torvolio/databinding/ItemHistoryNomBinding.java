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

/**
 * The type Item history nom binding.
 */
public final class ItemHistoryNomBinding implements ViewBinding {
  /**
   * Set only through bind, from the cast layout root.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The Item tv amount.
   */
  @NonNull
  public final TextView itemTvAmount;

  /**
   * The Item tv data.
   */
  @NonNull
  public final TextView itemTvData;

  /**
   * The Item tv state.
   */
  @NonNull
  public final TextView itemTvState;

  /**
   * The Item tv time.
   */
  @NonNull
  public final TextView itemTvTime;

  /**
   * The Title rl.
   */
  @NonNull
  public final RelativeLayout titleRl;

  /**
   * Every argument has passed a null check in bind.
   */
  private ItemHistoryNomBinding(@NonNull LinearLayout rootView, @NonNull TextView itemTvAmount,
      @NonNull TextView itemTvData, @NonNull TextView itemTvState, @NonNull TextView itemTvTime,
      @NonNull RelativeLayout titleRl) {
    this.rootView = rootView;
    this.itemTvAmount = itemTvAmount;
    this.itemTvData = itemTvData;
    this.itemTvState = itemTvState;
    this.itemTvTime = itemTvTime;
    this.titleRl = titleRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate item history nom binding.
   *
   * @param inflater the inflater
   * @return the item history nom binding
   */
  @NonNull
  public static ItemHistoryNomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate item history nom binding.
   *
   * @param inflater   the inflater
   * @param parent     the parent
   * @param attachToParent the attach to parent
   * @return the item history nom binding
   */
  @NonNull
  public static ItemHistoryNomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind sees this layout's root. The parent, when given, still resolves
    // layout params.
    View root = inflater.inflate(R.layout.item_history_nom, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind item history nom binding.
   *
   * @param rootView the root view
   * @return the item history nom binding
   */
  @NonNull
  public static ItemHistoryNomBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // These ids are looked up only inside this layout's root, in this order. Only the first
    // missing one is reported.
    missingId: {
      id = R.id.item_tv_amount;
      TextView itemTvAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemTvAmount == null) {
        break missingId;
      }

      id = R.id.item_tv_data;
      TextView itemTvData = ViewBindings.findChildViewById(rootView, id);
      if (itemTvData == null) {
        break missingId;
      }

      id = R.id.item_tv_state;
      TextView itemTvState = ViewBindings.findChildViewById(rootView, id);
      if (itemTvState == null) {
        break missingId;
      }

      id = R.id.item_tv_time;
      TextView itemTvTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTime == null) {
        break missingId;
      }

      id = R.id.title_rl;
      // title_rl must be a RelativeLayout in this layout, or the assignment throws
      // ClassCastException.
      RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemHistoryNomBinding((LinearLayout) rootView, itemTvAmount, itemTvData,
          itemTvState, itemTvTime, titleRl);
    }
    // id names the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
