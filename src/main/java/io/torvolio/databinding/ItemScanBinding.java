/*
 * Exposes the views of the item_scan layout under a RelativeLayout root: two edit fields, three
 * image views, two inner layouts and a text view. inflate builds the layout and hands the root to
 * bind. bind must find all eight children, in the order declared, before it creates the holder,
 * and otherwise throws naming the first one missing.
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

public final class ItemScanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edAddress;

  @NonNull
  public final EditText edDum;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivPaste;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final LinearLayout llQr;

  @NonNull
  public final LinearLayout llTxt;

  @NonNull
  public final TextView tvId;

  /**
   * The two EditText and three ImageView parameters sit next to each other; passing them in
   * another order compiles yet binds the wrong views.
   */
  private ItemScanBinding(@NonNull RelativeLayout rootView, @NonNull EditText edAddress,
      @NonNull EditText edDum, @NonNull ImageView ivDelete, @NonNull ImageView ivPaste,
      @NonNull ImageView ivQr, @NonNull LinearLayout llQr, @NonNull LinearLayout llTxt,
      @NonNull TextView tvId) {
    this.rootView = rootView;
    this.edAddress = edAddress;
    this.edDum = edDum;
    this.ivDelete = ivDelete;
    this.ivPaste = ivPaste;
    this.ivQr = ivQr;
    this.llQr = llQr;
    this.llTxt = llTxt;
    this.tvId = tvId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null, because addView is then called on it;
    // the returned binding wraps root either way.
    View root = inflater.inflate(R.layout.item_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScanBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup follows the same pattern: record id, search, break on null. Adding a view means
    // adding one such step and one constructor argument in the matching position.
    missingId: {
      id = R.id.ed_address;
      EditText edAddress = ViewBindings.findChildViewById(rootView, id);
      if (edAddress == null) {
        break missingId;
      }

      id = R.id.ed_dum;
      EditText edDum = ViewBindings.findChildViewById(rootView, id);
      if (edDum == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_paste;
      ImageView ivPaste = ViewBindings.findChildViewById(rootView, id);
      if (ivPaste == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.ll_qr;
      LinearLayout llQr = ViewBindings.findChildViewById(rootView, id);
      if (llQr == null) {
        break missingId;
      }

      // R.id.ll_txt is also used by item_recycler_tab. This lookup searches only under this
      // rootView, so the two layouts do not interfere.
      id = R.id.ll_txt;
      LinearLayout llTxt = ViewBindings.findChildViewById(rootView, id);
      if (llTxt == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      return new ItemScanBinding((RelativeLayout) rootView, edAddress, edDum, ivDelete, ivPaste,
          ivQr, llQr, llTxt, tvId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
