/*
 * Gives typed access to thirteen views inside the act_tab_center layout, whose root is a
 * NestedScrollView: four image views, two custom drop-down list views, a LinearLayout, four
 * spinners and two text views. inflate creates the tree, and bind resolves each child by id in a
 * fixed order. A holder is built through the private constructor only after all thirteen lookups
 * succeed, so no field of a returned holder is null. The first missing id aborts bind with an
 * exception instead.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.torvolio.R;
import io.torvolio.utils.LnurlXCDropDownChanneAssetslListView;
import io.torvolio.utils.LnurlXCDropDownUnChanneAssetslListView;

public final class ActTabCenterBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, so callers get the scroll view without casting.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView imgCopy;

  @NonNull
  public final ImageView imgQrCenterCode;

  @NonNull
  public final ImageView imgSet;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final LnurlXCDropDownChanneAssetslListView inirlDropDownListView;

  @NonNull
  public final LnurlXCDropDownUnChanneAssetslListView inirlDropDownUnChannelListView;

  @NonNull
  public final LinearLayout llMecode;

  @NonNull
  public final Spinner spView;

  @NonNull
  public final Spinner spViewAssetsType;

  @NonNull
  public final Spinner spViewUnChannelAssetsType;

  @NonNull
  public final Spinner spViewUnchannel;

  @NonNull
  public final TextView tvAddloction;

  @NonNull
  public final TextView tvDirectThrust;

  /**
   * Private, so bind is the only way to obtain an instance, and every instance comes from a fully
   * resolved layout.
   */
  private ActTabCenterBinding(@NonNull NestedScrollView rootView, @NonNull ImageView imgCopy,
      @NonNull ImageView imgQrCenterCode, @NonNull ImageView imgSet, @NonNull ImageView imgShare,
      @NonNull LnurlXCDropDownChanneAssetslListView inirlDropDownListView,
      @NonNull LnurlXCDropDownUnChanneAssetslListView inirlDropDownUnChannelListView,
      @NonNull LinearLayout llMecode, @NonNull Spinner spView,
      @NonNull Spinner spViewAssetsType, @NonNull Spinner spViewUnChannelAssetsType,
      @NonNull Spinner spViewUnchannel, @NonNull TextView tvAddloction,
      @NonNull TextView tvDirectThrust) {
    this.rootView = rootView;
    this.imgCopy = imgCopy;
    this.imgQrCenterCode = imgQrCenterCode;
    this.imgSet = imgSet;
    this.imgShare = imgShare;
    this.inirlDropDownListView = inirlDropDownListView;
    this.inirlDropDownUnChannelListView = inirlDropDownUnChannelListView;
    this.llMecode = llMecode;
    this.spView = spView;
    this.spViewAssetsType = spViewAssetsType;
    this.spViewUnChannelAssetsType = spViewUnChannelAssetsType;
    this.spViewUnchannel = spViewUnchannel;
    this.tvAddloction = tvAddloction;
    this.tvDirectThrust = tvDirectThrust;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActTabCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActTabCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded to the inflater; the addView below does the
    // attaching. That lets bind run on a root whether or not it was attached.
    View root = inflater.inflate(R.layout.act_tab_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActTabCenterBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.img_copy;
      // findChildViewById returns a generic type, so if the view under img_copy is not an
      // ImageView, this assignment throws a ClassCastException rather than yielding null.
      ImageView imgCopy = ViewBindings.findChildViewById(rootView, id);
      if (imgCopy == null) {
        break missingId;
      }
      id = R.id.img_qr_center_code;
      ImageView imgQrCenterCode = ViewBindings.findChildViewById(rootView, id);
      if (imgQrCenterCode == null) {
        break missingId;
      }
      id = R.id.img_set;
      ImageView imgSet = ViewBindings.findChildViewById(rootView, id);
      if (imgSet == null) {
        break missingId;
      }
      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }
      id = R.id.inirl_dropDownListView;
      // The view found under this id must be an instance of LnurlXCDropDownChanneAssetslListView.
      // A plain view with that id fails the cast and does not take the missing-view path.
      LnurlXCDropDownChanneAssetslListView inirlDropDownListView = ViewBindings.findChildViewById(rootView, id);
      if (inirlDropDownListView == null) {
        break missingId;
      }
      id = R.id.inirl_dropDownUnChannelListView;
      LnurlXCDropDownUnChanneAssetslListView inirlDropDownUnChannelListView = ViewBindings.findChildViewById(rootView, id);
      if (inirlDropDownUnChannelListView == null) {
        break missingId;
      }
      id = R.id.ll_mecode;
      LinearLayout llMecode = ViewBindings.findChildViewById(rootView, id);
      if (llMecode == null) {
        break missingId;
      }
      // The lookup order decides which id is reported. If both sp_view and tv_Addloction are
      // missing, the message names only sp_view, because the break happens there first.
      id = R.id.sp_view;
      Spinner spView = ViewBindings.findChildViewById(rootView, id);
      if (spView == null) {
        break missingId;
      }
      id = R.id.sp_view_assets_type;
      Spinner spViewAssetsType = ViewBindings.findChildViewById(rootView, id);
      if (spViewAssetsType == null) {
        break missingId;
      }
      id = R.id.sp_view_un_channel_assets_type;
      Spinner spViewUnChannelAssetsType = ViewBindings.findChildViewById(rootView, id);
      if (spViewUnChannelAssetsType == null) {
        break missingId;
      }
      id = R.id.sp_view_unchannel;
      Spinner spViewUnchannel = ViewBindings.findChildViewById(rootView, id);
      if (spViewUnchannel == null) {
        break missingId;
      }
      id = R.id.tv_Addloction;
      TextView tvAddloction = ViewBindings.findChildViewById(rootView, id);
      if (tvAddloction == null) {
        break missingId;
      }
      id = R.id.tv_Direct_thrust;
      TextView tvDirectThrust = ViewBindings.findChildViewById(rootView, id);
      if (tvDirectThrust == null) {
        break missingId;
      }
      // The root cast runs only after every child was found. So a layout that has a wrong root
      // type and is also missing a child reports the missing child, not a ClassCastException.
      return new ActTabCenterBinding((NestedScrollView) rootView, imgCopy, imgQrCenterCode, imgSet,
          imgShare, inirlDropDownListView, inirlDropDownUnChannelListView, llMecode, spView,
          spViewAssetsType, spViewUnChannelAssetsType, spViewUnchannel, tvAddloction,
          tvDirectThrust);
    }
    // Reached only through a break, when id holds the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
