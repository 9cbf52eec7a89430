/*
 * Gives typed access to the LinearLayout root of R.layout.dia_withdrawal_incentive and its
 * seventeen required children: three EditTexts, an ImageView, a RelativeLayout, a LinearLayout and
 * eleven TextViews. Both inflate overloads lead to bind, which does one id lookup per field in the
 * order the fields are declared. bind either returns a complete binding or throws, naming the
 * first id it failed to find. The EditText fields are live view references, so text read from them
 * reflects what the user has entered at the moment of reading.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class DiaWithdrawalIncentiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edDeleteNum;

  @NonNull
  public final EditText edLimit;

  @NonNull
  public final EditText edTokenId;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RelativeLayout rlInBount;

  @NonNull
  public final LinearLayout rlOutBount;

  @NonNull
  public final TextView textViewPercent;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvAssetIDBalance;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvErrMsg;

  @NonNull
  public final TextView tvIn;

  @NonNull
  public final TextView tvLp;

  @NonNull
  public final TextView tvOut;

  @NonNull
  public final TextView tvSatsName;

  @NonNull
  public final TextView tvTilte;

  /**
   * Parameters follow the same order as the lookups and the final constructor call in bind.
   * Swapping two arguments of the same type, such as tv1 and tv2, would still compile but would
   * bind the wrong views.
   */
  private DiaWithdrawalIncentiveBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edDeleteNum, @NonNull EditText edLimit, @NonNull EditText edTokenId,
      @NonNull ImageView imgClose, @NonNull RelativeLayout rlInBount,
      @NonNull LinearLayout rlOutBount, @NonNull TextView textViewPercent, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvAssetIDBalance, @NonNull TextView tvDelete,
      @NonNull TextView tvErrMsg, @NonNull TextView tvIn, @NonNull TextView tvLp,
      @NonNull TextView tvOut, @NonNull TextView tvSatsName, @NonNull TextView tvTilte) {
    this.rootView = rootView;
    this.edDeleteNum = edDeleteNum;
    this.edLimit = edLimit;
    this.edTokenId = edTokenId;
    this.imgClose = imgClose;
    this.rlInBount = rlInBount;
    this.rlOutBount = rlOutBount;
    this.textViewPercent = textViewPercent;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvAssetIDBalance = tvAssetIDBalance;
    this.tvDelete = tvDelete;
    this.tvErrMsg = tvErrMsg;
    this.tvIn = tvIn;
    this.tvLp = tvLp;
    this.tvOut = tvOut;
    this.tvSatsName = tvSatsName;
    this.tvTilte = tvTilte;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaWithdrawalIncentiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaWithdrawalIncentiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is always this layout's root, even when a
    // parent is given. A parent only contributes layout params.
    View root = inflater.inflate(R.layout.dia_withdrawal_incentive, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaWithdrawalIncentiveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Example: if ed_limit were absent, ed_deleteNum is found first, id is then set to
    // R.id.ed_limit, the lookup returns null, and the break lands after the block with that id.
    // The exception names ed_limit, and the views after it are never searched.
    missingId: {
      id = R.id.ed_deleteNum;
      // The result is assigned to an EditText, so a plain TextView at this id would cause a
      // ClassCastException rather than a null result.
      EditText edDeleteNum = ViewBindings.findChildViewById(rootView, id);
      if (edDeleteNum == null) {
        break missingId;
      }

      id = R.id.ed_limit;
      EditText edLimit = ViewBindings.findChildViewById(rootView, id);
      if (edLimit == null) {
        break missingId;
      }

      id = R.id.ed_token_id;
      EditText edTokenId = ViewBindings.findChildViewById(rootView, id);
      if (edTokenId == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.rl_in_bount;
      // rl_in_bount must be a RelativeLayout, while rl_out_bount below must be a LinearLayout. If
      // the layout changes either class, the matching assignment throws ClassCastException.
      RelativeLayout rlInBount = ViewBindings.findChildViewById(rootView, id);
      if (rlInBount == null) {
        break missingId;
      }

      id = R.id.rl_out_bount;
      LinearLayout rlOutBount = ViewBindings.findChildViewById(rootView, id);
      if (rlOutBount == null) {
        break missingId;
      }

      id = R.id.textViewPercent;
      TextView textViewPercent = ViewBindings.findChildViewById(rootView, id);
      if (textViewPercent == null) {
        break missingId;
      }

      // The id tv_1 maps to the field tv1, and tv_2 to tv2.
      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_assetID_balance;
      TextView tvAssetIDBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetIDBalance == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_errMsg;
      TextView tvErrMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrMsg == null) {
        break missingId;
      }

      id = R.id.tv_in;
      TextView tvIn = ViewBindings.findChildViewById(rootView, id);
      if (tvIn == null) {
        break missingId;
      }

      id = R.id.tv_lp;
      TextView tvLp = ViewBindings.findChildViewById(rootView, id);
      if (tvLp == null) {
        break missingId;
      }

      id = R.id.tv_out;
      TextView tvOut = ViewBindings.findChildViewById(rootView, id);
      if (tvOut == null) {
        break missingId;
      }

      id = R.id.tv_sats_name;
      TextView tvSatsName = ViewBindings.findChildViewById(rootView, id);
      if (tvSatsName == null) {
        break missingId;
      }

      id = R.id.tv_tilte;
      TextView tvTilte = ViewBindings.findChildViewById(rootView, id);
      if (tvTilte == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed. The root cast requires bind to have been
      // given a tree whose root is a LinearLayout.
      return new DiaWithdrawalIncentiveBinding((LinearLayout) rootView, edDeleteNum, edLimit,
          edTokenId, imgClose, rlInBount, rlOutBount, textViewPercent, tv1, tv2, tvAssetIDBalance,
          tvDelete, tvErrMsg, tvIn, tvLp, tvOut, tvSatsName, tvTilte);
    }
    // The id holds the last id tried, which is the one that failed, so the message points at the
    // exact missing entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
