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
 * The type Item history head binding.
 */
public final class ItemHistoryHeadBinding implements ViewBinding {
  /**
   * Set only through bind, which casts the inflated root to LinearLayout.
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
   * Receives views that bind has already checked for null.
   */
  private ItemHistoryHeadBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemTvAmount, @NonNull TextView itemTvData, @NonNull TextView itemTvState,
      @NonNull TextView itemTvTime, @NonNull RelativeLayout titleRl) {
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
   * Inflate item history head binding.
   *
   * @param inflater the inflater
   * @return the item history head binding
   */
  @NonNull
  public static ItemHistoryHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate item history head binding.
   *
   * @param inflater   the inflater
   * @param parent     the parent
   * @param attachToParent the attach to parent
   * @return the item history head binding
   */
  @NonNull
  public static ItemHistoryHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params and bind always gets
    // this layout's root.
    View root = inflater.inflate(R.layout.item_history_head, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind item history head binding.
   *
   * @param rootView the root view
   * @return the item history head binding
   */
  @NonNull
  public static ItemHistoryHeadBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The five lookups run in this order. The first missing id ends the block and is the only one
    // reported.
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
      // title_rl is bound as a RelativeLayout here. A different view type under this id throws
      // ClassCastException on assignment.
      RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemHistoryHeadBinding((LinearLayout) rootView, itemTvAmount, itemTvData,
          itemTvState, itemTvTime, titleRl);
    }
    // Reached only by break, with id naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
