/*
 * Holds typed references to every required view of the act_flow layout, whose root is an
 * ArrowRefreshLayout. inflate creates the tree from R.layout.act_flow and passes its root to bind.
 * bind looks each id up under that root in a fixed order and stops at the first absent one,
 * throwing a NullPointerException that names it. On success the private constructor stores the
 * root and all found views in final fields, so a binding is only ever built with every view
 * present.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.torvolio.R;
import io.torvolio.utils.RoundedImageView;
import io.torvolio.utils.refresh.ArrowRefreshLayout;

public final class ActFlowBinding implements ViewBinding {
  /**
   * This is the same object as swipeRefreshLayout; both come from the one root passed to bind.
   */
  @NonNull
  private final ArrowRefreshLayout rootView;

  @NonNull
  public final ImageView backgroundClickCatcher;

  @NonNull
  public final EditText edAssets;

  @NonNull
  public final EditText edBtc;

  @NonNull
  public final EditText edLimit;

  @NonNull
  public final EditText edTokenId;

  @NonNull
  public final RoundedImageView ivAssetLogo;

  @NonNull
  public final ImageView ivBtc;

  @NonNull
  public final ImageView ivShowTotal;

  @NonNull
  public final LinearLayout llPoolInfo;

  /**
   * The id recycler_datail is also bound under the same name by both record layouts. Each binding
   * searches only its own tree, so the shared id does not clash.
   */
  @NonNull
  public final RecyclerView recyclerDatail;

  @NonNull
  public final LinearLayout rlInBount;

  @NonNull
  public final LinearLayout rlOutBount;

  @NonNull
  public final Spinner spAsssetName;

  /**
   * This is not a child: bind fills it by casting the root itself, so it needs no id inside the
   * layout.
   */
  @NonNull
  public final ArrowRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textViewPercent;

  @NonNull
  public final TextView tv25;

  @NonNull
  public final TextView tv50;

  @NonNull
  public final TextView tv75;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvAllRecode;

  @NonNull
  public final TextView tvAssessBalance;

  @NonNull
  public final TextView tvAsset25;

  @NonNull
  public final TextView tvAsset50;

  @NonNull
  public final TextView tvAsset75;

  @NonNull
  public final TextView tvAssetAll;

  @NonNull
  public final TextView tvAssetRecommended;

  @NonNull
  public final TextView tvAssetsFormatted;

  @NonNull
  public final TextView tvAssetsId;

  @NonNull
  public final TextView tvAssetsName;

  @NonNull
  public final TextView tvBtcBalance;

  @NonNull
  public final TextView tvBtcFormatted;

  @NonNull
  public final TextView tvBtcRecommended;

  @NonNull
  public final TextView tvErrInfo;

  @NonNull
  public final TextView tvHoldA;

  @NonNull
  public final TextView tvHoldB;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvOut;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTokenReserved;

  @NonNull
  public final TextView tvTotal;

  /**
   * Private, so instances come only from bind, which passes a non-null view for each parameter.
   * The parameter order must match the argument list in bind, since many parameters share the
   * TextView type and a swap would still compile.
   */
  private ActFlowBinding(@NonNull ArrowRefreshLayout rootView,
      @NonNull ImageView backgroundClickCatcher, @NonNull EditText edAssets,
      @NonNull EditText edBtc, @NonNull EditText edLimit, @NonNull EditText edTokenId,
      @NonNull RoundedImageView ivAssetLogo, @NonNull ImageView ivBtc,
      @NonNull ImageView ivShowTotal, @NonNull LinearLayout llPoolInfo,
      @NonNull RecyclerView recyclerDatail, @NonNull LinearLayout rlInBount,
      @NonNull LinearLayout rlOutBount, @NonNull Spinner spAsssetName,
      @NonNull ArrowRefreshLayout swipeRefreshLayout, @NonNull TextView textViewPercent,
      @NonNull TextView tv25, @NonNull TextView tv50, @NonNull TextView tv75,
      @NonNull TextView tvAll, @NonNull TextView tvAllRecode, @NonNull TextView tvAssessBalance,
      @NonNull TextView tvAsset25, @NonNull TextView tvAsset50, @NonNull TextView tvAsset75,
      @NonNull TextView tvAssetAll, @NonNull TextView tvAssetRecommended,
      @NonNull TextView tvAssetsFormatted, @NonNull TextView tvAssetsId,
      @NonNull TextView tvAssetsName, @NonNull TextView tvBtcBalance,
      @NonNull TextView tvBtcFormatted, @NonNull TextView tvBtcRecommended,
      @NonNull TextView tvErrInfo, @NonNull TextView tvHoldA, @NonNull TextView tvHoldB,
      @NonNull TextView tvNotice, @NonNull TextView tvOut, @NonNull TextView tvSubmit,
      @NonNull TextView tvTokenReserved, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.backgroundClickCatcher = backgroundClickCatcher;
    this.edAssets = edAssets;
    this.edBtc = edBtc;
    this.edLimit = edLimit;
    this.edTokenId = edTokenId;
    this.ivAssetLogo = ivAssetLogo;
    this.ivBtc = ivBtc;
    this.ivShowTotal = ivShowTotal;
    this.llPoolInfo = llPoolInfo;
    this.recyclerDatail = recyclerDatail;
    this.rlInBount = rlInBount;
    this.rlOutBount = rlOutBount;
    this.spAsssetName = spAsssetName;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textViewPercent = textViewPercent;
    this.tv25 = tv25;
    this.tv50 = tv50;
    this.tv75 = tv75;
    this.tvAll = tvAll;
    this.tvAllRecode = tvAllRecode;
    this.tvAssessBalance = tvAssessBalance;
    this.tvAsset25 = tvAsset25;
    this.tvAsset50 = tvAsset50;
    this.tvAsset75 = tvAsset75;
    this.tvAssetAll = tvAssetAll;
    this.tvAssetRecommended = tvAssetRecommended;
    this.tvAssetsFormatted = tvAssetsFormatted;
    this.tvAssetsId = tvAssetsId;
    this.tvAssetsName = tvAssetsName;
    this.tvBtcBalance = tvBtcBalance;
    this.tvBtcFormatted = tvBtcFormatted;
    this.tvBtcRecommended = tvBtcRecommended;
    this.tvErrInfo = tvErrInfo;
    this.tvHoldA = tvHoldA;
    this.tvHoldB = tvHoldB;
    this.tvNotice = tvNotice;
    this.tvOut = tvOut;
    this.tvSubmit = tvSubmit;
    this.tvTokenReserved = tvTokenReserved;
    this.tvTotal = tvTotal;
  }

  /**
   * Narrows the interface's View return type to ArrowRefreshLayout, so callers get the refresh
   * layout without a cast.
   */
  @Override
  @NonNull
  public ArrowRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it
   * directly.
   */
  @NonNull
  public static ActFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with attachToRoot true would return the parent rather than the layout root. So the
    // root is inflated detached, with parent used only to build its layout params, and is attached
    // on the next lines if asked.
    View root = inflater.inflate(R.layout.act_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing, the exception leaves the root
    // already attached to parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree came from act_flow, not only one from inflate. The root must be
   * an ArrowRefreshLayout, or the casts below throw ClassCastException.
   */
  @NonNull
  public static ActFlowBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // If this lookup fails, the message reads like "Missing required view with ID:
      // io.torvolio:id/background_click_catcher", built from the package, the type and the entry
      // name.
      id = R.id.background_click_catcher;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view of another class under this id fails with ClassCastException rather than returning
      // null.
      ImageView backgroundClickCatcher = ViewBindings.findChildViewById(rootView, id);
      if (backgroundClickCatcher == null) {
        break missingId;
      }

      // Each step overwrites id before its lookup, so when a later break leaves the block, id
      // holds exactly the one that was missing.
      id = R.id.ed_assets;
      EditText edAssets = ViewBindings.findChildViewById(rootView, id);
      if (edAssets == null) {
        break missingId;
      }

      id = R.id.ed_btc;
      EditText edBtc = ViewBindings.findChildViewById(rootView, id);
      if (edBtc == null) {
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

      id = R.id.iv_asset_logo;
      // The custom RoundedImageView type is required here; a plain ImageView under iv_asset_logo
      // would fail the cast on assignment.
      RoundedImageView ivAssetLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAssetLogo == null) {
        break missingId;
      }

      id = R.id.iv_btc;
      ImageView ivBtc = ViewBindings.findChildViewById(rootView, id);
      if (ivBtc == null) {
        break missingId;
      }

      id = R.id.iv_show_total;
      ImageView ivShowTotal = ViewBindings.findChildViewById(rootView, id);
      if (ivShowTotal == null) {
        break missingId;
      }

      id = R.id.ll_poolInfo;
      // The next three containers, ll_poolInfo, rl_in_bount and rl_out_bount, are all typed as
      // LinearLayout.
      LinearLayout llPoolInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPoolInfo == null) {
        break missingId;
      }

      id = R.id.recycler_datail;
      RecyclerView recyclerDatail = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDatail == null) {
        break missingId;
      }

      id = R.id.rl_in_bount;
      LinearLayout rlInBount = ViewBindings.findChildViewById(rootView, id);
      if (rlInBount == null) {
        break missingId;
      }

      id = R.id.rl_out_bount;
      LinearLayout rlOutBount = ViewBindings.findChildViewById(rootView, id);
      if (rlOutBount == null) {
        break missingId;
      }

      id = R.id.sp_assset_Name;
      // Ids are matched by their exact R constant, so the mixed case in sp_assset_Name must stay
      // as declared in the layout for this line to compile.
      Spinner spAsssetName = ViewBindings.findChildViewById(rootView, id);
      if (spAsssetName == null) {
        break missingId;
      }

      // The refresh layout is the root itself, so it is taken by cast rather than looked up;
      // findChildViewById searches only below the root and would not find it. id is left
      // unchanged, since this step cannot fail.
      ArrowRefreshLayout swipeRefreshLayout = (ArrowRefreshLayout) rootView;

      // Lookups continue with the TextViews. The first one absent in this order is the only one
      // reported, even if others are absent too.
      id = R.id.textViewPercent;
      TextView textViewPercent = ViewBindings.findChildViewById(rootView, id);
      if (textViewPercent == null) {
        break missingId;
      }

      // tv_25, tv_50 and tv_75 have their own ids and are each checked on their own, so dropping
      // one from the layout fails bind even if the others exist.
      id = R.id.tv_25;
      TextView tv25 = ViewBindings.findChildViewById(rootView, id);
      if (tv25 == null) {
        break missingId;
      }

      id = R.id.tv_50;
      TextView tv50 = ViewBindings.findChildViewById(rootView, id);
      if (tv50 == null) {
        break missingId;
      }

      id = R.id.tv_75;
      TextView tv75 = ViewBindings.findChildViewById(rootView, id);
      if (tv75 == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_allRecode;
      TextView tvAllRecode = ViewBindings.findChildViewById(rootView, id);
      if (tvAllRecode == null) {
        break missingId;
      }

      id = R.id.tv_assess_balance;
      TextView tvAssessBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAssessBalance == null) {
        break missingId;
      }

      id = R.id.tv_asset_25;
      TextView tvAsset25 = ViewBindings.findChildViewById(rootView, id);
      if (tvAsset25 == null) {
        break missingId;
      }

      id = R.id.tv_asset_50;
      TextView tvAsset50 = ViewBindings.findChildViewById(rootView, id);
      if (tvAsset50 == null) {
        break missingId;
      }

      id = R.id.tv_asset_75;
      TextView tvAsset75 = ViewBindings.findChildViewById(rootView, id);
      if (tvAsset75 == null) {
        break missingId;
      }

      id = R.id.tv_asset_all;
      TextView tvAssetAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetAll == null) {
        break missingId;
      }

      id = R.id.tv_asset_Recommended;
      TextView tvAssetRecommended = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetRecommended == null) {
        break missingId;
      }

      id = R.id.tv_assets_formatted;
      TextView tvAssetsFormatted = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetsFormatted == null) {
        break missingId;
      }

      id = R.id.tv_assets_id;
      TextView tvAssetsId = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetsId == null) {
        break missingId;
      }

      id = R.id.tv_assets_name;
      TextView tvAssetsName = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetsName == null) {
        break missingId;
      }

      id = R.id.tv_btc_balance;
      TextView tvBtcBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBtcBalance == null) {
        break missingId;
      }

      id = R.id.tv_btc_formatted;
      TextView tvBtcFormatted = ViewBindings.findChildViewById(rootView, id);
      if (tvBtcFormatted == null) {
        break missingId;
      }

      id = R.id.tv_btc_Recommended;
      TextView tvBtcRecommended = ViewBindings.findChildViewById(rootView, id);
      if (tvBtcRecommended == null) {
        break missingId;
      }

      // tv_err_info is required like the rest. bind has no optional views, so every field is
      // non-null once construction succeeds.
      id = R.id.tv_err_info;
      TextView tvErrInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvErrInfo == null) {
        break missingId;
      }

      id = R.id.tv_hold_a;
      TextView tvHoldA = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldA == null) {
        break missingId;
      }

      id = R.id.tv_hold_b;
      TextView tvHoldB = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldB == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_out;
      TextView tvOut = ViewBindings.findChildViewById(rootView, id);
      if (tvOut == null) {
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

      // This is the last lookup; reaching the next statement means every required view was found.
      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly, and the root is cast again
      // here for the rootView field.
      return new ActFlowBinding((ArrowRefreshLayout) rootView, backgroundClickCatcher, edAssets,
          edBtc, edLimit, edTokenId, ivAssetLogo, ivBtc, ivShowTotal, llPoolInfo, recyclerDatail,
          rlInBount, rlOutBount, spAsssetName, swipeRefreshLayout, textViewPercent, tv25, tv50, tv75,
          tvAll, tvAllRecode, tvAssessBalance, tvAsset25, tvAsset50, tvAsset75, tvAssetAll,
          tvAssetRecommended, tvAssetsFormatted, tvAssetsId, tvAssetsName, tvBtcBalance,
          tvBtcFormatted, tvBtcRecommended, tvErrInfo, tvHoldA, tvHoldB, tvNotice, tvOut, tvSubmit,
          tvTokenReserved, tvTotal);
    }
    // Reached only through a break, with id naming the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers of bind and of both inflate overloads need no catch
    // or throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
