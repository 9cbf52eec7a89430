/*
 * Binds the dialog_recharge_layout layout to eleven typed views under a RelativeLayout root: four
 * buttons, an EditText, an ImageView, a LinearLayout and four text views. Both inflate overloads
 * end in bind, which looks up each id once in declared order. bind throws a NullPointerException
 * for the first id that is missing, so a returned binding never holds a null field. The binding
 * only keeps references; reading the EditText, setting the QR image and filling the text views are
 * left to callers.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.torvolio.R;

public final class DialogRechargeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnCopyAddress;

  @NonNull
  public final Button btnLocalRecharge;

  @NonNull
  public final Button btnSubmit;

  /**
   * This is the only editable view in the binding, and its contents are read by callers rather
   * than by this class.
   */
  @NonNull
  public final EditText etTransactionHash;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final LinearLayout llViewBtn;

  @NonNull
  public final TextView tvNetworkType;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalSats;

  @NonNull
  public final TextView tvWalletAddress;

  /**
   * The constructor is private, so instances come only from bind, after every view has been found.
   */
  private DialogRechargeLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnCopyAddress, @NonNull Button btnLocalRecharge, @NonNull Button btnSubmit,
      @NonNull EditText etTransactionHash, @NonNull ImageView ivQrCode,
      @NonNull LinearLayout llViewBtn, @NonNull TextView tvNetworkType, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalSats, @NonNull TextView tvWalletAddress) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCopyAddress = btnCopyAddress;
    this.btnLocalRecharge = btnLocalRecharge;
    this.btnSubmit = btnSubmit;
    this.etTransactionHash = etTransactionHash;
    this.ivQrCode = ivQrCode;
    this.llViewBtn = llViewBtn;
    this.tvNetworkType = tvNetworkType;
    this.tvTitle = tvTitle;
    this.tvTotalSats = tvTotalSats;
    this.tvWalletAddress = tvWalletAddress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind cast and stored, suitable as a dialog's content
    // view.
    return rootView;
  }

  @NonNull
  public static DialogRechargeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout params from the layout file cannot be generated
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRechargeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. Attaching is done by addView below, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_recharge_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRechargeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Eleven lookups run in sequence. Each one updates id first, so breaking out leaves exactly
    // the id that failed, and checking stops at the first miss.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_copy_address;
      Button btnCopyAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyAddress == null) {
        break missingId;
      }

      id = R.id.btn_local_recharge;
      Button btnLocalRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnLocalRecharge == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_transaction_hash;
      EditText etTransactionHash = ViewBindings.findChildViewById(rootView, id);
      if (etTransactionHash == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.ll_view_btn;
      // Typed as LinearLayout. A layout view with this id of any other type makes this assignment
      // throw ClassCastException.
      LinearLayout llViewBtn = ViewBindings.findChildViewById(rootView, id);
      if (llViewBtn == null) {
        break missingId;
      }

      id = R.id.tv_network_type;
      TextView tvNetworkType = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkType == null) {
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

      id = R.id.tv_wallet_address;
      TextView tvWalletAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletAddress == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new DialogRechargeLayoutBinding((RelativeLayout) rootView, btnCancel, btnCopyAddress,
          btnLocalRecharge, btnSubmit, etTransactionHash, ivQrCode, llViewBtn, tvNetworkType,
          tvTitle, tvTotalSats, tvWalletAddress);
    }
    // The NullPointerException names the resource, for example io.torvolio:id/btn_cancel, rather
    // than a raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
