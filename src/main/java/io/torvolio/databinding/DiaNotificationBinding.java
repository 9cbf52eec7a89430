/*
 * Wraps the dia_notification layout: a LinearLayout root with one ImageView, one LinearLayout and
 * six TextViews, all held as final public fields. Both inflate overloads lead into bind. bind
 * looks up the eight children by id in a fixed order and throws NullPointerException naming the
 * first one that is absent. Otherwise it builds the binding. The instance keeps only these
 * references plus the root returned by getRoot.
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

public final class DiaNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  /**
   * Declared as LinearLayout, so the view with id rl_out_bount must be a LinearLayout, or its
   * typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rlOutBount;

  @NonNull
  public final TextView tvAssetIDBalance;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSatsName;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTilte;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this, after checking every argument for null.
   */
  private DiaNotificationBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull LinearLayout rlOutBount, @NonNull TextView tvAssetIDBalance,
      @NonNull TextView tvContent, @NonNull TextView tvSatsName, @NonNull TextView tvSure,
      @NonNull TextView tvTilte, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.rlOutBount = rlOutBount;
    this.tvAssetIDBalance = tvAssetIDBalance;
    this.tvContent = tvContent;
    this.tvSatsName = tvSatsName;
    this.tvSure = tvSure;
    this.tvTilte = tvTilte;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the inflated root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever attachToParent says. When attachToParent is true, the
    // root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dia_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaNotificationBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its resource name.
    int id;
    // Lookups run in declaration order. If both tv_sure and tv_time were missing, tv_sure would be
    // reported, because its check breaks out first.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.rl_out_bount;
      LinearLayout rlOutBount = ViewBindings.findChildViewById(rootView, id);
      if (rlOutBount == null) {
        break missingId;
      }

      id = R.id.tv_assetID_balance;
      TextView tvAssetIDBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetIDBalance == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout happens only after every child has been found.
      return new DiaNotificationBinding((LinearLayout) rootView, imgClose, rlOutBount,
          tvAssetIDBalance, tvContent, tvSatsName, tvSure, tvTilte, tvTime);
    }
    // getResourceName turns the failing numeric id into its package:type/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
