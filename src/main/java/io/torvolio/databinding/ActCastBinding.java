/*
 * Gives typed field access to the views of the act_cast layout, a RelativeLayout root with
 * twenty-one required children. inflate expands the layout and passes its root to bind. bind
 * searches for each child by id in the listed order and either builds the binding through the
 * private constructor or throws on the first id it misses. The fields are final, so a binding
 * stays tied to the one view tree it was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.torvolio.R;

/**
 * Shares several ids with ActBulkTransferBinding, such as ed_token_id, tv_gas and tv_submit, but
 * each binding searches only the root it is given, so equal ids in two layouts do not collide.
 */
public final class ActCastBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * back is a TextView and imgBack an ImageView; they are separate required views with the ids
   * back and img_back.
   */
  @NonNull
  public final TextView back;

  @NonNull
  public final EditText edTokenId;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivQr;

  /**
   * A LinearLayout despite the rl prefix, matching the same id in ActBulkTransferBinding.
   */
  @NonNull
  public final LinearLayout rlOutBount;

  @NonNull
  public final Spinner spinnerCopies;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final TextView tvCastDone;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvGas;

  @NonNull
  public final TextView tvOut;

  @NonNull
  public final TextView tvOwn;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvToSearch;

  @NonNull
  public final TextView tvTokenMint;

  @NonNull
  public final TextView tvTokenName;

  @NonNull
  public final TextView tvTokenNum;

  @NonNull
  public final TextView tvTokenReserved;

  /**
   * Called only from bind once all twenty-one views were found; the argument order is the only
   * link between each view and its field.
   */
  private ActCastBinding(@NonNull RelativeLayout rootView, @NonNull TextView back,
      @NonNull EditText edTokenId, @NonNull ImageView imgBack, @NonNull ImageView ivQr,
      @NonNull LinearLayout rlOutBount, @NonNull Spinner spinnerCopies, @NonNull TextView title,
      @NonNull RelativeLayout titleRl, @NonNull TextView tvCastDone, @NonNull TextView tvEndTime,
      @NonNull TextView tvGas, @NonNull TextView tvOut, @NonNull TextView tvOwn,
      @NonNull TextView tvRight, @NonNull TextView tvStartTime, @NonNull TextView tvSubmit,
      @NonNull TextView tvToSearch, @NonNull TextView tvTokenMint, @NonNull TextView tvTokenName,
      @NonNull TextView tvTokenNum, @NonNull TextView tvTokenReserved) {
    this.rootView = rootView;
    this.back = back;
    this.edTokenId = edTokenId;
    this.imgBack = imgBack;
    this.ivQr = ivQr;
    this.rlOutBount = rlOutBount;
    this.spinnerCopies = spinnerCopies;
    this.title = title;
    this.titleRl = titleRl;
    this.tvCastDone = tvCastDone;
    this.tvEndTime = tvEndTime;
    this.tvGas = tvGas;
    this.tvOut = tvOut;
    this.tvOwn = tvOwn;
    this.tvRight = tvRight;
    this.tvStartTime = tvStartTime;
    this.tvSubmit = tvSubmit;
    this.tvToSearch = tvToSearch;
    this.tvTokenMint = tvTokenMint;
    this.tvTokenName = tvTokenName;
    this.tvTokenNum = tvTokenNum;
    this.tvTokenReserved = tvTokenReserved;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCastBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching, so the root has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; attachToRoot false keeps
    // the returned view as the layout root that bind expects, and attaching is left to addView.
    View root = inflater.inflate(R.layout.act_cast, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCastBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order below and stop at the first null, so for a tree missing both tv_gas
    // and tv_submit the error names tv_gas, which is checked earlier; id always holds the id of
    // the lookup that failed.
    missingId: {
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.ed_token_id;
      EditText edTokenId = ViewBindings.findChildViewById(rootView, id);
      if (edTokenId == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.rl_out_bount;
      LinearLayout rlOutBount = ViewBindings.findChildViewById(rootView, id);
      if (rlOutBount == null) {
        break missingId;
      }

      id = R.id.spinner_copies;
      Spinner spinnerCopies = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCopies == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_rl;
      RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      id = R.id.tv_castDone;
      TextView tvCastDone = ViewBindings.findChildViewById(rootView, id);
      if (tvCastDone == null) {
        break missingId;
      }

      id = R.id.tv_endTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_gas;
      TextView tvGas = ViewBindings.findChildViewById(rootView, id);
      if (tvGas == null) {
        break missingId;
      }

      id = R.id.tv_out;
      TextView tvOut = ViewBindings.findChildViewById(rootView, id);
      if (tvOut == null) {
        break missingId;
      }

      id = R.id.tv_own;
      TextView tvOwn = ViewBindings.findChildViewById(rootView, id);
      if (tvOwn == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // Resource ids are case-sensitive, so tv_StartTime here and tv_endTime above must match the
      // layout's spelling exactly.
      id = R.id.tv_StartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_to_search;
      TextView tvToSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvToSearch == null) {
        break missingId;
      }

      id = R.id.tv_token_mint;
      TextView tvTokenMint = ViewBindings.findChildViewById(rootView, id);
      if (tvTokenMint == null) {
        break missingId;
      }

      id = R.id.tv_token_name;
      TextView tvTokenName = ViewBindings.findChildViewById(rootView, id);
      if (tvTokenName == null) {
        break missingId;
      }

      id = R.id.tv_token_num;
      TextView tvTokenNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTokenNum == null) {
        break missingId;
      }

      // Last lookup; if only tv_token_reserved is absent, the twenty earlier views were found and
      // are then dropped when the exception is thrown.
      id = R.id.tv_token_reserved;
      TextView tvTokenReserved = ViewBindings.findChildViewById(rootView, id);
      if (tvTokenReserved == null) {
        break missingId;
      }

      // All twenty-one lookups succeeded; the root cast to RelativeLayout is the last check that
      // can fail.
      return new ActCastBinding((RelativeLayout) rootView, back, edTokenId, imgBack, ivQr,
          rlOutBount, spinnerCopies, title, titleRl, tvCastDone, tvEndTime, tvGas, tvOut, tvOwn,
          tvRight, tvStartTime, tvSubmit, tvToSearch, tvTokenMint, tvTokenName, tvTokenNum,
          tvTokenReserved);
    }
    // Turns the id left by the failed lookup into its resource name, for instance one ending in
    // id/tv_gas in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
