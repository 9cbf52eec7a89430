/*
 * Binds the fragment_channeldeal layout, the largest here: its RelativeLayout root must contain
 * twenty-three views with fixed ids and types, among them EditText inputs, two FrameLayout
 * containers, a RecyclerView, a Spinner and many TextViews. inflate builds the tree from the
 * layout and passes the root to bind, which finds each view in turn and hands all of them to the
 * private constructor. Any view missing from the layout stops bind with a NullPointerException
 * naming its id, so code holding an instance can use every field without a null check.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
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
import io.torvolio.utils.RoundedImageView;

public final class FragmentChanneldealBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edTokenId;

  @NonNull
  public final EditText etAbsenteeism;

  @NonNull
  public final FrameLayout flBuyContainer;

  @NonNull
  public final FrameLayout flSellContainer;

  /**
   * Uses the app's RoundedImageView type, so the view with id iv_assset_logo must be that class; a
   * plain ImageView in the layout would fail the assignment in bind with ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivAsssetLogo;

  @NonNull
  public final LinearLayout llBount;

  @NonNull
  public final LinearLayout llEndTime;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlInBount;

  /**
   * Typed LinearLayout, unlike rlInBount which is a RelativeLayout, so the views with ids
   * rl_in_bount and rl_out_bount must be of these two different classes in the layout.
   */
  @NonNull
  public final LinearLayout rlOutBount;

  @NonNull
  public final TextView tvAbsenteeismTxt1;

  @NonNull
  public final TextView tvAssid;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvIn;

  @NonNull
  public final TextView tvOut;

  @NonNull
  public final TextView tvSell;

  /**
   * A Spinner, not a TextView, so the view with id tv_sp_tokenName must be a Spinner.
   */
  @NonNull
  public final Spinner tvSpTokenName;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTatal;

  @NonNull
  public final TextView tvTokenReserved;

  /**
   * Typed EditText, so the view with id tv_Unitprice must be an EditText or a subclass of it.
   */
  @NonNull
  public final EditText tvUnitprice;

  /**
   * Takes the root plus twenty-three views by position; eleven parameters share the type TextView,
   * so swapping two arguments in bind's call would compile and silently attach a field to the
   * wrong view.
   */
  private FragmentChanneldealBinding(@NonNull RelativeLayout rootView, @NonNull EditText edTokenId,
      @NonNull EditText etAbsenteeism, @NonNull FrameLayout flBuyContainer,
      @NonNull FrameLayout flSellContainer, @NonNull RoundedImageView ivAsssetLogo,
      @NonNull LinearLayout llBount, @NonNull LinearLayout llEndTime,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlInBount,
      @NonNull LinearLayout rlOutBount, @NonNull TextView tvAbsenteeismTxt1,
      @NonNull TextView tvAssid, @NonNull TextView tvBalance, @NonNull TextView tvBuy,
      @NonNull TextView tvFree, @NonNull TextView tvIn, @NonNull TextView tvOut,
      @NonNull TextView tvSell, @NonNull Spinner tvSpTokenName, @NonNull TextView tvSubmit,
      @NonNull TextView tvTatal, @NonNull TextView tvTokenReserved, @NonNull EditText tvUnitprice) {
    this.rootView = rootView;
    this.edTokenId = edTokenId;
    this.etAbsenteeism = etAbsenteeism;
    this.flBuyContainer = flBuyContainer;
    this.flSellContainer = flSellContainer;
    this.ivAsssetLogo = ivAsssetLogo;
    this.llBount = llBount;
    this.llEndTime = llEndTime;
    this.recyclerView = recyclerView;
    this.rlInBount = rlInBount;
    this.rlOutBount = rlOutBount;
    this.tvAbsenteeismTxt1 = tvAbsenteeismTxt1;
    this.tvAssid = tvAssid;
    this.tvBalance = tvBalance;
    this.tvBuy = tvBuy;
    this.tvFree = tvFree;
    this.tvIn = tvIn;
    this.tvOut = tvOut;
    this.tvSell = tvSell;
    this.tvSpTokenName = tvSpTokenName;
    this.tvSubmit = tvSubmit;
    this.tvTatal = tvTatal;
    this.tvTokenReserved = tvTokenReserved;
    this.tvUnitprice = tvUnitprice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChanneldealBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates without a parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChanneldealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout parameters while attaching is left off, because attaching in
    // the inflater would return parent instead of this layout's root; with attachToParent true,
    // parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_channeldeal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChanneldealBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The checks follow the field order; for example, if tv_buy is absent, the first thirteen
    // lookups succeed, the fourteenth breaks with id set to R.id.tv_buy, and the nine after it are
    // skipped, so only the earliest missing view in this order is ever reported.
    missingId: {
      id = R.id.ed_token_id;
      EditText edTokenId = ViewBindings.findChildViewById(rootView, id);
      if (edTokenId == null) {
        break missingId;
      }

      id = R.id.et_absenteeism;
      EditText etAbsenteeism = ViewBindings.findChildViewById(rootView, id);
      if (etAbsenteeism == null) {
        break missingId;
      }

      id = R.id.fl_buy_container;
      FrameLayout flBuyContainer = ViewBindings.findChildViewById(rootView, id);
      if (flBuyContainer == null) {
        break missingId;
      }

      id = R.id.fl_sell_container;
      FrameLayout flSellContainer = ViewBindings.findChildViewById(rootView, id);
      if (flSellContainer == null) {
        break missingId;
      }

      id = R.id.iv_assset_logo;
      // findChildViewById returns whatever type the variable expects and the check happens at this
      // assignment, so a wrongly typed view throws ClassCastException here instead of being
      // treated as missing.
      RoundedImageView ivAsssetLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAsssetLogo == null) {
        break missingId;
      }

      id = R.id.ll_bount;
      LinearLayout llBount = ViewBindings.findChildViewById(rootView, id);
      if (llBount == null) {
        break missingId;
      }

      id = R.id.ll_endTime;
      LinearLayout llEndTime = ViewBindings.findChildViewById(rootView, id);
      if (llEndTime == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      id = R.id.tv_absenteeism_txt1;
      TextView tvAbsenteeismTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAbsenteeismTxt1 == null) {
        break missingId;
      }

      id = R.id.tv_assid;
      TextView tvAssid = ViewBindings.findChildViewById(rootView, id);
      if (tvAssid == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_free;
      TextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tv_in;
      TextView tvIn = ViewBindings.findChildViewById(rootView, id);
      if (tvIn == null) {
        break missingId;
      }

      id = R.id.tv_out;
      TextView tvOut = ViewBindings.findChildViewById(rootView, id);
      if (tvOut == null) {
        break missingId;
      }

      id = R.id.tv_sell;
      TextView tvSell = ViewBindings.findChildViewById(rootView, id);
      if (tvSell == null) {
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

      id = R.id.tv_tatal;
      TextView tvTatal = ViewBindings.findChildViewById(rootView, id);
      if (tvTatal == null) {
        break missingId;
      }

      id = R.id.tv_token_reserved;
      TextView tvTokenReserved = ViewBindings.findChildViewById(rootView, id);
      if (tvTokenReserved == null) {
        break missingId;
      }

      id = R.id.tv_Unitprice;
      EditText tvUnitprice = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitprice == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast, and the argument order must match the
      // constructor's parameter list.
      return new FragmentChanneldealBinding((RelativeLayout) rootView, edTokenId, etAbsenteeism,
          flBuyContainer, flSellContainer, ivAsssetLogo, llBount, llEndTime, recyclerView,
          rlInBount, rlOutBount, tvAbsenteeismTxt1, tvAssid, tvBalance, tvBuy, tvFree, tvIn, tvOut,
          tvSell, tvSpTokenName, tvSubmit, tvTatal, tvTokenReserved, tvUnitprice);
    }
    // Reached only after a break, with id holding the first missing view's id, which
    // getResourceName turns into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
