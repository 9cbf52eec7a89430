/*
 * Binds the R.layout.dia_withdraw layout, whose root is a LinearLayout, to ten typed fields: one
 * ImageView, one nested LinearLayout and eight TextViews. inflate creates the tree and hands it to
 * bind. bind looks up each view by id in declaration order and stops at the first one that is
 * absent, throwing with that view's resource name, so no partly filled binding is ever returned.
 * Because every field is final and checked non-null before construction, code holding an instance
 * can use any field without null checks. The instance keeps plain references to the views, so it
 * stays valid for as long as the tree it was built from.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.torvolio.R;

public final class DiaWithdrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout rlOutBount;

  @NonNull
  public final TextView tvAssetIDBalance;

  @NonNull
  public final TextView tvErrMsg;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOut;

  @NonNull
  public final TextView tvSatsName;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTilte;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private DiaWithdrawBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull LinearLayout rlOutBount, @NonNull TextView tvAssetIDBalance,
      @NonNull TextView tvErrMsg, @NonNull TextView tvFree, @NonNull TextView tvNum,
      @NonNull TextView tvOut, @NonNull TextView tvSatsName, @NonNull TextView tvSure,
      @NonNull TextView tvTilte) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.rlOutBount = rlOutBount;
    this.tvAssetIDBalance = tvAssetIDBalance;
    this.tvErrMsg = tvErrMsg;
    this.tvFree = tvFree;
    this.tvNum = tvNum;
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
  public static DiaWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, so the root carries no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's root, which is what
    // bind and the cast in it expect, even when a parent is given.
    View root = inflater.inflate(R.layout.dia_withdraw, parent, false);
    if (attachToParent) {
      // attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaWithdrawBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break leaves id set to the view that was not found, so the code after the block can
    // name it.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.rl_out_bount;
      // Typed as LinearLayout. If the view with id rl_out_bount is of another class, this
      // assignment throws ClassCastException instead of taking the null branch.
      LinearLayout rlOutBount = ViewBindings.findChildViewById(rootView, id);
      if (rlOutBount == null) {
        break missingId;
      }

      id = R.id.tv_assetID_balance;
      TextView tvAssetIDBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetIDBalance == null) {
        break missingId;
      }

      id = R.id.tv_errMsg;
      TextView tvErrMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrMsg == null) {
        break missingId;
      }

      id = R.id.tv_free;
      TextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      // The id is tv_Num, with a capital N, and it maps to the field tvNum.
      id = R.id.tv_Num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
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

      // Reached only when all ten lookups succeeded. The root cast fails with ClassCastException
      // if bind was given a tree whose root is not a LinearLayout.
      return new DiaWithdrawBinding((LinearLayout) rootView, imgClose, rlOutBount, tvAssetIDBalance,
          tvErrMsg, tvFree, tvNum, tvOut, tvSatsName, tvSure, tvTilte);
    }
    // Resolves the numeric id left over from the failed lookup into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
