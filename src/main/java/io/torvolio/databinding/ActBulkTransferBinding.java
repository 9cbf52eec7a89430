/*
 * Gives typed field access to the views of the act_bulk_transfer layout. Both inflate overloads
 * expand the layout and pass its root to bind, the only path to the private constructor. bind
 * looks up each required child by id in a fixed order and throws at the first one it cannot find.
 * Otherwise it builds an object whose fields never change afterwards, and getRoot returns the root
 * those lookups searched.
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

/**
 * 批量转账
 */
public final class ActBulkTransferBinding implements ViewBinding {
  /**
   * bind casts its argument to RelativeLayout, so a root of any other type fails with
   * ClassCastException even when every child is found.
   */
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

  /**
   * A plain RecyclerView, unlike the CustomRecyclerView that ActBuyNftRecodeBinding holds.
   */
  @NonNull
  public final RecyclerView recyclerAdaressData;

  /**
   * A LinearLayout despite the rl prefix; bind checks the found view against this declared type,
   * not against the name.
   */
  @NonNull
  public final LinearLayout rlAbsenteeism;

  /**
   * Unlike rlAbsenteeism and rlOutBount, this rl field really is a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlInBount;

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
   * A Spinner in spite of the tv prefix, so it is filled through an adapter rather than through
   * setText.
   */
  @NonNull
  public final Spinner tvSpTokenName;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTokenReserved;

  /**
   * Called only from bind after every lookup succeeded; adding a view means changing this
   * parameter list, the assignments and bind's call together.
   */
  private ActBulkTransferBinding(@NonNull RelativeLayout rootView, @NonNull EditText edTokenId,
      @NonNull ImageView ivAddress, @NonNull LinearLayout llBount,
      @NonNull LinearLayout llIdToken, @NonNull LinearLayout llSelToken,
      @NonNull RecyclerView recyclerAdaressData, @NonNull LinearLayout rlAbsenteeism,
      @NonNull RelativeLayout rlInBount, @NonNull LinearLayout rlOutBount, @NonNull Spinner spType,
      @NonNull TextView tvAbsenteeism, @NonNull TextView tvAssid, @NonNull TextView tvGas,
      @NonNull TextView tvIn, @NonNull TextView tvNotion, @NonNull TextView tvOut,
      @NonNull Spinner tvSpTokenName, @NonNull TextView tvSubmit,
      @NonNull TextView tvTokenReserved) {
    this.rootView = rootView;
    this.edTokenId = edTokenId;
    this.ivAddress = ivAddress;
    this.llBount = llBount;
    this.llIdToken = llIdToken;
    this.llSelToken = llSelToken;
    this.recyclerAdaressData = recyclerAdaressData;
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
   * With no parent, the root gets no layout params from a container and is attached nowhere.
   */
  @NonNull
  public static ActBulkTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActBulkTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout params fit that container; attachToRoot stays
    // false, and attaching, if wanted, happens through addView below.
    View root = inflater.inflate(R.layout.act_bulk_transfer, parent, false);
    // With attachToParent true and a null parent, the addView call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActBulkTransferBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id not found;
    // findChildViewById returns null when no view below rootView has it. For example, if
    // ed_token_id and iv_address are found but ll_bount is not, id is R.id.ll_bount at the break.
    // A view that has the id but belongs to another class throws ClassCastException on assignment
    // instead.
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

      id = R.id.recycler_adaress_data;
      RecyclerView recyclerAdaressData = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAdaressData == null) {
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

      // Reached only when all nineteen lookups found views; most arguments share a type, so their
      // order must match the constructor's parameters by hand.
      return new ActBulkTransferBinding((RelativeLayout) rootView, edTokenId, ivAddress, llBount,
          llIdToken, llSelToken, recyclerAdaressData, rlAbsenteeism, rlInBount, rlOutBount, spType,
          tvAbsenteeism, tvAssid, tvGas, tvIn, tvNotion, tvOut, tvSpTokenName, tvSubmit,
          tvTokenReserved);
    }
    // Maps the id left by the failed lookup to its resource name, ending in id/ll_bount in the
    // example above, which the message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
