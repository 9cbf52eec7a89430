/*
 * Binds the item_reward_recode_head layout to typed fields for its LinearLayout root, one inner
 * LinearLayout and five text views. The inflate overloads inflate the layout and call bind. bind
 * first takes llView from the root itself, then finds six children by id in order, returning the
 * holder or throwing for the first absent one.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.torvolio.R;

public final class ItemRewardRecodeHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, so getRoot() and llView are interchangeable.
   */
  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final TextView time1;

  @NonNull
  public final TextView time2;

  @NonNull
  public final LinearLayout titleRl;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  private ItemRewardRecodeHeadBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llView,
      @NonNull TextView time1, @NonNull TextView time2, @NonNull LinearLayout titleRl,
      @NonNull TextView tvBalance, @NonNull TextView tvName, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.llView = llView;
    this.time1 = time1;
    this.time2 = time2;
    this.titleRl = titleRl;
    this.tvBalance = tvBalance;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardRecodeHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardRecodeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_reward_recode_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardRecodeHeadBinding bind(@NonNull View rootView) {
    // The root view itself is the ll_view container.
    LinearLayout llView = (LinearLayout) rootView;

    // No lookup for ll_view happens: the cast above is its only check, so a root of another type
    // throws ClassCastException before any child is searched.
    int id;
    missingId: {
      id = R.id.time1;
      TextView time1 = ViewBindings.findChildViewById(rootView, id);
      if (time1 == null) {
        break missingId;
      }

      id = R.id.time2;
      TextView time2 = ViewBindings.findChildViewById(rootView, id);
      if (time2 == null) {
        break missingId;
      }

      // title_rl is fetched as a LinearLayout. The element in the layout must be of that type, or
      // the assignment fails with ClassCastException.
      id = R.id.title_rl;
      LinearLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // rootView is cast again and passed twice, once as the root and once as llView, so both
      // constructor slots hold the same view.
      return new ItemRewardRecodeHeadBinding((LinearLayout) rootView, llView, time1, time2, titleRl,
          tvBalance, tvName, tvNum);
    }
    // With time1 present but time2 absent, the block breaks at the second lookup and the message
    // names time2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
