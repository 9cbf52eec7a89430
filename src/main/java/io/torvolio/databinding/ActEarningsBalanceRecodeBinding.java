/*
 * Holds direct references to the views of the R.layout.act_earnings_balance_recode layout, built
 * either by inflating that layout or by binding an existing tree. bind checks six descendants by
 * id and stops at the first absent one with a NullPointerException naming it. llView is not looked
 * up but is the root itself, so llView and getRoot() return the same LinearLayout.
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

public final class ActEarningsBalanceRecodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind takes it by casting the root instead of by id lookup, since
   * child lookups search below the root.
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

  private ActEarningsBalanceRecodeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llView, @NonNull TextView time1, @NonNull TextView time2,
      @NonNull LinearLayout titleRl, @NonNull TextView tvBalance, @NonNull TextView tvName,
      @NonNull TextView tvNum) {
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
  public static ActEarningsBalanceRecodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActEarningsBalanceRecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the inflated layout rather than the parent. addView
    // below does the attaching, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.act_earnings_balance_recode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActEarningsBalanceRecodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any id is set. If the root is not a LinearLayout it throws
      // ClassCastException, never the missing-view error.
      LinearLayout llView = (LinearLayout) rootView;

      // id is written before each lookup, so the error path after the block always reports the
      // view that was sought last.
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

      // rootView is passed twice, once as the root and once as llView.
      return new ActEarningsBalanceRecodeBinding((LinearLayout) rootView, llView, time1, time2,
          titleRl, tvBalance, tvName, tvNum);
    }
    // Only a break reaches this point. A missing tv_balance, for example, produces a message
    // ending in id/tv_balance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
