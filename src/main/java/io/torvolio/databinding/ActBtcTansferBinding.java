/*
 * Binds the act_btc_tansfer layout, rooted in a RelativeLayout, to twenty-three typed view fields,
 * including two Button, two EditText and one FrameLayout. Either inflate overload builds the
 * layout and hands its root to bind, which resolves the IDs one by one in declaration order and
 * constructs the binding only after all twenty-three are found. A missing ID ends the search at
 * once and is reported by resource name, so a returned binding never holds a null field. Each
 * field's declared type is a requirement on the layout element with that ID, enforced by the cast
 * on assignment.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.torvolio.R;

public final class ActBtcTansferBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnQuery;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final ImageView buttonofQR;

  /**
   * Typed EditText, so code reading the amount can call getText() directly; the ed_text_amount
   * element must be an EditText or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final EditText edTextAmount;

  @NonNull
  public final FrameLayout flViewAddresInfo;

  @NonNull
  public final ImageView imgAllStatus;

  @NonNull
  public final ImageView imgQuery;

  @NonNull
  public final EditText inputAddress;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final ImageView ivQrSel;

  @NonNull
  public final ImageView ivSeleteToManage;

  @NonNull
  public final LinearLayout llPostscripts;

  @NonNull
  public final LinearLayout llViewAllOut;

  @NonNull
  public final LinearLayout llViewToManage;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvChannelFree;

  @NonNull
  public final TextView tvCheckaddress;

  @NonNull
  public final TextView tvHidePostscripts;

  @NonNull
  public final TextView tvInputNum;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvPostscripts;

  @NonNull
  public final TextView tvTokenType;

  @NonNull
  public final TextView tvUnit;

  /**
   * Private constructor fed only by bind, with the twenty-three views in the same order as the
   * fields; adding a view means changing the field, this signature and the call in bind together.
   */
  private ActBtcTansferBinding(@NonNull RelativeLayout rootView, @NonNull Button btnQuery,
      @NonNull Button btnSure, @NonNull ImageView buttonofQR, @NonNull EditText edTextAmount,
      @NonNull FrameLayout flViewAddresInfo, @NonNull ImageView imgAllStatus,
      @NonNull ImageView imgQuery, @NonNull EditText inputAddress, @NonNull ImageView ivClean,
      @NonNull ImageView ivQrSel, @NonNull ImageView ivSeleteToManage,
      @NonNull LinearLayout llPostscripts, @NonNull LinearLayout llViewAllOut,
      @NonNull LinearLayout llViewToManage, @NonNull TextView tvAmount,
      @NonNull TextView tvChannelFree, @NonNull TextView tvCheckaddress,
      @NonNull TextView tvHidePostscripts, @NonNull TextView tvInputNum, @NonNull TextView tvNotice,
      @NonNull TextView tvPostscripts, @NonNull TextView tvTokenType, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.btnQuery = btnQuery;
    this.btnSure = btnSure;
    this.buttonofQR = buttonofQR;
    this.edTextAmount = edTextAmount;
    this.flViewAddresInfo = flViewAddresInfo;
    this.imgAllStatus = imgAllStatus;
    this.imgQuery = imgQuery;
    this.inputAddress = inputAddress;
    this.ivClean = ivClean;
    this.ivQrSel = ivQrSel;
    this.ivSeleteToManage = ivSeleteToManage;
    this.llPostscripts = llPostscripts;
    this.llViewAllOut = llViewAllOut;
    this.llViewToManage = llViewToManage;
    this.tvAmount = tvAmount;
    this.tvChannelFree = tvChannelFree;
    this.tvCheckaddress = tvCheckaddress;
    this.tvHidePostscripts = tvHidePostscripts;
    this.tvInputNum = tvInputNum;
    this.tvNotice = tvNotice;
    this.tvPostscripts = tvPostscripts;
    this.tvTokenType = tvTokenType;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActBtcTansferBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout params come from nothing but the layout itself
    // and the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActBtcTansferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, even when a parent is given, so that the root is
    // attached at most once, by the conditional below, and bind sees the same root either way.
    View root = inflater.inflate(R.layout.act_btc_tansfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActBtcTansferBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id keeps the
    // constant that failed.
    missingId: {
      id = R.id.btn_query;
      Button btnQuery = ViewBindings.findChildViewById(rootView, id);
      if (btnQuery == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      // Unlike most IDs here, buttonofQR has no underscore and keeps its mixed case; R constants
      // are case-sensitive, so the layout must declare exactly this spelling.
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

      id = R.id.fl_view_addres_info;
      FrameLayout flViewAddresInfo = ViewBindings.findChildViewById(rootView, id);
      if (flViewAddresInfo == null) {
        break missingId;
      }

      id = R.id.img_all_status;
      ImageView imgAllStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgAllStatus == null) {
        break missingId;
      }

      id = R.id.img_query;
      ImageView imgQuery = ViewBindings.findChildViewById(rootView, id);
      if (imgQuery == null) {
        break missingId;
      }

      // The ID inputAddress is also camel case and must match the layout character for character.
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

      id = R.id.iv_selete_to_manage;
      ImageView ivSeleteToManage = ViewBindings.findChildViewById(rootView, id);
      if (ivSeleteToManage == null) {
        break missingId;
      }

      id = R.id.ll_postscripts;
      LinearLayout llPostscripts = ViewBindings.findChildViewById(rootView, id);
      if (llPostscripts == null) {
        break missingId;
      }

      id = R.id.ll_view_all_out;
      LinearLayout llViewAllOut = ViewBindings.findChildViewById(rootView, id);
      if (llViewAllOut == null) {
        break missingId;
      }

      id = R.id.ll_view_to_manage;
      LinearLayout llViewToManage = ViewBindings.findChildViewById(rootView, id);
      if (llViewToManage == null) {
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

      // The constant is tv_Checkaddress with a capital C, while the field is tvCheckaddress;
      // renaming the ID in the layout changes which R constant this line needs.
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

      id = R.id.tv_input_num;
      TextView tvInputNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInputNum == null) {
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

      id = R.id.tv_token_type;
      TextView tvTokenType = ViewBindings.findChildViewById(rootView, id);
      if (tvTokenType == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups succeed; the cast then requires the root to be
      // a RelativeLayout, or ClassCastException is thrown instead of the missing-ID error.
      return new ActBtcTansferBinding((RelativeLayout) rootView, btnQuery, btnSure, buttonofQR,
          edTextAmount, flViewAddresInfo, imgAllStatus, imgQuery, inputAddress, ivClean, ivQrSel,
          ivSeleteToManage, llPostscripts, llViewAllOut, llViewToManage, tvAmount, tvChannelFree,
          tvCheckaddress, tvHidePostscripts, tvInputNum, tvNotice, tvPostscripts, tvTokenType,
          tvUnit);
    }
    // With btn_query found and btn_sure absent, id is R.id.btn_sure when the block is left, so the
    // message ends with a name of the form package:id/btn_sure; later IDs are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name appended to the fixed prefix, and it
    // propagates out of inflate unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
