/*
 * Binds the layout_asset_group layout. It finds header and member containers, an expand icon, a
 * RoundedImageView, several TextViews and a divider beneath a LinearLayout root, and keeps each in
 * a public final field. Both inflate overloads end in bind, which performs the lookups in a fixed
 * order. bind builds the binding only when every child exists, and otherwise throws a
 * NullPointerException carrying the first missing id's resource name. Callers read and write the
 * children through the fields and get the root back from getRoot.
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
import io.torvolio.utils.RoundedImageView;

public final class LayoutAssetGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout groupHeader;

  @NonNull
  public final LinearLayout groupMember;

  @NonNull
  public final ImageView ivExpand;

  /**
   * Declared with the RoundedImageView type from io.torvolio.utils, so the view with id
   * iv_member_asset_icon must be that class or a subclass of it.
   */
  @NonNull
  public final RoundedImageView ivMemberAssetIcon;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llToData;

  @NonNull
  public final TextView tvGroupKey;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvMemberAssetId;

  @NonNull
  public final TextView tvMemberAssetName;

  @NonNull
  public final TextView tvMemberAssetType;

  @NonNull
  public final TextView tvMemberBalance;

  @NonNull
  public final TextView tvMemberCount;

  @NonNull
  public final TextView tvMemberTokenId;

  @NonNull
  public final TextView tvTotalAmount;

  /**
   * Declared as a plain View, so any view class placed under id view_divider is accepted without a
   * cast failure.
   */
  @NonNull
  public final View viewDivider;

  private LayoutAssetGroupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout groupHeader, @NonNull LinearLayout groupMember,
      @NonNull ImageView ivExpand, @NonNull RoundedImageView ivMemberAssetIcon,
      @NonNull LinearLayout llMore, @NonNull LinearLayout llToData, @NonNull TextView tvGroupKey,
      @NonNull TextView tvGroupName, @NonNull TextView tvMemberAssetId,
      @NonNull TextView tvMemberAssetName, @NonNull TextView tvMemberAssetType,
      @NonNull TextView tvMemberBalance, @NonNull TextView tvMemberCount,
      @NonNull TextView tvMemberTokenId, @NonNull TextView tvTotalAmount,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.groupHeader = groupHeader;
    this.groupMember = groupMember;
    this.ivExpand = ivExpand;
    this.ivMemberAssetIcon = ivMemberAssetIcon;
    this.llMore = llMore;
    this.llToData = llToData;
    this.tvGroupKey = tvGroupKey;
    this.tvGroupName = tvGroupName;
    this.tvMemberAssetId = tvMemberAssetId;
    this.tvMemberAssetName = tvMemberAssetName;
    this.tvMemberAssetType = tvMemberAssetType;
    this.tvMemberBalance = tvMemberBalance;
    this.tvMemberCount = tvMemberCount;
    this.tvMemberTokenId = tvMemberTokenId;
    this.tvTotalAmount = tvTotalAmount;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAssetGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root comes back without container layout params, and the
    // caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAssetGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the root; attaching is left to
    // the addView call below.
    View root = inflater.inflate(R.layout.layout_asset_group, parent, false);
    // parent is dereferenced without a check whenever attachToParent is true, so it must be
    // non-null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAssetGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes its id first, so the break path always knows which child returned null.
    // The order runs from group_header down to view_divider. For example, with ll_more and
    // tv_group_key both missing, the error names ll_more and tv_group_key is never searched.
    missingId: {
      id = R.id.group_header;
      LinearLayout groupHeader = ViewBindings.findChildViewById(rootView, id);
      if (groupHeader == null) {
        break missingId;
      }

      id = R.id.group_member;
      LinearLayout groupMember = ViewBindings.findChildViewById(rootView, id);
      if (groupMember == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.iv_member_asset_icon;
      // The generic findChildViewById casts the found view to RoundedImageView at this assignment;
      // a plain ImageView under this id throws ClassCastException here rather than a
      // NullPointerException.
      RoundedImageView ivMemberAssetIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberAssetIcon == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.ll_to_data;
      LinearLayout llToData = ViewBindings.findChildViewById(rootView, id);
      if (llToData == null) {
        break missingId;
      }

      id = R.id.tv_group_key;
      TextView tvGroupKey = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupKey == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_member_asset_id;
      TextView tvMemberAssetId = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberAssetId == null) {
        break missingId;
      }

      id = R.id.tv_member_asset_name;
      TextView tvMemberAssetName = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberAssetName == null) {
        break missingId;
      }

      id = R.id.tv_member_asset_type;
      TextView tvMemberAssetType = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberAssetType == null) {
        break missingId;
      }

      id = R.id.tv_member_balance;
      TextView tvMemberBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberBalance == null) {
        break missingId;
      }

      id = R.id.tv_member_count;
      TextView tvMemberCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberCount == null) {
        break missingId;
      }

      id = R.id.tv_member_token_id;
      TextView tvMemberTokenId = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberTokenId == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // Only a null result can fail here, since the declared type is View.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the root cast requires the layout's root element
      // to be a LinearLayout.
      return new LayoutAssetGroupBinding((LinearLayout) rootView, groupHeader, groupMember,
          ivExpand, ivMemberAssetIcon, llMore, llToData, tvGroupKey, tvGroupName, tvMemberAssetId,
          tvMemberAssetName, tvMemberAssetType, tvMemberBalance, tvMemberCount, tvMemberTokenId,
          tvTotalAmount, viewDivider);
    }
    // Turns the failing id into its package:type/entry name, ending in id/group_header if the
    // first lookup failed, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
