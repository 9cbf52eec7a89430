/*
 * Binds the views of the fragment_swap layout to typed fields, so callers reach each widget
 * without searching by id again. A caller either inflates the layout through one of the two
 * inflate methods, which end in bind, or passes an already inflated root straight to bind. bind
 * looks up every required child id in a fixed order. It stops at the first id it cannot find and
 * throws with that id's resource name, and only when all ids are found does it call the private
 * constructor. The object holds references to the live views and nothing else, so it is useful
 * only as long as that view tree is.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.torvolio.R;
import io.torvolio.utils.RoundedImageView;

/**
 * Instances come only from bind, since the constructor is private. Every public field is final and
 * marked non-null, so a caller never has to null-check a widget it reads from here.
 */
public final class FragmentSwapBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed through getRoot rather than as a public field. bind casts
   * the passed view to NestedScrollView, so the layout's outermost element must be one.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The input fields are the widgets in the inflated tree themselves: reading or setting their
   * text acts on what the user sees, and the binding keeps no values of its own.
   */
  @NonNull
  public final EditText edAssetsNum1;

  @NonNull
  public final EditText edAssetsNum2;

  @NonNull
  public final EditText edBtcNum1;

  @NonNull
  public final EditText edBtcNum2;

  @NonNull
  public final EditText edSlipPoint;

  @NonNull
  public final FrameLayout flipContainer;

  @NonNull
  public final RoundedImageView ivLogo1;

  @NonNull
  public final RoundedImageView ivLogo2;

  /**
   * Declared as a TextView, so text and click calls apply but image calls do not. bind's lookup
   * for iv_recode throws ClassCastException if the layout puts a widget there that is not a
   * TextView.
   */
  @NonNull
  public final TextView ivRecode;

  @NonNull
  public final TextView ivRecode2;

  @NonNull
  public final LinearLayout llView1;

  @NonNull
  public final LinearLayout llView2;

  @NonNull
  public final ImageView managedBalanceIcon;

  @NonNull
  public final TextView managedBalanceText;

  @NonNull
  public final LinearLayout managedOption;

  @NonNull
  public final TextView textViewPercent;

  @NonNull
  public final TextView tvAssessBalance1;

  @NonNull
  public final TextView tvAssessBalance2;

  @NonNull
  public final TextView tvAssetName1;

  @NonNull
  public final TextView tvAssetName2;

  @NonNull
  public final TextView tvBtcBalance1;

  @NonNull
  public final TextView tvBtcBalance2;

  @NonNull
  public final TextView tvNotice1;

  @NonNull
  public final TextView tvNotice2;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvView1PoolAssetBalance1;

  @NonNull
  public final TextView tvView1PoolBtcBalance1;

  @NonNull
  public final TextView tvView2PoolAssetsBalance2;

  @NonNull
  public final TextView tvView2PoolBtcBalance2;

  @NonNull
  public final ImageView unmanagedBalanceIcon;

  @NonNull
  public final TextView unmanagedBalanceText;

  @NonNull
  public final LinearLayout unmanagedOption;

  /**
   * Typed only as View, so any widget class under the id view1 satisfies bind. Callers get just
   * the View API, such as visibility and layout params, unless they cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final LinearLayout view1AssetsLl;

  @NonNull
  public final LinearLayout view1BtcLl;

  @NonNull
  public final LinearLayout view1LlToggle1;

  @NonNull
  public final LinearLayout view1LlToggle2;

  @NonNull
  public final TextView view1TvAssetsFormatted;

  @NonNull
  public final TextView view1TvBtcFormatted;

  @NonNull
  public final TextView view1TvPrice;

  @NonNull
  public final LinearLayout view2AssetsLl;

  @NonNull
  public final LinearLayout view2BtcLl;

  @NonNull
  public final TextView view2TvAssetsFormatted;

  @NonNull
  public final TextView view2TvBtcFormatted;

  @NonNull
  public final TextView view2TvPrice;

  /**
   * Only stores its arguments, and it runs only after bind has found every view, which is what
   * makes the non-null annotations hold. Argument order must match the order bind passes: many
   * arguments share a type, so swapping two would still compile.
   */
  private FragmentSwapBinding(@NonNull NestedScrollView rootView, @NonNull EditText edAssetsNum1,
      @NonNull EditText edAssetsNum2, @NonNull EditText edBtcNum1, @NonNull EditText edBtcNum2,
      @NonNull EditText edSlipPoint, @NonNull FrameLayout flipContainer,
      @NonNull RoundedImageView ivLogo1, @NonNull RoundedImageView ivLogo2,
      @NonNull TextView ivRecode, @NonNull TextView ivRecode2, @NonNull LinearLayout llView1,
      @NonNull LinearLayout llView2, @NonNull ImageView managedBalanceIcon,
      @NonNull TextView managedBalanceText, @NonNull LinearLayout managedOption,
      @NonNull TextView textViewPercent, @NonNull TextView tvAssessBalance1,
      @NonNull TextView tvAssessBalance2, @NonNull TextView tvAssetName1,
      @NonNull TextView tvAssetName2, @NonNull TextView tvBtcBalance1,
      @NonNull TextView tvBtcBalance2, @NonNull TextView tvNotice1, @NonNull TextView tvNotice2,
      @NonNull TextView tvSubmit, @NonNull TextView tvView1PoolAssetBalance1,
      @NonNull TextView tvView1PoolBtcBalance1, @NonNull TextView tvView2PoolAssetsBalance2,
      @NonNull TextView tvView2PoolBtcBalance2, @NonNull ImageView unmanagedBalanceIcon,
      @NonNull TextView unmanagedBalanceText, @NonNull LinearLayout unmanagedOption,
      @NonNull View view1, @NonNull LinearLayout view1AssetsLl, @NonNull LinearLayout view1BtcLl,
      @NonNull LinearLayout view1LlToggle1, @NonNull LinearLayout view1LlToggle2,
      @NonNull TextView view1TvAssetsFormatted, @NonNull TextView view1TvBtcFormatted,
      @NonNull TextView view1TvPrice, @NonNull LinearLayout view2AssetsLl,
      @NonNull LinearLayout view2BtcLl, @NonNull TextView view2TvAssetsFormatted,
      @NonNull TextView view2TvBtcFormatted, @NonNull TextView view2TvPrice) {
    this.rootView = rootView;
    this.edAssetsNum1 = edAssetsNum1;
    this.edAssetsNum2 = edAssetsNum2;
    this.edBtcNum1 = edBtcNum1;
    this.edBtcNum2 = edBtcNum2;
    this.edSlipPoint = edSlipPoint;
    this.flipContainer = flipContainer;
    this.ivLogo1 = ivLogo1;
    this.ivLogo2 = ivLogo2;
    this.ivRecode = ivRecode;
    this.ivRecode2 = ivRecode2;
    this.llView1 = llView1;
    this.llView2 = llView2;
    this.managedBalanceIcon = managedBalanceIcon;
    this.managedBalanceText = managedBalanceText;
    this.managedOption = managedOption;
    this.textViewPercent = textViewPercent;
    this.tvAssessBalance1 = tvAssessBalance1;
    this.tvAssessBalance2 = tvAssessBalance2;
    this.tvAssetName1 = tvAssetName1;
    this.tvAssetName2 = tvAssetName2;
    this.tvBtcBalance1 = tvBtcBalance1;
    this.tvBtcBalance2 = tvBtcBalance2;
    this.tvNotice1 = tvNotice1;
    this.tvNotice2 = tvNotice2;
    this.tvSubmit = tvSubmit;
    this.tvView1PoolAssetBalance1 = tvView1PoolAssetBalance1;
    this.tvView1PoolBtcBalance1 = tvView1PoolBtcBalance1;
    this.tvView2PoolAssetsBalance2 = tvView2PoolAssetsBalance2;
    this.tvView2PoolBtcBalance2 = tvView2PoolBtcBalance2;
    this.unmanagedBalanceIcon = unmanagedBalanceIcon;
    this.unmanagedBalanceText = unmanagedBalanceText;
    this.unmanagedOption = unmanagedOption;
    this.view1 = view1;
    this.view1AssetsLl = view1AssetsLl;
    this.view1BtcLl = view1BtcLl;
    this.view1LlToggle1 = view1LlToggle1;
    this.view1LlToggle2 = view1LlToggle2;
    this.view1TvAssetsFormatted = view1TvAssetsFormatted;
    this.view1TvBtcFormatted = view1TvBtcFormatted;
    this.view1TvPrice = view1TvPrice;
    this.view2AssetsLl = view2AssetsLl;
    this.view2BtcLl = view2BtcLl;
    this.view2TvAssetsFormatted = view2TvAssetsFormatted;
    this.view2TvBtcFormatted = view2TvBtcFormatted;
    this.view2TvPrice = view2TvPrice;
  }

  /**
   * Returns the same NestedScrollView that was passed to bind, so a fragment can return it as its
   * content view. The narrowed return type spares callers a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Without a parent, the layout_ attributes on the
   * layout's root element get no parent to build params from, so the caller sizes the view when
   * adding it.
   */
  @NonNull
  public static FragmentSwapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentSwapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching. The parent still supplies layout params for
    // the root, and the separate addView keeps root, not parent, as the view handed to bind. As a
    // result, the lookups search this layout and not the parent's other children.
    View root = inflater.inflate(R.layout.fragment_swap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If any child is missing, bind throws here, after root may already have been added to parent.
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, for example by a fragment from its own layout id. The
   * view must be a NestedScrollView with all required ids beneath it, or this method throws.
   */
  @NonNull
  public static FragmentSwapBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Labeled block acting as the single exit for failures: each null lookup breaks out with id
    // still holding the id that failed. Control falls past the block only that way, because
    // success returns from inside it.
    missingId: {
      // Each lookup searches beneath the root through ViewBindings.findChildViewById, and the
      // result is cast to the declared local type on assignment. A view present under the right id
      // but of an incompatible class raises ClassCastException rather than the missing-view error.
      id = R.id.ed_assets_num1;
      EditText edAssetsNum1 = ViewBindings.findChildViewById(rootView, id);
      if (edAssetsNum1 == null) {
        break missingId;
      }

      id = R.id.ed_assets_num2;
      EditText edAssetsNum2 = ViewBindings.findChildViewById(rootView, id);
      if (edAssetsNum2 == null) {
        break missingId;
      }

      id = R.id.ed_btc_num1;
      EditText edBtcNum1 = ViewBindings.findChildViewById(rootView, id);
      if (edBtcNum1 == null) {
        break missingId;
      }

      id = R.id.ed_btc_num2;
      EditText edBtcNum2 = ViewBindings.findChildViewById(rootView, id);
      if (edBtcNum2 == null) {
        break missingId;
      }

      // This id name is mixed case and must match the layout's spelling exactly, since the R.id
      // constant is generated from it.
      id = R.id.ed_Slip_point;
      EditText edSlipPoint = ViewBindings.findChildViewById(rootView, id);
      if (edSlipPoint == null) {
        break missingId;
      }

      id = R.id.flip_container;
      FrameLayout flipContainer = ViewBindings.findChildViewById(rootView, id);
      if (flipContainer == null) {
        break missingId;
      }

      id = R.id.iv_logo1;
      RoundedImageView ivLogo1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo1 == null) {
        break missingId;
      }

      id = R.id.iv_logo2;
      RoundedImageView ivLogo2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo2 == null) {
        break missingId;
      }

      id = R.id.iv_recode;
      TextView ivRecode = ViewBindings.findChildViewById(rootView, id);
      if (ivRecode == null) {
        break missingId;
      }

      id = R.id.iv_recode2;
      TextView ivRecode2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRecode2 == null) {
        break missingId;
      }

      id = R.id.ll_view1;
      LinearLayout llView1 = ViewBindings.findChildViewById(rootView, id);
      if (llView1 == null) {
        break missingId;
      }

      id = R.id.ll_view2;
      LinearLayout llView2 = ViewBindings.findChildViewById(rootView, id);
      if (llView2 == null) {
        break missingId;
      }

      id = R.id.managed_balance_icon;
      ImageView managedBalanceIcon = ViewBindings.findChildViewById(rootView, id);
      if (managedBalanceIcon == null) {
        break missingId;
      }

      id = R.id.managed_balance_text;
      TextView managedBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (managedBalanceText == null) {
        break missingId;
      }

      id = R.id.managed_option;
      LinearLayout managedOption = ViewBindings.findChildViewById(rootView, id);
      if (managedOption == null) {
        break missingId;
      }

      id = R.id.textViewPercent;
      TextView textViewPercent = ViewBindings.findChildViewById(rootView, id);
      if (textViewPercent == null) {
        break missingId;
      }

      id = R.id.tv_assess_balance1;
      TextView tvAssessBalance1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAssessBalance1 == null) {
        break missingId;
      }

      id = R.id.tv_assess_balance2;
      TextView tvAssessBalance2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAssessBalance2 == null) {
        break missingId;
      }

      id = R.id.tv_assetName1;
      TextView tvAssetName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetName1 == null) {
        break missingId;
      }

      id = R.id.tv_assetName2;
      TextView tvAssetName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetName2 == null) {
        break missingId;
      }

      id = R.id.tv_btc_balance1;
      TextView tvBtcBalance1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBtcBalance1 == null) {
        break missingId;
      }

      id = R.id.tv_btc_balance2;
      TextView tvBtcBalance2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBtcBalance2 == null) {
        break missingId;
      }

      id = R.id.tv_notice1;
      TextView tvNotice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice1 == null) {
        break missingId;
      }

      id = R.id.tv_notice2;
      TextView tvNotice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice2 == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_view1_pool_asset_balance1;
      TextView tvView1PoolAssetBalance1 = ViewBindings.findChildViewById(rootView, id);
      if (tvView1PoolAssetBalance1 == null) {
        break missingId;
      }

      id = R.id.tv_view1_pool_btc_balance1;
      TextView tvView1PoolBtcBalance1 = ViewBindings.findChildViewById(rootView, id);
      if (tvView1PoolBtcBalance1 == null) {
        break missingId;
      }

      id = R.id.tv_view2_pool_assets_balance2;
      TextView tvView2PoolAssetsBalance2 = ViewBindings.findChildViewById(rootView, id);
      if (tvView2PoolAssetsBalance2 == null) {
        break missingId;
      }

      id = R.id.tv_view2_pool_btc_balance2;
      TextView tvView2PoolBtcBalance2 = ViewBindings.findChildViewById(rootView, id);
      if (tvView2PoolBtcBalance2 == null) {
        break missingId;
      }

      id = R.id.unmanaged_balance_icon;
      ImageView unmanagedBalanceIcon = ViewBindings.findChildViewById(rootView, id);
      if (unmanagedBalanceIcon == null) {
        break missingId;
      }

      id = R.id.unmanaged_balance_text;
      TextView unmanagedBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (unmanagedBalanceText == null) {
        break missingId;
      }

      id = R.id.unmanaged_option;
      LinearLayout unmanagedOption = ViewBindings.findChildViewById(rootView, id);
      if (unmanagedOption == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view1_assets_ll;
      LinearLayout view1AssetsLl = ViewBindings.findChildViewById(rootView, id);
      if (view1AssetsLl == null) {
        break missingId;
      }

      id = R.id.view1_btc_ll;
      LinearLayout view1BtcLl = ViewBindings.findChildViewById(rootView, id);
      if (view1BtcLl == null) {
        break missingId;
      }

      id = R.id.view1_ll_toggle1;
      LinearLayout view1LlToggle1 = ViewBindings.findChildViewById(rootView, id);
      if (view1LlToggle1 == null) {
        break missingId;
      }

      id = R.id.view1_ll_toggle2;
      LinearLayout view1LlToggle2 = ViewBindings.findChildViewById(rootView, id);
      if (view1LlToggle2 == null) {
        break missingId;
      }

      id = R.id.view1_tv_assets_formatted;
      TextView view1TvAssetsFormatted = ViewBindings.findChildViewById(rootView, id);
      if (view1TvAssetsFormatted == null) {
        break missingId;
      }

      id = R.id.view1_tv_btc_formatted;
      TextView view1TvBtcFormatted = ViewBindings.findChildViewById(rootView, id);
      if (view1TvBtcFormatted == null) {
        break missingId;
      }

      id = R.id.view1_tv_price;
      TextView view1TvPrice = ViewBindings.findChildViewById(rootView, id);
      if (view1TvPrice == null) {
        break missingId;
      }

      id = R.id.view2_assets_ll;
      LinearLayout view2AssetsLl = ViewBindings.findChildViewById(rootView, id);
      if (view2AssetsLl == null) {
        break missingId;
      }

      id = R.id.view2_btc_ll;
      LinearLayout view2BtcLl = ViewBindings.findChildViewById(rootView, id);
      if (view2BtcLl == null) {
        break missingId;
      }

      id = R.id.view2_tv_assets_formatted;
      TextView view2TvAssetsFormatted = ViewBindings.findChildViewById(rootView, id);
      if (view2TvAssetsFormatted == null) {
        break missingId;
      }

      id = R.id.view2_tv_btc_formatted;
      TextView view2TvBtcFormatted = ViewBindings.findChildViewById(rootView, id);
      if (view2TvBtcFormatted == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means every required child was found, so no
      // argument passed to the constructor is null.
      id = R.id.view2_tv_price;
      TextView view2TvPrice = ViewBindings.findChildViewById(rootView, id);
      if (view2TvPrice == null) {
        break missingId;
      }

      // The root cast happens only here, after all lookups. A root of the wrong class therefore
      // surfaces as ClassCastException only once every child id has been found, and a missing
      // child is reported first.
      return new FragmentSwapBinding((NestedScrollView) rootView, edAssetsNum1, edAssetsNum2,
          edBtcNum1, edBtcNum2, edSlipPoint, flipContainer, ivLogo1, ivLogo2, ivRecode, ivRecode2,
          llView1, llView2, managedBalanceIcon, managedBalanceText, managedOption, textViewPercent,
          tvAssessBalance1, tvAssessBalance2, tvAssetName1, tvAssetName2, tvBtcBalance1,
          tvBtcBalance2, tvNotice1, tvNotice2, tvSubmit, tvView1PoolAssetBalance1,
          tvView1PoolBtcBalance1, tvView2PoolAssetsBalance2, tvView2PoolBtcBalance2,
          unmanagedBalanceIcon, unmanagedBalanceText, unmanagedOption, view1, view1AssetsLl,
          view1BtcLl, view1LlToggle1, view1LlToggle2, view1TvAssetsFormatted, view1TvBtcFormatted,
          view1TvPrice, view2AssetsLl, view2BtcLl, view2TvAssetsFormatted, view2TvBtcFormatted,
          view2TvPrice);
    }
    // Turns the integer id left by the failing break into its full resource name, for instance one
    // ending in id/tv_submit when tv_submit was absent. That way the message names the layout
    // element that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries only the first missing id in lookup order. If tv_notice1 and tv_submit
    // were both absent, only tv_notice1 would be named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
