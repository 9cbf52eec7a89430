/*
 * Wraps an inflated dialog layout in an object whose public final fields hold typed references to
 * nine of its child views, with a LinearLayout as the root. Both inflate overloads inflate the
 * layout without attaching it, add it to a parent only on request, and pass the root to bind. bind
 * resolves every child by ID and throws on the first one it cannot find, so a returned instance
 * never has a null field. Callers keep one instance and read its fields instead of looking views
 * up again.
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

public final class DiaRedemptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edTokenId;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout rlOutBount;

  @NonNull
  public final TextView tvAssetIDBalance;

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
   * Private, so bind is the only source of instances and every argument has already passed its
   * null check there.
   */
  private DiaRedemptionBinding(@NonNull LinearLayout rootView, @NonNull EditText edTokenId,
      @NonNull ImageView imgClose, @NonNull LinearLayout rlOutBount,
      @NonNull TextView tvAssetIDBalance, @NonNull TextView tvNum, @NonNull TextView tvOut,
      @NonNull TextView tvSatsName, @NonNull TextView tvSure, @NonNull TextView tvTilte) {
    this.rootView = rootView;
    this.edTokenId = edTokenId;
    this.imgClose = imgClose;
    this.rlOutBount = rlOutBount;
    this.tvAssetIDBalance = tvAssetIDBalance;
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
  public static DiaRedemptionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout parameters are generated from a parent and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaRedemptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching through it would return the
    // parent instead of the layout root that bind needs; attaching is done separately with
    // addView.
    View root = inflater.inflate(R.layout.dia_redemption, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaRedemptionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it names the view that failed: if
      // ed_token_id is found but img_close is not, id still holds R.id.img_close when control
      // reaches the throw.
      id = R.id.ed_token_id;
      EditText edTokenId = ViewBindings.findChildViewById(rootView, R.id.ed_token_id);
      if (edTokenId == null) {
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

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, R.id.tv_num);
      if (tvNum == null) {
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

      // Reached only when all nine lookups succeed; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new DiaRedemptionBinding((LinearLayout) rootView, edTokenId, imgClose, rlOutBount,
          tvAssetIDBalance, tvNum, tvOut, tvSatsName, tvSure, tvTilte);
    }
    // The numeric ID becomes a readable name of the form package:id/img_close for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
