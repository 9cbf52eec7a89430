/*
 * Collects the fifteen required child views of R.layout.dialog_btc_transfer_simple under its
 * LinearLayout root: two Buttons, nine TextViews, two ImageViews, a LinearLayout and a
 * FeeSelectorView from io.torvolio.utils. inflate turns the layout into a tree and passes its root
 * to bind. bind looks up each id in field order and builds the binding only if all fifteen are
 * present. The first missing id ends the search and is reported by resource name in a
 * NullPointerException. The view at fee_selector must be a FeeSelectorView or a subclass, or the
 * assignment in bind throws ClassCastException.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.torvolio.R;
import io.torvolio.utils.FeeSelectorView;

public final class DialogBtcTransferSimpleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSureConfirm;

  /**
   * Declared as a TextView, so callers get TextView methods only. An EditText at this id still
   * binds, because EditText extends TextView.
   */
  @NonNull
  public final TextView etAmountSats;

  @NonNull
  public final TextView etRecipientAddress;

  /**
   * Reference to the FeeSelectorView instance placed in the layout. Its state lives in that view,
   * not in this binding.
   */
  @NonNull
  public final FeeSelectorView feeSelector;

  @NonNull
  public final ImageView ivAddressStatus;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layoutAddressStatus;

  @NonNull
  public final TextView tvAddressStatus;

  @NonNull
  public final TextView tvAmountBtc;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvFreeGeting;

  @NonNull
  public final TextView tvNetworkStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalSats;

  /**
   * Parameters follow the lookup order in bind. Arguments of the same type, such as the nine
   * TextViews, can be swapped without a compile error, so keep both lists aligned.
   */
  private DialogBtcTransferSimpleBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSureConfirm, @NonNull TextView etAmountSats,
      @NonNull TextView etRecipientAddress, @NonNull FeeSelectorView feeSelector,
      @NonNull ImageView ivAddressStatus, @NonNull ImageView ivClose,
      @NonNull LinearLayout layoutAddressStatus, @NonNull TextView tvAddressStatus,
      @NonNull TextView tvAmountBtc, @NonNull TextView tvBalance, @NonNull TextView tvFreeGeting,
      @NonNull TextView tvNetworkStatus, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalSats) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSureConfirm = btnSureConfirm;
    this.etAmountSats = etAmountSats;
    this.etRecipientAddress = etRecipientAddress;
    this.feeSelector = feeSelector;
    this.ivAddressStatus = ivAddressStatus;
    this.ivClose = ivClose;
    this.layoutAddressStatus = layoutAddressStatus;
    this.tvAddressStatus = tvAddressStatus;
    this.tvAmountBtc = tvAmountBtc;
    this.tvBalance = tvBalance;
    this.tvFreeGeting = tvFreeGeting;
    this.tvNetworkStatus = tvNetworkStatus;
    this.tvTitle = tvTitle;
    this.tvTotalSats = tvTotalSats;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBtcTransferSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBtcTransferSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind always gets the layout's root. With true, inflate would return
    // the parent and the LinearLayout cast in bind would depend on the parent's type.
    View root = inflater.inflate(R.layout.dialog_btc_transfer_simple, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true. Otherwise this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBtcTransferSimpleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every lookup first stores its id, so a break from any step leaves id pointing at the view
    // that was missing.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_sure_confirm;
      Button btnSureConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnSureConfirm == null) {
        break missingId;
      }

      id = R.id.et_amount_sats;
      TextView etAmountSats = ViewBindings.findChildViewById(rootView, id);
      if (etAmountSats == null) {
        break missingId;
      }

      id = R.id.et_recipient_address;
      TextView etRecipientAddress = ViewBindings.findChildViewById(rootView, id);
      if (etRecipientAddress == null) {
        break missingId;
      }

      id = R.id.fee_selector;
      // The generic lookup is cast to FeeSelectorView on assignment. A different view class at
      // fee_selector throws ClassCastException here instead of reaching the null check.
      FeeSelectorView feeSelector = ViewBindings.findChildViewById(rootView, id);
      if (feeSelector == null) {
        break missingId;
      }

      id = R.id.iv_address_status;
      ImageView ivAddressStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressStatus == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_address_status;
      LinearLayout layoutAddressStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddressStatus == null) {
        break missingId;
      }

      id = R.id.tv_address_status;
      TextView tvAddressStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressStatus == null) {
        break missingId;
      }

      id = R.id.tv_amount_btc;
      TextView tvAmountBtc = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountBtc == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_free_geting;
      TextView tvFreeGeting = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeGeting == null) {
        break missingId;
      }

      id = R.id.tv_network_status;
      TextView tvNetworkStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_sats;
      TextView tvTotalSats = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSats == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null views. The root cast requires the
      // tree's root to be a LinearLayout.
      return new DialogBtcTransferSimpleBinding((LinearLayout) rootView, btnCancel, btnSureConfirm,
          etAmountSats, etRecipientAddress, feeSelector, ivAddressStatus, ivClose,
          layoutAddressStatus, tvAddressStatus, tvAmountBtc, tvBalance, tvFreeGeting,
          tvNetworkStatus, tvTitle, tvTotalSats);
    }
    // Example: if tv_balance were the first view absent, id equals R.id.tv_balance here, and the
    // message ends with id/tv_balance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
