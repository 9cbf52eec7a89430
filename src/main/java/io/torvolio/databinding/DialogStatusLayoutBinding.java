/*
 * Binds the dialog_status_layout views to typed fields, so callers reach the dialog's three
 * buttons and ten text views without doing lookups of their own. Both inflate overloads end in
 * bind. bind looks up each of the thirteen child views by id in a fixed order. It then either
 * builds one instance holding them all or throws an exception naming the first id it could not
 * find. The root must be a LinearLayout, because bind casts it to that type.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.torvolio.R;

/**
 * Holds the root and thirteen child views in final fields. The constructor is private, so
 * instances come only from inflate or bind.
 */
public final class DialogStatusLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot, and typed as LinearLayout because that is the type bind casts the root
   * to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnRechargeAction;

  @NonNull
  public final Button btnRefresh;

  @NonNull
  public final TextView tvBalanceStatus;

  @NonNull
  public final TextView tvBtcBalance;

  @NonNull
  public final TextView tvBtcStatus;

  @NonNull
  public final TextView tvChannelCount;

  @NonNull
  public final TextView tvErr;

  @NonNull
  public final TextView tvLntBalance;

  @NonNull
  public final TextView tvLntStatus;

  @NonNull
  public final TextView tvRechargeStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdateTime;

  /**
   * Only stores the references. All checking for missing views happens in bind before this runs.
   */
  private DialogStatusLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnClose,
      @NonNull Button btnRechargeAction, @NonNull Button btnRefresh,
      @NonNull TextView tvBalanceStatus, @NonNull TextView tvBtcBalance,
      @NonNull TextView tvBtcStatus, @NonNull TextView tvChannelCount, @NonNull TextView tvErr,
      @NonNull TextView tvLntBalance, @NonNull TextView tvLntStatus,
      @NonNull TextView tvRechargeStatus, @NonNull TextView tvTitle,
      @NonNull TextView tvUpdateTime) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnRechargeAction = btnRechargeAction;
    this.btnRefresh = btnRefresh;
    this.tvBalanceStatus = tvBalanceStatus;
    this.tvBtcBalance = tvBtcBalance;
    this.tvBtcStatus = tvBtcStatus;
    this.tvChannelCount = tvChannelCount;
    this.tvErr = tvErr;
    this.tvLntBalance = tvLntBalance;
    this.tvLntStatus = tvLntStatus;
    this.tvRechargeStatus = tvRechargeStatus;
    this.tvTitle = tvTitle;
    this.tvUpdateTime = tvUpdateTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with a null parent and attachToParent false, so
   * the root is neither given parent layout params nor added anywhere.
   */
  @NonNull
  public static DialogStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can build layout params for the root, but
    // attachToRoot stays false. This makes inflate return the layout's own root rather than the
    // parent, which is the view bind expects; attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_status_layout, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStatusLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so when a lookup fails the error below names exactly
    // that id.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and landing on the
    // throw. Because lookups run in field order, if both btn_close and tv_err are absent, only
    // btn_close is reported.
    missingId: {
      id = R.id.btn_close;
      // findChildViewById returns null when no view under rootView carries this id. The variable's
      // type fixes the expected class, so a view of another class with this id fails with
      // ClassCastException instead of the missing-id error.
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_recharge_action;
      Button btnRechargeAction = ViewBindings.findChildViewById(rootView, id);
      if (btnRechargeAction == null) {
        break missingId;
      }

      id = R.id.btn_refresh;
      Button btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.tv_balance_status;
      TextView tvBalanceStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceStatus == null) {
        break missingId;
      }

      id = R.id.tv_btc_balance;
      TextView tvBtcBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBtcBalance == null) {
        break missingId;
      }

      id = R.id.tv_btc_status;
      TextView tvBtcStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBtcStatus == null) {
        break missingId;
      }

      id = R.id.tv_channel_count;
      TextView tvChannelCount = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelCount == null) {
        break missingId;
      }

      id = R.id.tv_err;
      TextView tvErr = ViewBindings.findChildViewById(rootView, id);
      if (tvErr == null) {
        break missingId;
      }

      id = R.id.tv_lnt_balance;
      TextView tvLntBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvLntBalance == null) {
        break missingId;
      }

      id = R.id.tv_lnt_status;
      TextView tvLntStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLntStatus == null) {
        break missingId;
      }

      id = R.id.tv_recharge_status;
      TextView tvRechargeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new DialogStatusLayoutBinding((LinearLayout) rootView, btnClose, btnRechargeAction,
          btnRefresh, tvBalanceStatus, tvBtcBalance, tvBtcStatus, tvChannelCount, tvErr,
          tvLntBalance, tvLntStatus, tvRechargeStatus, tvTitle, tvUpdateTime);
    }
    // getResourceName turns the int id into its package:type/entry text. For example, an absent
    // btn_refresh gives a message ending in id/btn_refresh.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view surfaces as this same NullPointerException type, with only the message
    // naming which id failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
