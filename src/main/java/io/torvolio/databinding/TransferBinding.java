/*
 * Gives typed access to the twenty-two required child views of the transfer layout, whose root is
 * a RelativeLayout. Both inflate overloads build the layout and send its root to bind. bind
 * resolves each view by id in a fixed order and only then calls the private constructor, so an
 * instance never exists with a missing view. When a lookup fails, bind throws a
 * NullPointerException carrying the resource name of the first absent id. Instances hold no state
 * beyond these final references.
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

public final class TransferBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnQuery;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final ImageView buttonofQR;

  /**
   * Typed as EditText. A view of another class under ed_text_amount makes the assignment in bind
   * throw ClassCastException.
   */
  @NonNull
  public final EditText edTextAmount;

  @NonNull
  public final ImageView imgQuery;

  @NonNull
  public final EditText inputAddress;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final ImageView ivQrSel;

  @NonNull
  public final LinearLayout llPostscripts;

  @NonNull
  public final LinearLayout llViewAmoutEd;

  @NonNull
  public final LinearLayout llViewQustion;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvChannelFree;

  @NonNull
  public final TextView tvCheckaddress;

  @NonNull
  public final TextView tvHidePostscripts;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvPostscripts;

  @NonNull
  public final TextView tvSatsUnit;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTokenType;

  @NonNull
  public final TextView tvTransferNotice;

  @NonNull
  public final TextView tvUnit;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of the assigned fields is
   * null.
   */
  private TransferBinding(@NonNull RelativeLayout rootView, @NonNull Button btnQuery,
      @NonNull Button btnSure, @NonNull ImageView buttonofQR, @NonNull EditText edTextAmount,
      @NonNull ImageView imgQuery, @NonNull EditText inputAddress, @NonNull ImageView ivClean,
      @NonNull ImageView ivQrSel, @NonNull LinearLayout llPostscripts,
      @NonNull LinearLayout llViewAmoutEd, @NonNull LinearLayout llViewQustion,
      @NonNull TextView tvAmount, @NonNull TextView tvChannelFree, @NonNull TextView tvCheckaddress,
      @NonNull TextView tvHidePostscripts, @NonNull TextView tvNotice,
      @NonNull TextView tvPostscripts, @NonNull TextView tvSatsUnit, @NonNull TextView tvStart,
      @NonNull TextView tvTokenType, @NonNull TextView tvTransferNotice,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.btnQuery = btnQuery;
    this.btnSure = btnSure;
    this.buttonofQR = buttonofQR;
    this.edTextAmount = edTextAmount;
    this.imgQuery = imgQuery;
    this.inputAddress = inputAddress;
    this.ivClean = ivClean;
    this.ivQrSel = ivQrSel;
    this.llPostscripts = llPostscripts;
    this.llViewAmoutEd = llViewAmoutEd;
    this.llViewQustion = llViewQustion;
    this.tvAmount = tvAmount;
    this.tvChannelFree = tvChannelFree;
    this.tvCheckaddress = tvCheckaddress;
    this.tvHidePostscripts = tvHidePostscripts;
    this.tvNotice = tvNotice;
    this.tvPostscripts = tvPostscripts;
    this.tvSatsUnit = tvSatsUnit;
    this.tvStart = tvStart;
    this.tvTokenType = tvTokenType;
    this.tvTransferNotice = tvTransferNotice;
    this.tvUnit = tvUnit;
  }

  /**
   * Returns the same root instance on every call.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root comes back detached and its XML layout params are not resolved
   * against a parent.
   */
  @NonNull
  public static TransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than the parent.
    // bind depends on that root to find its children.
    View root = inflater.inflate(R.layout.transfer, parent, false);
    // Manual attach. A null parent with attachToParent true throws NullPointerException here,
    // before any lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing view throws with the root already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static TransferBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores the id before searching, so a break leaves id pointing at the view that was
    // not found. For example, if only tv_notice is missing, the first fifteen lookups pass and the
    // message names tv_notice.
    missingId: {
      id = R.id.btn_query;
      // Searches the descendants of rootView and returns null when no view has this id.
      Button btnQuery = ViewBindings.findChildViewById(rootView, id);
      if (btnQuery == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.buttonofQR;
      ImageView buttonofQR = ViewBindings.findChildViewById(rootView, id);
      if (buttonofQR == null) {
        break missingId;
      }

      id = R.id.ed_text_amount;
      EditText edTextAmount = ViewBindings.findChildViewById(rootView, id);
      if (edTextAmount == null) {
        break missingId;
      }

      id = R.id.img_query;
      ImageView imgQuery = ViewBindings.findChildViewById(rootView, id);
      if (imgQuery == null) {
        break missingId;
      }

      id = R.id.inputAddress;
      EditText inputAddress = ViewBindings.findChildViewById(rootView, id);
      if (inputAddress == null) {
        break missingId;
      }

      id = R.id.iv_clean;
      ImageView ivClean = ViewBindings.findChildViewById(rootView, id);
      if (ivClean == null) {
        break missingId;
      }

      id = R.id.iv_qr_sel;
      ImageView ivQrSel = ViewBindings.findChildViewById(rootView, id);
      if (ivQrSel == null) {
        break missingId;
      }

      id = R.id.ll_postscripts;
      LinearLayout llPostscripts = ViewBindings.findChildViewById(rootView, id);
      if (llPostscripts == null) {
        break missingId;
      }

      id = R.id.ll_view_amoutEd;
      LinearLayout llViewAmoutEd = ViewBindings.findChildViewById(rootView, id);
      if (llViewAmoutEd == null) {
        break missingId;
      }

      id = R.id.ll_view_qustion;
      LinearLayout llViewQustion = ViewBindings.findChildViewById(rootView, id);
      if (llViewQustion == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_channel_free;
      TextView tvChannelFree = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelFree == null) {
        break missingId;
      }

      id = R.id.tv_Checkaddress;
      TextView tvCheckaddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckaddress == null) {
        break missingId;
      }

      id = R.id.tv_hide_postscripts;
      TextView tvHidePostscripts = ViewBindings.findChildViewById(rootView, id);
      if (tvHidePostscripts == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_postscripts;
      TextView tvPostscripts = ViewBindings.findChildViewById(rootView, id);
      if (tvPostscripts == null) {
        break missingId;
      }

      id = R.id.tv_sats_unit;
      TextView tvSatsUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSatsUnit == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_token_type;
      TextView tvTokenType = ViewBindings.findChildViewById(rootView, id);
      if (tvTokenType == null) {
        break missingId;
      }

      id = R.id.tv_transfer_notice;
      TextView tvTransferNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferNotice == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new TransferBinding((RelativeLayout) rootView, btnQuery, btnSure, buttonofQR,
          edTextAmount, imgQuery, inputAddress, ivClean, ivQrSel, llPostscripts, llViewAmoutEd,
          llViewQustion, tvAmount, tvChannelFree, tvCheckaddress, tvHidePostscripts, tvNotice,
          tvPostscripts, tvSatsUnit, tvStart, tvTokenType, tvTransferNotice, tvUnit);
    }
    // Resolves the numeric id into its full resource name so the failure message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
