/*
 * Maps the item_registration_recode layout onto nineteen typed children, three image views
 * followed by sixteen text views, all under a LinearLayout root. The inflate overloads create that
 * layout and pass its root to bind. bind checks each child in declaration order and constructs the
 * holder only when all nineteen exist. A single absent id ends the search and raises an exception
 * naming that id; later ids are not checked, so one message can hide further gaps.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.torvolio.R;

public final class ItemRegistrationRecodeBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns the same LinearLayout passed to the
   * constructor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCashierDesk;

  @NonNull
  public final ImageView imgPanorama;

  @NonNull
  public final ImageView imgStoreFront;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvAssetId;

  @NonNull
  public final TextView tvAssetName;

  @NonNull
  public final TextView tvLinkName;

  @NonNull
  public final TextView tvLinkPhone;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNpubkey;

  @NonNull
  public final TextView tvProposeTime;

  @NonNull
  public final TextView tvProposer;

  @NonNull
  public final TextView tvProposerPhone;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvScope;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStoreType;

  @NonNull
  public final TextView tvTime;

  /**
   * Most parameters share the type TextView, so swapping two of them still compiles but wires a
   * field to the wrong view. The order must match the call in bind.
   */
  private ItemRegistrationRecodeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCashierDesk, @NonNull ImageView imgPanorama,
      @NonNull ImageView imgStoreFront, @NonNull TextView tvAddress, @NonNull TextView tvArea,
      @NonNull TextView tvAssetId, @NonNull TextView tvAssetName, @NonNull TextView tvLinkName,
      @NonNull TextView tvLinkPhone, @NonNull TextView tvName, @NonNull TextView tvNpubkey,
      @NonNull TextView tvProposeTime, @NonNull TextView tvProposer,
      @NonNull TextView tvProposerPhone, @NonNull TextView tvRemark, @NonNull TextView tvScope,
      @NonNull TextView tvStatus, @NonNull TextView tvStoreType, @NonNull TextView tvTime) {
    // Each assignment stores a view found by bind; no view is created here.
    this.rootView = rootView;
    this.imgCashierDesk = imgCashierDesk;
    this.imgPanorama = imgPanorama;
    this.imgStoreFront = imgStoreFront;
    this.tvAddress = tvAddress;
    this.tvArea = tvArea;
    this.tvAssetId = tvAssetId;
    this.tvAssetName = tvAssetName;
    this.tvLinkName = tvLinkName;
    this.tvLinkPhone = tvLinkPhone;
    this.tvName = tvName;
    this.tvNpubkey = tvNpubkey;
    this.tvProposeTime = tvProposeTime;
    this.tvProposer = tvProposer;
    this.tvProposerPhone = tvProposerPhone;
    this.tvRemark = tvRemark;
    this.tvScope = tvScope;
    this.tvStatus = tvStatus;
    this.tvStoreType = tvStoreType;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegistrationRecodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root receives no parent-derived layout params; the three-argument
    // overload supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegistrationRecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true, because inflate would then return
    // parent instead of the new root. The manual addView keeps root as the view given to bind, and
    // it needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_registration_recode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegistrationRecodeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block works as an early exit: each null lookup breaks to the error path with id
    // still holding the failed id.
    missingId: {
      // Image views are resolved first, so a layout lacking both img_panorama and tv_time reports
      // only img_panorama.
      id = R.id.img_cashier_desk;
      ImageView imgCashierDesk = ViewBindings.findChildViewById(rootView, id);
      if (imgCashierDesk == null) {
        break missingId;
      }

      id = R.id.img_panorama;
      ImageView imgPanorama = ViewBindings.findChildViewById(rootView, id);
      if (imgPanorama == null) {
        break missingId;
      }

      id = R.id.img_store_front;
      ImageView imgStoreFront = ViewBindings.findChildViewById(rootView, id);
      if (imgStoreFront == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_asset_id;
      TextView tvAssetId = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetId == null) {
        break missingId;
      }

      id = R.id.tv_asset_name;
      TextView tvAssetName = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetName == null) {
        break missingId;
      }

      id = R.id.tv_link_name;
      TextView tvLinkName = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkName == null) {
        break missingId;
      }

      id = R.id.tv_link_phone;
      TextView tvLinkPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkPhone == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_npubkey;
      TextView tvNpubkey = ViewBindings.findChildViewById(rootView, id);
      if (tvNpubkey == null) {
        break missingId;
      }

      // tv_propose_time, tv_proposer and tv_proposer_phone are separate ids, and each needs its
      // own element in the layout.
      id = R.id.tv_propose_time;
      TextView tvProposeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvProposeTime == null) {
        break missingId;
      }

      id = R.id.tv_proposer;
      TextView tvProposer = ViewBindings.findChildViewById(rootView, id);
      if (tvProposer == null) {
        break missingId;
      }

      id = R.id.tv_proposer_phone;
      TextView tvProposerPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvProposerPhone == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_scope;
      TextView tvScope = ViewBindings.findChildViewById(rootView, id);
      if (tvScope == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_store_type;
      TextView tvStoreType = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreType == null) {
        break missingId;
      }

      // tv_time is the last check; passing it means all nineteen children are present.
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, matching the rootView field type; a different root
      // element throws ClassCastException here.
      return new ItemRegistrationRecodeBinding((LinearLayout) rootView, imgCashierDesk, imgPanorama,
          imgStoreFront, tvAddress, tvArea, tvAssetId, tvAssetName, tvLinkName, tvLinkPhone, tvName,
          tvNpubkey, tvProposeTime, tvProposer, tvProposerPhone, tvRemark, tvScope, tvStatus,
          tvStoreType, tvTime);
    }
    // getResourceName yields the full resource name of id, so the message identifies the layout
    // entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
