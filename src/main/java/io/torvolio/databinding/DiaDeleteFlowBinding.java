/*
 * Gives typed access to the seventeen child views of the dia_delete_flow layout: three EditText
 * fields, an ImageView, two layouts and eleven TextViews. Either inflate overload builds the tree,
 * then bind finds each child by ID under the root and passes them all to the private constructor.
 * A missing child stops binding at once with a NullPointerException naming its resource, so an
 * instance never holds a null view. Callers read the fields directly and attach getRoot themselves
 * unless they ask inflate to do it.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * A view binding class for the dia_delete_flow layout file.
 */
public final class DiaDeleteFlowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edDeleteNum;

  @NonNull
  public final EditText edLimit;

  @NonNull
  public final EditText edTokenId;

  @NonNull
  public final ImageView imgClose;

  /**
   * This is a RelativeLayout, while rlOutBount is a LinearLayout. Each field's type has to match
   * the element type in the layout XML.
   */
  @NonNull
  public final RelativeLayout rlInBount;

  @NonNull
  public final LinearLayout rlOutBount;

  @NonNull
  public final TextView textViewPercent;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvAssetIDBalance;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvErrMsg;

  @NonNull
  public final TextView tvIn;

  @NonNull
  public final TextView tvLp;

  @NonNull
  public final TextView tvOut;

  @NonNull
  public final TextView tvSatsName;

  @NonNull
  public final TextView tvTilte;

  /**
   * Private, so instances exist only through bind, and each field is assigned once from a view
   * that has already been checked.
   */
  private DiaDeleteFlowBinding(@NonNull LinearLayout rootView, @NonNull EditText edDeleteNum,
      @NonNull EditText edLimit, @NonNull EditText edTokenId, @NonNull ImageView imgClose,
      @NonNull RelativeLayout rlInBount, @NonNull LinearLayout rlOutBount,
      @NonNull TextView textViewPercent, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvAssetIDBalance, @NonNull TextView tvDelete, @NonNull TextView tvErrMsg,
      @NonNull TextView tvIn, @NonNull TextView tvLp, @NonNull TextView tvOut,
      @NonNull TextView tvSatsName, @NonNull TextView tvTilte) {
    this.rootView = rootView;
    this.edDeleteNum = edDeleteNum;
    this.edLimit = edLimit;
    this.edTokenId = edTokenId;
    this.imgClose = imgClose;
    this.rlInBount = rlInBount;
    this.rlOutBount = rlOutBount;
    this.textViewPercent = textViewPercent;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvAssetIDBalance = tvAssetIDBalance;
    this.tvDelete = tvDelete;
    this.tvErrMsg = tvErrMsg;
    this.tvIn = tvIn;
    this.tvLp = tvLp;
    this.tvOut = tvOut;
    this.tvSatsName = tvSatsName;
    this.tvTilte = tvTilte;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout object that was passed to bind.
    return rootView;
  }

  @NonNull
  public static DiaDeleteFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller places getRoot into its own container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaDeleteFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the real parent but attach false gives the root layout parameters suited to
    // that parent. The addView step below then attaches it only on request, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dia_delete_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaDeleteFlowBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its ID.
    int id;
    // Lookups run top to bottom, and when one returns null, id still holds that view's resource
    // ID. So the exception names the first missing view: if tv_in is missing, tv_in is reported
    // even when tv_lp and tv_out are absent too.
    missingId: {
      id = R.id.ed_deleteNum;
      // The result is cast to the declared type on assignment. A view that exists under this ID
      // but is not an EditText throws ClassCastException instead of being reported as missing.
      EditText edDeleteNum = ViewBindings.findChildViewById(rootView, id);
      if (edDeleteNum == null) {
        break missingId;
      }

      id = R.id.ed_limit;
      EditText edLimit = ViewBindings.findChildViewById(rootView, id);
      if (edLimit == null) {
        break missingId;
      }

      id = R.id.ed_token_id;
      EditText edTokenId = ViewBindings.findChildViewById(rootView, id);
      if (edTokenId == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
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

      id = R.id.textViewPercent;
      TextView textViewPercent = ViewBindings.findChildViewById(rootView, id);
      if (textViewPercent == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_assetID_balance;
      TextView tvAssetIDBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetIDBalance == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_errMsg;
      TextView tvErrMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrMsg == null) {
        break missingId;
      }

      id = R.id.tv_in;
      TextView tvIn = ViewBindings.findChildViewById(rootView, id);
      if (tvIn == null) {
        break missingId;
      }

      id = R.id.tv_lp;
      TextView tvLp = ViewBindings.findChildViewById(rootView, id);
      if (tvLp == null) {
        break missingId;
      }

      id = R.id.tv_out;
      TextView tvOut = ViewBindings.findChildViewById(rootView, id);
      if (tvOut == null) {
        break missingId;
      }

      id = R.id.tv_sats_name;
      TextView tvSatsName = ViewBindings.findChildViewById(rootView, id);
      if (tvSatsName == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the constructor means all seventeen views were found.
      id = R.id.tv_tilte;
      TextView tvTilte = ViewBindings.findChildViewById(rootView, id);
      if (tvTilte == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout for this cast to succeed.
      return new DiaDeleteFlowBinding((LinearLayout) rootView, edDeleteNum, edLimit, edTokenId,
          imgClose, rlInBount, rlOutBount, textViewPercent, tv1, tv2, tvAssetIDBalance, tvDelete,
          tvErrMsg, tvIn, tvLp, tvOut, tvSatsName, tvTilte);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
