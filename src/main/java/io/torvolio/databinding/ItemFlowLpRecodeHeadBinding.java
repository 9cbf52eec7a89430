package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.torvolio.R;

/**
 * The type Item flow lp recode head binding.
 */
public final class ItemFlowLpRecodeHeadBinding implements ViewBinding {
  /**
   * Holds the same object as llView, because bind passes the cast root for both. getRoot() and
   * llView are therefore interchangeable.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The Ll view.
   */
  @NonNull
  public final LinearLayout llView;

  /**
   * The Tv asses id.
   */
  @NonNull
  public final TextView tvAssesId;

  /**
   * The Tv asses num.
   */
  @NonNull
  public final TextView tvAssesNum;

  /**
   * The Tv assets blance.
   */
  @NonNull
  public final TextView tvAssetsBlance;

  /**
   * The Tv lp txt.
   */
  @NonNull
  public final TextView tvLpTxt;

  /**
   * The Tv sats num.
   */
  @NonNull
  public final TextView tvSatsNum;

  /**
   * The Tv type.
   */
  @NonNull
  public final TextView tvType;

  /**
   * The Tv type txt.
   */
  @NonNull
  public final TextView tvTypeTxt;

  /**
   * The Tv username.
   */
  @NonNull
  public final TextView tvUsername;

  private ItemFlowLpRecodeHeadBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llView,
      @NonNull TextView tvAssesId, @NonNull TextView tvAssesNum, @NonNull TextView tvAssetsBlance,
      @NonNull TextView tvLpTxt, @NonNull TextView tvSatsNum, @NonNull TextView tvType,
      @NonNull TextView tvTypeTxt, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.llView = llView;
    this.tvAssesId = tvAssesId;
    this.tvAssesNum = tvAssesNum;
    this.tvAssetsBlance = tvAssetsBlance;
    this.tvLpTxt = tvLpTxt;
    this.tvSatsNum = tvSatsNum;
    this.tvType = tvType;
    this.tvTypeTxt = tvTypeTxt;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate item flow lp recode head binding.
   *
   * @param inflater the inflater
   * @return the item flow lp recode head binding
   */
  @NonNull
  public static ItemFlowLpRecodeHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no layout params are generated for the root. Its layout_ attributes from
    // the XML are therefore dropped.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate item flow lp recode head binding.
   *
   * @param inflater   the inflater
   * @param parent     the parent
   * @param attachToParent the attach to parent
   * @return the item flow lp recode head binding
   */
  @NonNull
  public static ItemFlowLpRecodeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is given, so the parent only supplies layout
    // params. bind then receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.item_flow_lp_recode_head, parent, false);
    // A true attachToParent with a null parent throws NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind item flow lp recode head binding.
   *
   * @param rootView the root view
   * @return the item flow lp recode head binding
   */
  @NonNull
  public static ItemFlowLpRecodeHeadBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Views are checked in this fixed order, and only the first missing one is reported. One
    // failure can hide others further down the list.
    missingId: {
      // The root itself serves as llView, so no lookup is made for it. A root that is not a
      // LinearLayout fails here with ClassCastException before any child is checked.
      LinearLayout llView = (LinearLayout) rootView;

      // The search covers rootView's descendants only. A view with this id elsewhere in the window
      // is not found.
      id = R.id.tv_assesId;
      TextView tvAssesId = ViewBindings.findChildViewById(rootView, id);
      if (tvAssesId == null) {
        break missingId;
      }

      id = R.id.tv_asses_num;
      TextView tvAssesNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAssesNum == null) {
        break missingId;
      }

      id = R.id.tv_assets_blance;
      TextView tvAssetsBlance = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetsBlance == null) {
        break missingId;
      }

      id = R.id.tv_lp_txt;
      TextView tvLpTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvLpTxt == null) {
        break missingId;
      }

      id = R.id.tv_sats_num;
      TextView tvSatsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSatsNum == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_type_txt;
      TextView tvTypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTxt == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      return new ItemFlowLpRecodeHeadBinding((LinearLayout) rootView, llView, tvAssesId,
          tvAssesNum, tvAssetsBlance, tvLpTxt, tvSatsNum, tvType, tvTypeTxt, tvUsername);
    }
    // id still holds the lookup that broke out of the block, so the message names the first absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
