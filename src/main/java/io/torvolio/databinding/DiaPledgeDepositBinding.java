/*
 * Binds the views of the dia_pledge_deposit layout: two text inputs, a close image, two containers
 * and eight text views under a LinearLayout root. inflate builds the layout and passes its root to
 * bind, which finds all thirteen views in a fixed order. bind constructs the binding only when
 * every view exists and otherwise throws, naming the first missing id.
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

/**
 * Instances come only from inflate or bind, because the constructor is private; all view
 * references are fixed at construction.
 */
public final class DiaPledgeDepositBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edNum;

  @NonNull
  public final EditText edTokenId;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RelativeLayout rlInBount;

  /**
   * Typed LinearLayout, unlike rlInBount, so the layout view with id rl_out_bount must be a
   * LinearLayout or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rlOutBount;

  @NonNull
  public final TextView tvAssetIDBalance;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvErrMsg;

  @NonNull
  public final TextView tvIn;

  @NonNull
  public final TextView tvOut;

  @NonNull
  public final TextView tvSatsName;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTilte;

  /**
   * Called only from bind once all thirteen lookups are non-null, which keeps the NonNull fields
   * true.
   */
  private DiaPledgeDepositBinding(@NonNull LinearLayout rootView, @NonNull EditText edNum,
      @NonNull EditText edTokenId, @NonNull ImageView imgClose,
      @NonNull RelativeLayout rlInBount, @NonNull LinearLayout rlOutBount,
      @NonNull TextView tvAssetIDBalance, @NonNull TextView tvBalance,
      @NonNull TextView tvErrMsg, @NonNull TextView tvIn, @NonNull TextView tvOut,
      @NonNull TextView tvSatsName, @NonNull TextView tvSure, @NonNull TextView tvTilte) {
    this.rootView = rootView;
    this.edNum = edNum;
    this.edTokenId = edTokenId;
    this.imgClose = imgClose;
    this.rlInBount = rlInBount;
    this.rlOutBount = rlOutBount;
    this.tvAssetIDBalance = tvAssetIDBalance;
    this.tvBalance = tvBalance;
    this.tvErrMsg = tvErrMsg;
    this.tvIn = tvIn;
    this.tvOut = tvOut;
    this.tvSatsName = tvSatsName;
    this.tvSure = tvSure;
    this.tvTilte = tvTilte;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaPledgeDepositBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-based layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaPledgeDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root rather than parent,
    // which bind needs to search the right tree.
    View root = inflater.inflate(R.layout.dia_pledge_deposit, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaPledgeDepositBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block and falls through to the exception below; lookups
    // run in this order, so the first absent id in it is the one reported.
    missingId: {
      id = R.id.ed_Num;
      EditText edNum = ViewBindings.findChildViewById(rootView, id);
      if (edNum == null) {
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
      RelativeLayout rlInBount = ViewBindings.findChildViewById(rootView, id);
      if (rlInBount == null) {
        break missingId;
      }

      id = R.id.rl_out_bount;
      // A view with this id that is not a LinearLayout makes this assignment throw
      // ClassCastException instead of reaching the missing-id path.
      LinearLayout rlOutBount = ViewBindings.findChildViewById(rootView, id);
      if (rlOutBount == null) {
        break missingId;
      }

      id = R.id.tv_assetID_balance;
      TextView tvAssetIDBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetIDBalance == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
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

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_tilte;
      TextView tvTilte = ViewBindings.findChildViewById(rootView, id);
      if (tvTilte == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if bind is given a view whose class is not
      // LinearLayout.
      return new DiaPledgeDepositBinding((LinearLayout) rootView, edNum, edTokenId, imgClose,
          rlInBount, rlOutBount, tvAssetIDBalance, tvBalance, tvErrMsg, tvIn, tvOut, tvSatsName,
          tvSure, tvTilte);
    }
    // id still holds the failed lookup's id here; getResourceName renders it in a form such as
    // package:id/tv_sure for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
