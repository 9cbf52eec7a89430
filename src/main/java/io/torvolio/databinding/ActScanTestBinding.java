/*
 * Binds layout act_scan_test, whose root is a RelativeLayout, to nineteen typed view fields: an
 * EditText, an ImageView, several layouts, a RecyclerView, two Spinners and a set of text views.
 * inflate creates the tree and passes it to bind, which looks up each child in a fixed order and
 * stops at the first one absent. Callers reach the children through the public final fields and
 * the root through getRoot.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.torvolio.R;

public final class ActScanTestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edTokenId;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final LinearLayout llBount;

  @NonNull
  public final LinearLayout llIdToken;

  @NonNull
  public final LinearLayout llSelToken;

  @NonNull
  public final RecyclerView recyclerAsset;

  /**
   * Declared as a LinearLayout, so the view under rl_absenteeism must be one or the assignment in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rlAbsenteeism;

  /**
   * Unlike the other rl fields, this one is a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlInBount;

  /**
   * A LinearLayout, like rlAbsenteeism; only rlInBount is a RelativeLayout.
   */
  @NonNull
  public final LinearLayout rlOutBount;

  @NonNull
  public final Spinner spType;

  @NonNull
  public final TextView tvAbsenteeism;

  @NonNull
  public final TextView tvAssid;

  @NonNull
  public final TextView tvGas;

  @NonNull
  public final TextView tvIn;

  @NonNull
  public final TextView tvNotion;

  @NonNull
  public final TextView tvOut;

  /**
   * A Spinner, not a TextView, so TextView calls are not available on it; the lookup in bind casts
   * to Spinner.
   */
  @NonNull
  public final Spinner tvSpTokenName;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTokenReserved;

  /**
   * Private, so instances come only from bind after each of the nineteen lookups has returned a
   * view; no field can hold null.
   */
  private ActScanTestBinding(@NonNull RelativeLayout rootView, @NonNull EditText edTokenId,
      @NonNull ImageView ivAddress, @NonNull LinearLayout llBount, @NonNull LinearLayout llIdToken,
      @NonNull LinearLayout llSelToken, @NonNull RecyclerView recyclerAsset,
      @NonNull LinearLayout rlAbsenteeism, @NonNull RelativeLayout rlInBount,
      @NonNull LinearLayout rlOutBount, @NonNull Spinner spType,
      @NonNull TextView tvAbsenteeism, @NonNull TextView tvAssid, @NonNull TextView tvGas,
      @NonNull TextView tvIn, @NonNull TextView tvNotion, @NonNull TextView tvOut,
      @NonNull Spinner tvSpTokenName, @NonNull TextView tvSubmit, @NonNull TextView tvTokenReserved) {
    this.rootView = rootView;
    this.edTokenId = edTokenId;
    this.ivAddress = ivAddress;
    this.llBount = llBount;
    this.llIdToken = llIdToken;
    this.llSelToken = llSelToken;
    this.recyclerAsset = recyclerAsset;
    this.rlAbsenteeism = rlAbsenteeism;
    this.rlInBount = rlInBount;
    this.rlOutBount = rlOutBount;
    this.spType = spType;
    this.tvAbsenteeism = tvAbsenteeism;
    this.tvAssid = tvAssid;
    this.tvGas = tvGas;
    this.tvIn = tvIn;
    this.tvNotion = tvNotion;
    this.tvOut = tvOut;
    this.tvSpTokenName = tvSpTokenName;
    this.tvSubmit = tvSubmit;
    this.tvTokenReserved = tvTokenReserved;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a
   * container.
   */
  @NonNull
  public static ActScanTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActScanTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the real attach happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.act_scan_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActScanTestBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in field order and id is overwritten before each one, so a break leaves it
    // naming the failed view. For example, if sp_Type is absent, the nine lookups before it have
    // succeeded, id still holds R.id.sp_Type, and the exception names that id rather than any
    // later one that might also be missing.
    missingId: {
      id = R.id.ed_token_id;
      EditText edTokenId = ViewBindings.findChildViewById(rootView, id);
      if (edTokenId == null) {
        break missingId;
      }

      id = R.id.iv_address;
      ImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.ll_bount;
      LinearLayout llBount = ViewBindings.findChildViewById(rootView, id);
      if (llBount == null) {
        break missingId;
      }

      id = R.id.ll_id_token;
      LinearLayout llIdToken = ViewBindings.findChildViewById(rootView, id);
      if (llIdToken == null) {
        break missingId;
      }

      id = R.id.ll_sel_token;
      LinearLayout llSelToken = ViewBindings.findChildViewById(rootView, id);
      if (llSelToken == null) {
        break missingId;
      }

      id = R.id.recycler_asset;
      RecyclerView recyclerAsset = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAsset == null) {
        break missingId;
      }

      id = R.id.rl_absenteeism;
      LinearLayout rlAbsenteeism = ViewBindings.findChildViewById(rootView, id);
      if (rlAbsenteeism == null) {
        break missingId;
      }

      id = R.id.rl_in_bount;
      RelativeLayout rlInBount = ViewBindings.findChildViewById(rootView, id);
      if (rlInBount == null) {
        break missingId;
      }

      id = R.id.rl_out_bount;
      LinearLayout rlOutBount = ViewBindings.findChildViewById(rootView, id);
      if (rlOutBount == null) {
        break missingId;
      }

      // The resource name has a capital T; a layout id spelled sp_type would not match and bind
      // would throw here.
      id = R.id.sp_Type;
      Spinner spType = ViewBindings.findChildViewById(rootView, id);
      if (spType == null) {
        break missingId;
      }

      id = R.id.tv_absenteeism;
      TextView tvAbsenteeism = ViewBindings.findChildViewById(rootView, id);
      if (tvAbsenteeism == null) {
        break missingId;
      }

      id = R.id.tv_assid;
      TextView tvAssid = ViewBindings.findChildViewById(rootView, id);
      if (tvAssid == null) {
        break missingId;
      }

      id = R.id.tv_gas;
      TextView tvGas = ViewBindings.findChildViewById(rootView, id);
      if (tvGas == null) {
        break missingId;
      }

      id = R.id.tv_in;
      TextView tvIn = ViewBindings.findChildViewById(rootView, id);
      if (tvIn == null) {
        break missingId;
      }

      id = R.id.tv_notion;
      TextView tvNotion = ViewBindings.findChildViewById(rootView, id);
      if (tvNotion == null) {
        break missingId;
      }

      id = R.id.tv_out;
      TextView tvOut = ViewBindings.findChildViewById(rootView, id);
      if (tvOut == null) {
        break missingId;
      }

      // Looked up as a Spinner; a TextView under this id would fail the assignment with
      // ClassCastException.
      id = R.id.tv_sp_tokenName;
      Spinner tvSpTokenName = ViewBindings.findChildViewById(rootView, id);
      if (tvSpTokenName == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_token_reserved;
      TextView tvTokenReserved = ViewBindings.findChildViewById(rootView, id);
      if (tvTokenReserved == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after every child
      // lookup has succeeded.
      return new ActScanTestBinding((RelativeLayout) rootView, edTokenId, ivAddress, llBount,
          llIdToken, llSelToken, recyclerAsset, rlAbsenteeism, rlInBount, rlOutBount, spType,
          tvAbsenteeism, tvAssid, tvGas, tvIn, tvNotion, tvOut, tvSpTokenName, tvSubmit,
          tvTokenReserved);
    }
    // Reached only through a break; getResourceName throws Resources.NotFoundException if the id
    // has no name, so that exception can replace the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
