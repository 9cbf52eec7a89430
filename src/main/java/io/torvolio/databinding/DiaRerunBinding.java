/*
 * Binds a dialog layout with a LinearLayout root to typed fields for ten required children: one
 * EditText, a close image, a nested LinearLayout and seven text views. Either inflate overload
 * inflates the layout unattached, optionally adds it to a parent, and passes the root to bind.
 * bind looks each child up by ID in a fixed order and throws NullPointerException naming the first
 * one that is absent, so a successful call yields an instance with every field set. The fields are
 * final and assigned once in the private constructor.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.torvolio.R;

public final class DiaRerunBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edRerunNum;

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
  public final TextView tvOut;

  @NonNull
  public final TextView tvSatsName;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTilte;

  /**
   * Private; instances come only from bind, which has already rejected any null view.
   */
  private DiaRerunBinding(@NonNull LinearLayout rootView, @NonNull EditText edRerunNum,
      @NonNull ImageView imgClose, @NonNull LinearLayout rlOutBount,
      @NonNull TextView tvAssetIDBalance, @NonNull TextView tvErrMsg, @NonNull TextView tvFree,
      @NonNull TextView tvOut, @NonNull TextView tvSatsName, @NonNull TextView tvSure,
      @NonNull TextView tvTilte) {
    this.rootView = rootView;
    this.edRerunNum = edRerunNum;
    this.imgClose = imgClose;
    this.rlOutBount = rlOutBount;
    this.tvAssetIDBalance = tvAssetIDBalance;
    this.tvErrMsg = tvErrMsg;
    this.tvFree = tvFree;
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
  public static DiaRerunBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent, so the root is returned detached and
    // without parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaRerunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here on purpose: with true the inflater would return the parent, and
    // bind would search the wrong view.
    View root = inflater.inflate(R.layout.dia_rerun, parent, false);
    // A true flag with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaRerunBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // id is assigned before the lookup so a break leaves it on the missing view; for example, if
      // the first four views resolve but tv_errMsg does not, id holds R.id.tv_errMsg and the
      // message names package:id/tv_errMsg.
      id = R.id.ed_rerun_Num;
      EditText edRerunNum = ViewBindings.findChildViewById(rootView, R.id.ed_rerun_Num);
      if (edRerunNum == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, R.id.img_close);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.rl_out_bount;
      LinearLayout rlOutBount = ViewBindings.findChildViewById(rootView, R.id.rl_out_bount);
      if (rlOutBount == null) {
        break missingId;
      }

      id = R.id.tv_assetID_balance;
      TextView tvAssetIDBalance = ViewBindings.findChildViewById(rootView, R.id.tv_assetID_balance);
      if (tvAssetIDBalance == null) {
        break missingId;
      }

      id = R.id.tv_errMsg;
      TextView tvErrMsg = ViewBindings.findChildViewById(rootView, R.id.tv_errMsg);
      if (tvErrMsg == null) {
        break missingId;
      }

      id = R.id.tv_free;
      TextView tvFree = ViewBindings.findChildViewById(rootView, R.id.tv_free);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tv_out;
      TextView tvOut = ViewBindings.findChildViewById(rootView, R.id.tv_out);
      if (tvOut == null) {
        break missingId;
      }

      id = R.id.tv_sats_name;
      TextView tvSatsName = ViewBindings.findChildViewById(rootView, R.id.tv_sats_name);
      if (tvSatsName == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, R.id.tv_sure);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_tilte;
      TextView tvTilte = ViewBindings.findChildViewById(rootView, R.id.tv_tilte);
      if (tvTilte == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new DiaRerunBinding((LinearLayout) rootView, edRerunNum, imgClose, rlOutBount,
          tvAssetIDBalance, tvErrMsg, tvFree, tvOut, tvSatsName, tvSure, tvTilte);
    }
    // getResourceName turns the int ID recorded above into a readable resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
