/*
 * Gives typed access to six required children of a dialog layout whose root is a LinearLayout: a
 * close image and five text views. The inflate overloads produce the layout unattached, add it to
 * a parent only when asked, and hand the root to bind. bind resolves each child by ID and stops
 * with an exception naming the first absent one, so every public field of a returned instance is
 * non-null.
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

public final class DiaRedemptionOrReinvestmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvAssetIDBalance;

  @NonNull
  public final TextView tvRedemption;

  @NonNull
  public final TextView tvReinvestment;

  @NonNull
  public final TextView tvSatsName;

  @NonNull
  public final TextView tvTilte;

  /**
   * Only bind calls this, after checking each view, so no field can be null.
   */
  private DiaRedemptionOrReinvestmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgClose, @NonNull TextView tvAssetIDBalance,
      @NonNull TextView tvRedemption, @NonNull TextView tvReinvestment,
      @NonNull TextView tvSatsName, @NonNull TextView tvTilte) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.tvAssetIDBalance = tvAssetIDBalance;
    this.tvRedemption = tvRedemption;
    this.tvReinvestment = tvReinvestment;
    this.tvSatsName = tvSatsName;
    this.tvTilte = tvTilte;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaRedemptionOrReinvestmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached, and no parent supplies layout parameters for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaRedemptionOrReinvestmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, since that call would return the parent
    // rather than the inflated root passed to bind.
    View root = inflater.inflate(R.layout.dia_redemption_or_reinvestment, parent, false);
    // With attachToParent true a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaRedemptionOrReinvestmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Each step records its ID first, so a break leaves id on the failing view; if img_close and
      // tv_assetID_balance are found but tv_Redemption is not, the message ends with
      // package:id/tv_Redemption.
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, R.id.img_close);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tv_assetID_balance;
      TextView tvAssetIDBalance = ViewBindings.findChildViewById(rootView, R.id.tv_assetID_balance);
      if (tvAssetIDBalance == null) {
        break missingId;
      }

      id = R.id.tv_Redemption;
      TextView tvRedemption = ViewBindings.findChildViewById(rootView, R.id.tv_Redemption);
      if (tvRedemption == null) {
        break missingId;
      }

      id = R.id.tv_reinvestment;
      TextView tvReinvestment = ViewBindings.findChildViewById(rootView, R.id.tv_reinvestment);
      if (tvReinvestment == null) {
        break missingId;
      }

      id = R.id.tv_sats_name;
      TextView tvSatsName = ViewBindings.findChildViewById(rootView, R.id.tv_sats_name);
      if (tvSatsName == null) {
        break missingId;
      }

      id = R.id.tv_tilte;
      TextView tvTilte = ViewBindings.findChildViewById(rootView, R.id.tv_tilte);
      if (tvTilte == null) {
        break missingId;
      }

      // All six views were found; the cast fails with ClassCastException unless the root is a
      // LinearLayout.
      return new DiaRedemptionOrReinvestmentBinding((LinearLayout) rootView, imgClose,
          tvAssetIDBalance, tvRedemption, tvReinvestment, tvSatsName, tvTilte);
    }
    // getResourceName converts the recorded ID into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
