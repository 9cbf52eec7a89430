/*
 * Binds the views of the fragment_onchain layout to typed, final fields so callers reach them
 * without their own id lookups. Callers either use an inflate overload, which inflates the layout
 * and passes its root to bind, or call bind directly on a view tree already built from that
 * layout. bind looks up each required child by id in a fixed order and builds an instance only
 * once all of them are found; otherwise it throws, naming the first id it could not find. The
 * private constructor only stores what bind found, so every instance holds non-null views from a
 * single tree.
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

public final class FragmentOnchainBinding implements ViewBinding {
  /**
   * Top view of the bound tree, cast to LinearLayout in bind; getRoot hands it back so callers can
   * display or attach the whole tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edSiginPrice;

  @NonNull
  public final EditText edTatal;

  @NonNull
  public final EditText edTokenId;

  @NonNull
  public final FrameLayout flBuyContainer;

  @NonNull
  public final FrameLayout flSellContainer;

  @NonNull
  public final RoundedImageView ivAsssetLogo;

  @NonNull
  public final LinearLayout llBount;

  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final RelativeLayout llEndTime;

  @NonNull
  public final LinearLayout llSell;

  @NonNull
  public final LinearLayout llViewCourser;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlInBount;

  @NonNull
  public final LinearLayout rlOutBount;

  @NonNull
  public final TextView tvAbsenteeism;

  @NonNull
  public final TextView tvAbsenteeismTxt1;

  @NonNull
  public final TextView tvAssetsStatus;

  @NonNull
  public final TextView tvAssid;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvIn;

  @NonNull
  public final TextView tvOut;

  @NonNull
  public final TextView tvSell;

  @NonNull
  public final Spinner tvSpAmount;

  @NonNull
  public final Spinner tvSpTokenName;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTokenReserved;

  /**
   * Private so that instances come only from bind, which has already checked each argument against
   * null before calling here.
   */
  private FragmentOnchainBinding(@NonNull LinearLayout rootView, @NonNull EditText edSiginPrice,
      @NonNull EditText edTatal, @NonNull EditText edTokenId, @NonNull FrameLayout flBuyContainer,
      @NonNull FrameLayout flSellContainer, @NonNull RoundedImageView ivAsssetLogo,
      @NonNull LinearLayout llBount, @NonNull LinearLayout llBuy, @NonNull RelativeLayout llEndTime,
      @NonNull LinearLayout llSell, @NonNull LinearLayout llViewCourser,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlInBount,
      @NonNull LinearLayout rlOutBount, @NonNull TextView tvAbsenteeism,
      @NonNull TextView tvAbsenteeismTxt1, @NonNull TextView tvAssetsStatus,
      @NonNull TextView tvAssid, @NonNull TextView tvBuy, @NonNull TextView tvIn,
      @NonNull TextView tvOut, @NonNull TextView tvSell, @NonNull Spinner tvSpAmount,
      @NonNull Spinner tvSpTokenName, @NonNull TextView tvSubmit,
      @NonNull TextView tvTokenReserved) {
    this.rootView = rootView;
    this.edSiginPrice = edSiginPrice;
    this.edTatal = edTatal;
    this.edTokenId = edTokenId;
    this.flBuyContainer = flBuyContainer;
    this.flSellContainer = flSellContainer;
    this.ivAsssetLogo = ivAsssetLogo;
    this.llBount = llBount;
    this.llBuy = llBuy;
    this.llEndTime = llEndTime;
    this.llSell = llSell;
    this.llViewCourser = llViewCourser;
    this.recyclerView = recyclerView;
    this.rlInBount = rlInBount;
    this.rlOutBount = rlOutBount;
    this.tvAbsenteeism = tvAbsenteeism;
    this.tvAbsenteeismTxt1 = tvAbsenteeismTxt1;
    this.tvAssetsStatus = tvAssetsStatus;
    this.tvAssid = tvAssid;
    this.tvBuy = tvBuy;
    this.tvIn = tvIn;
    this.tvOut = tvOut;
    this.tvSell = tvSell;
    this.tvSpAmount = tvSpAmount;
    this.tvSpTokenName = tvSpTokenName;
    this.tvSubmit = tvSubmit;
    this.tvTokenReserved = tvTokenReserved;
  }

  /**
   * Returns the narrower LinearLayout type, which the View return type of the interface method
   * allows as a covariant override.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the returned root stays unattached; this delegates to the
   * three-argument overload with null and false.
   */
  @NonNull
  public static FragmentOnchainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnchainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for its layout parameters; attaching is left false and done by
    // hand below, because inflate returns the parent instead of the layout root when it attaches,
    // and bind needs the layout root.
    View root = inflater.inflate(R.layout.fragment_onchain, parent, false);
    // With attachToParent true the caller must supply a parent; a null parent fails here with
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose descendants include all the required ids and whose top view is a
   * LinearLayout; otherwise the cast at construction throws ClassCastException.
   */
  @NonNull
  public static FragmentOnchainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Labeled block: each failed lookup breaks out of it to the error path after it, skipping the
    // return, and id is left holding the value that failed.
    missingId: {
      id = R.id.ed_siginPrice;
      // findChildViewById is generic, so its result is cast to the declared type on assignment; a
      // view with this id but of another type throws ClassCastException instead of taking the
      // missing-id path.
      EditText edSiginPrice = ViewBindings.findChildViewById(rootView, id);
      if (edSiginPrice == null) {
        break missingId;
      }

      id = R.id.ed_tatal;
      EditText edTatal = ViewBindings.findChildViewById(rootView, id);
      // For example, if ed_siginPrice is found but ed_tatal is not, this break leaves id at
      // R.id.ed_tatal, and that is the name reported; later lookups are never tried.
      if (edTatal == null) {
        break missingId;
      }

      id = R.id.ed_token_id;
      EditText edTokenId = ViewBindings.findChildViewById(rootView, id);
      if (edTokenId == null) {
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
      RoundedImageView ivAsssetLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAsssetLogo == null) {
        break missingId;
      }

      id = R.id.ll_bount;
      LinearLayout llBount = ViewBindings.findChildViewById(rootView, id);
      if (llBount == null) {
        break missingId;
      }

      id = R.id.ll_buy;
      LinearLayout llBuy = ViewBindings.findChildViewById(rootView, id);
      if (llBuy == null) {
        break missingId;
      }

      id = R.id.ll_endTime;
      RelativeLayout llEndTime = ViewBindings.findChildViewById(rootView, id);
      if (llEndTime == null) {
        break missingId;
      }

      id = R.id.ll_sell;
      LinearLayout llSell = ViewBindings.findChildViewById(rootView, id);
      if (llSell == null) {
        break missingId;
      }

      id = R.id.ll_view_courser;
      LinearLayout llViewCourser = ViewBindings.findChildViewById(rootView, id);
      if (llViewCourser == null) {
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

      id = R.id.tv_absenteeism;
      TextView tvAbsenteeism = ViewBindings.findChildViewById(rootView, id);
      if (tvAbsenteeism == null) {
        break missingId;
      }

      id = R.id.tv_absenteeism_txt1;
      TextView tvAbsenteeismTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAbsenteeismTxt1 == null) {
        break missingId;
      }

      id = R.id.tv_assets_status;
      TextView tvAssetsStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetsStatus == null) {
        break missingId;
      }

      id = R.id.tv_assid;
      TextView tvAssid = ViewBindings.findChildViewById(rootView, id);
      if (tvAssid == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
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

      id = R.id.tv_sp_amount;
      Spinner tvSpAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSpAmount == null) {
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

      // Reached only after every lookup above returned non-null, so each field the constructor
      // receives is a real view from this tree.
      return new FragmentOnchainBinding((LinearLayout) rootView, edSiginPrice, edTatal, edTokenId,
          flBuyContainer, flSellContainer, ivAsssetLogo, llBount, llBuy, llEndTime, llSell,
          llViewCourser, recyclerView, rlInBount, rlOutBount, tvAbsenteeism, tvAbsenteeismTxt1,
          tvAssetsStatus, tvAssid, tvBuy, tvIn, tvOut, tvSell, tvSpAmount, tvSpTokenName, tvSubmit,
          tvTokenReserved);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so the message
    // names the view instead of an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding stops here and no partial instance is returned, so a layout lacking any one of these
    // ids cannot be bound by this class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
