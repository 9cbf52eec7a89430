/*
 * Wraps the inflated act_pledge_info layout and gives typed access to its two button TextViews,
 * the included title section, the RecyclerView, the ArrowRefreshLayout and six more TextViews.
 * inflate builds the view tree and hands its root to bind, which looks up each child in a fixed
 * order and only then calls the private constructor. The view with id in_title is found as a plain
 * View and passed to ActTilteBinding.bind, so inTitle exposes that nested binding instead of a raw
 * view. Any missing id stops binding with a NullPointerException naming the first absent id.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.torvolio.R;
import io.torvolio.utils.refresh.ArrowRefreshLayout;

public final class ActPledgeInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnProfit;

  @NonNull
  public final TextView btnWithdraw;

  /**
   * This is the nested binding that ActTilteBinding.bind produces from the view with id in_title.
   */
  @NonNull
  public final ActTilteBinding inTitle;

  @NonNull
  public final RecyclerView recyclerDatail;

  /**
   * Found by lookup under the root, unlike in ActPledgeBinding, where the refresh layout is the
   * root itself; here the root is a LinearLayout.
   */
  @NonNull
  public final ArrowRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvDeposit;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvRedemption;

  @NonNull
  public final TextView tvRedemptionNum;

  @NonNull
  public final TextView tvRerun;

  @NonNull
  public final TextView tvSaveNum;

  private ActPledgeInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView btnProfit,
      @NonNull TextView btnWithdraw, @NonNull ActTilteBinding inTitle,
      @NonNull RecyclerView recyclerDatail, @NonNull ArrowRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvDeposit, @NonNull TextView tvEmpty, @NonNull TextView tvRedemption,
      @NonNull TextView tvRedemptionNum, @NonNull TextView tvRerun, @NonNull TextView tvSaveNum) {
    this.rootView = rootView;
    this.btnProfit = btnProfit;
    this.btnWithdraw = btnWithdraw;
    this.inTitle = inTitle;
    this.recyclerDatail = recyclerDatail;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvDeposit = tvDeposit;
    this.tvEmpty = tvEmpty;
    this.tvRedemption = tvRedemption;
    this.tvRedemptionNum = tvRedemptionNum;
    this.tvRerun = tvRerun;
    this.tvSaveNum = tvSaveNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPledgeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPledgeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the inflater returns the inflated
    // LinearLayout, not the parent; the parent only supplies layout params. Calling with
    // attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.act_pledge_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPledgeInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_profit;
      TextView btnProfit = ViewBindings.findChildViewById(rootView, id);
      if (btnProfit == null) {
        break missingId;
      }

      id = R.id.btn_withdraw;
      TextView btnWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.in_title;
      // This view is typed only as View. The null check happens here, and the view is then passed
      // to ActTilteBinding.bind to build the nested binding.
      View inTitle = ViewBindings.findChildViewById(rootView, id);
      if (inTitle == null) {
        break missingId;
      }
      // The nested binding is built at this point in the order, before recycler_datail and the
      // later ids are checked.
      ActTilteBinding binding_inTitle = ActTilteBinding.bind(inTitle);

      id = R.id.recycler_datail;
      RecyclerView recyclerDatail = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDatail == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      ArrowRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_deposit;
      TextView tvDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvDeposit == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_redemption;
      TextView tvRedemption = ViewBindings.findChildViewById(rootView, id);
      if (tvRedemption == null) {
        break missingId;
      }

      id = R.id.tv_redemption_num;
      TextView tvRedemptionNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRedemptionNum == null) {
        break missingId;
      }

      id = R.id.tv_rerun;
      TextView tvRerun = ViewBindings.findChildViewById(rootView, id);
      if (tvRerun == null) {
        break missingId;
      }

      id = R.id.tv_save_num;
      TextView tvSaveNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveNum == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The root cast throws ClassCastException if
      // the given view is not a LinearLayout.
      return new ActPledgeInfoBinding((LinearLayout) rootView, btnProfit, btnWithdraw,
          binding_inTitle, recyclerDatail, swipeRefreshLayout, tvDeposit, tvEmpty, tvRedemption,
          tvRedemptionNum, tvRerun, tvSaveNum);
    }
    // id still holds the lookup that failed, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
