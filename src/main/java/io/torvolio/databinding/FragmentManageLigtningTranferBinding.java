/*
 * Wraps a view inflated from R.layout.fragment_manage_ligtning_tranfer and exposes its root plus
 * nineteen child views as typed final fields, so callers need no further lookups. Both inflate
 * overloads end in bind. bind looks up every child by ID in a fixed order and calls the private
 * constructor only when all of them are found. Otherwise it throws a NullPointerException naming
 * the first ID it could not find. A returned binding never changes after construction.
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

/**
 * The type Fragment manage ligtning tranfer binding.
 */
public final class FragmentManageLigtningTranferBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. bind casts the view it is given to
   * RelativeLayout, so the layout root must be a RelativeLayout or bind throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is set once, in the constructor, from a lookup that bind has already checked
   * for null, so none is null on a returned binding.
   */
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
  public final LinearLayout llViewAmoutEd;
  @NonNull
  public final TextView tvAmount;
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
  public final TextView tvUnit;

  /**
   * Private, so bind is the only way to build an instance, which keeps the non-null guarantee on
   * every field. The parameter order must match the argument order in the call at the end of bind.
   */
  private FragmentManageLigtningTranferBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnQuery, @NonNull Button btnSure, @NonNull ImageView buttonofQR,
      @NonNull EditText edTextAmount, @NonNull ImageView imgQuery, @NonNull EditText inputAddress,
      @NonNull ImageView ivClean, @NonNull ImageView ivQrSel, @NonNull LinearLayout llPostscripts,
      @NonNull LinearLayout llViewAmoutEd, @NonNull TextView tvAmount,
      @NonNull TextView tvCheckaddress, @NonNull TextView tvHidePostscripts,
      @NonNull TextView tvNotice, @NonNull TextView tvPostscripts, @NonNull TextView tvSatsUnit,
      @NonNull TextView tvStart, @NonNull TextView tvTokenType, @NonNull TextView tvUnit) {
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
    this.tvAmount = tvAmount;
    this.tvCheckaddress = tvCheckaddress;
    this.tvHidePostscripts = tvHidePostscripts;
    this.tvNotice = tvNotice;
    this.tvPostscripts = tvPostscripts;
    this.tvSatsUnit = tvSatsUnit;
    this.tvStart = tvStart;
    this.tvTokenType = tvTokenType;
    this.tvUnit = tvUnit;
  }

  /**
   * Returns the same view that was passed to bind, typed as RelativeLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate fragment manage ligtning tranfer binding.
   *
   * @param inflater the inflater
   * @return the fragment manage ligtning tranfer binding
   */
  @NonNull
  public static FragmentManageLigtningTranferBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build LayoutParams from, so the root's
    // layout_ attributes from XML are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate fragment manage ligtning tranfer binding.
   *
   * @param inflater   the inflater
   * @param parent     the parent
   * @param attachToParent the attach to parent
   * @return the fragment manage ligtning tranfer binding
   */
  @NonNull
  public static FragmentManageLigtningTranferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams that suit parent
    // without adding the view. The attach is done by hand below because inflating with
    // attachToRoot true would return parent rather than the inflated root, and bind needs the
    // root.
    View root = inflater.inflate(R.layout.fragment_manage_ligtning_tranfer, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind fragment manage ligtning tranfer binding.
   *
   * @param rootView the root view
   * @return the fragment manage ligtning tranfer binding
   */
  @NonNull
  public static FragmentManageLigtningTranferBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each step first stores its ID in id, and any null result breaks out. After a
    // break, id holds the first ID that was not found, in the order checked below, and later IDs
    // are never looked up.
    missingId: {
      id = R.id.btn_query;
      // findChildViewById searches the descendants of rootView but skips rootView itself, so the
      // root's own ID is never matched here.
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

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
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

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The cast relies on the layout root being
      // a RelativeLayout.
      return new FragmentManageLigtningTranferBinding((RelativeLayout) rootView, btnQuery, btnSure,
          buttonofQR, edTextAmount, imgQuery, inputAddress, ivClean, ivQrSel, llPostscripts,
          llViewAmoutEd, tvAmount, tvCheckaddress, tvHidePostscripts, tvNotice, tvPostscripts,
          tvSatsUnit, tvStart, tvTokenType, tvUnit);
    }
    // Example: if btn_query is found but btn_sure is not, the break leaves id equal to
    // R.id.btn_sure. getResourceName then gives a name of the form package:id/btn_sure, so the
    // message points at the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
