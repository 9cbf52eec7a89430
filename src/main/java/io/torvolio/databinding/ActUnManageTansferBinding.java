/*
 * Holds typed references to the buttons, text inputs, radio options, containers and labels of the
 * act_un_manage_tansfer layout, so callers can use them without repeated lookups. Both inflate
 * overloads inflate that layout and pass its root to bind. bind resolves every required child id,
 * throws if any is absent, and only then calls the private constructor, so each instance has all
 * twenty-three child fields set. getRoot returns the RelativeLayout that bind received, which is
 * the view a caller shows or attaches.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.torvolio.R;

public final class ActUnManageTansferBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. Because of the cast in bind, the layout's top-level element must
   * be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnQuery;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final ImageView buttonofQR;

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
  public final LinearLayout llType;

  @NonNull
  public final RadioButton radioButtonAsset;

  @NonNull
  public final RadioButton radioButtonBtc;

  @NonNull
  public final RadioGroup radioGroup;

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
  public final TextView tvNotion;

  @NonNull
  public final TextView tvPostscripts;

  @NonNull
  public final TextView tvSatsUnit;

  @NonNull
  public final TextView tvTokenType;

  @NonNull
  public final TextView tvUnit;

  private ActUnManageTansferBinding(@NonNull RelativeLayout rootView, @NonNull Button btnQuery,
      @NonNull Button btnSure, @NonNull ImageView buttonofQR, @NonNull EditText edTextAmount,
      @NonNull ImageView imgQuery, @NonNull EditText inputAddress, @NonNull ImageView ivClean,
      @NonNull ImageView ivQrSel, @NonNull LinearLayout llPostscripts, @NonNull LinearLayout llType,
      @NonNull RadioButton radioButtonAsset, @NonNull RadioButton radioButtonBtc,
      @NonNull RadioGroup radioGroup, @NonNull TextView tvAmount, @NonNull TextView tvChannelFree,
      @NonNull TextView tvCheckaddress, @NonNull TextView tvHidePostscripts,
      @NonNull TextView tvNotice, @NonNull TextView tvNotion, @NonNull TextView tvPostscripts,
      @NonNull TextView tvSatsUnit, @NonNull TextView tvTokenType, @NonNull TextView tvUnit) {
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
    this.llType = llType;
    this.radioButtonAsset = radioButtonAsset;
    this.radioButtonBtc = radioButtonBtc;
    this.radioGroup = radioGroup;
    this.tvAmount = tvAmount;
    this.tvChannelFree = tvChannelFree;
    this.tvCheckaddress = tvCheckaddress;
    this.tvHidePostscripts = tvHidePostscripts;
    this.tvNotice = tvNotice;
    this.tvNotion = tvNotion;
    this.tvPostscripts = tvPostscripts;
    this.tvSatsUnit = tvSatsUnit;
    this.tvTokenType = tvTokenType;
    this.tvUnit = tvUnit;
  }

  /**
   * Returns the same view that bind was given, narrowed to RelativeLayout, and satisfies the
   * ViewBinding contract.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_* attributes get no container to build LayoutParams from,
   * and the root is not attached, so the caller must place it.
   */
  @NonNull
  public static ActUnManageTansferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActUnManageTansferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when attachToParent is true, because LayoutInflater would
    // then return the parent instead of the inflated root, and bind needs the root. Passing parent
    // still lets matching LayoutParams be built from the layout's attributes.
    View root = inflater.inflate(R.layout.act_un_manage_tansfer, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is already attached at this point when requested, so a missing child throws after
    // the parent has gained the new view.
    return bind(root);
  }

  /**
   * Accepts any view that already holds this layout, not only one from inflate. It does no
   * inflating and keeps no state between calls, so each call builds a new binding over the same
   * views.
   */
  @NonNull
  public static ActUnManageTansferBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code below while id
    // still holds the failing value. The only normal exit is the return at its end.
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

      id = R.id.ll_type;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      // Lookup order decides which id is reported. If radioButton_asset and tv_unit were both
      // missing, only radioButton_asset would be named, because the block exits at the first null.
      id = R.id.radioButton_asset;
      RadioButton radioButtonAsset = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonAsset == null) {
        break missingId;
      }

      id = R.id.radioButton_btc;
      RadioButton radioButtonBtc = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonBtc == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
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

      id = R.id.tv_notion;
      TextView tvNotion = ViewBindings.findChildViewById(rootView, id);
      if (tvNotion == null) {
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

      // The cast runs only after all child lookups succeed, so a root that is not a RelativeLayout
      // fails here with ClassCastException rather than with the missing-view error.
      return new ActUnManageTansferBinding((RelativeLayout) rootView, btnQuery, btnSure,
          buttonofQR, edTextAmount, imgQuery, inputAddress, ivClean, ivQrSel, llPostscripts, llType,
          radioButtonAsset, radioButtonBtc, radioGroup, tvAmount, tvChannelFree, tvCheckaddress,
          tvHidePostscripts, tvNotice, tvNotion, tvPostscripts, tvSatsUnit, tvTokenType, tvUnit);
    }
    // The error names the resource instead of its integer, for example "io.torvolio:id/btn_query"
    // when btn_query is the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a missing required child as a NullPointerException even though nothing was
    // dereferenced, and no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
