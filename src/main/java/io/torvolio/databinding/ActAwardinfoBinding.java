/*
 * Binds the act_awardinfo layout to nineteen typed view fields plus a CoordinatorLayout root. The
 * inflate overloads create the layout and route its root through bind, which looks up each
 * required ID in a fixed order and stops at the first one it cannot find. A binding is built only
 * when every lookup succeeds, so all its fields are non-null once it is returned; otherwise bind
 * throws with the resource name of the missing ID. Fields are final and set once, so a binding
 * always refers to the views of the single inflation it came from.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import io.torvolio.R;
import io.torvolio.utils.CircleImageView;

public final class ActAwardinfoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Declared with the project's CircleImageView type, so the img_btc element must be that class or
   * a subclass; the generic result of findChildViewById is cast on assignment in bind, and a
   * mismatched type fails there with ClassCastException.
   */
  @NonNull
  public final CircleImageView imgBtc;

  @NonNull
  public final TextView itemTvBtcName;

  @NonNull
  public final ImageView ivExpandCollapse;

  @NonNull
  public final LinearLayout llCollection;

  @NonNull
  public final LinearLayout llToDateilInfo;

  @NonNull
  public final LinearLayout llTransferBtn;

  @NonNull
  public final RelativeLayout reExpandCollapse;

  @NonNull
  public final TextView tabDetailInfo;

  @NonNull
  public final TabLayout tablayoutDeal;

  @NonNull
  public final TableLayout tableLayout;

  @NonNull
  public final TableRow trAssset;

  @NonNull
  public final TextView tvAssetName;

  @NonNull
  public final TextView tvAssetsLocal;

  @NonNull
  public final TextView tvAssetsRemote;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvSatsLocal;

  @NonNull
  public final TextView tvSatsRemote;

  @NonNull
  public final TextView tvTransferBtn;

  @NonNull
  public final ViewPager viewpagerDeal;

  /**
   * Private, so bind is the only way to obtain an instance; it receives views already checked for
   * null and stores each in the field of the same name, in the same order as bind's argument list.
   */
  private ActAwardinfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CircleImageView imgBtc, @NonNull TextView itemTvBtcName,
      @NonNull ImageView ivExpandCollapse, @NonNull LinearLayout llCollection,
      @NonNull LinearLayout llToDateilInfo, @NonNull LinearLayout llTransferBtn,
      @NonNull RelativeLayout reExpandCollapse, @NonNull TextView tabDetailInfo,
      @NonNull TabLayout tablayoutDeal, @NonNull TableLayout tableLayout,
      @NonNull TableRow trAssset, @NonNull TextView tvAssetName, @NonNull TextView tvAssetsLocal,
      @NonNull TextView tvAssetsRemote, @NonNull TextView tvCollection,
      @NonNull TextView tvSatsLocal, @NonNull TextView tvSatsRemote,
      @NonNull TextView tvTransferBtn, @NonNull ViewPager viewpagerDeal) {
    this.rootView = rootView;
    this.imgBtc = imgBtc;
    this.itemTvBtcName = itemTvBtcName;
    this.ivExpandCollapse = ivExpandCollapse;
    this.llCollection = llCollection;
    this.llToDateilInfo = llToDateilInfo;
    this.llTransferBtn = llTransferBtn;
    this.reExpandCollapse = reExpandCollapse;
    this.tabDetailInfo = tabDetailInfo;
    this.tablayoutDeal = tablayoutDeal;
    this.tableLayout = tableLayout;
    this.trAssset = trAssset;
    this.tvAssetName = tvAssetName;
    this.tvAssetsLocal = tvAssetsLocal;
    this.tvAssetsRemote = tvAssetsRemote;
    this.tvCollection = tvCollection;
    this.tvSatsLocal = tvSatsLocal;
    this.tvSatsRemote = tvSatsRemote;
    this.tvTransferBtn = tvTransferBtn;
    this.viewpagerDeal = viewpagerDeal;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAwardinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent, so the root gets no parent-derived layout params and
    // is left detached for the caller to attach through getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAwardinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflation never adds the root on its own; a supplied
    // parent is used only to resolve the root's layout params.
    View root = inflater.inflate(R.layout.act_awardinfo, parent, false);
    // Only when attachToParent is true is the root added to parent, exactly once, before the
    // lookups in bind run.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAwardinfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup below shares this labeled block: a null result breaks out to the throw after
    // it, skipping the remaining lookups and the constructor call.
    missingId: {
      // The order of these lookups decides which ID is reported when several are absent, since
      // only the first failure is named.
      id = R.id.img_btc;
      CircleImageView imgBtc = ViewBindings.findChildViewById(rootView, id);
      if (imgBtc == null) {
        break missingId;
      }

      id = R.id.item_tv_btcName;
      TextView itemTvBtcName = ViewBindings.findChildViewById(rootView, id);
      if (itemTvBtcName == null) {
        break missingId;
      }

      id = R.id.iv_expand_collapse;
      ImageView ivExpandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandCollapse == null) {
        break missingId;
      }

      id = R.id.ll_collection;
      LinearLayout llCollection = ViewBindings.findChildViewById(rootView, id);
      if (llCollection == null) {
        break missingId;
      }

      id = R.id.ll_to_dateilInfo;
      LinearLayout llToDateilInfo = ViewBindings.findChildViewById(rootView, id);
      if (llToDateilInfo == null) {
        break missingId;
      }

      id = R.id.ll_transfer_btn;
      LinearLayout llTransferBtn = ViewBindings.findChildViewById(rootView, id);
      if (llTransferBtn == null) {
        break missingId;
      }

      id = R.id.re_expand_collapse;
      RelativeLayout reExpandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (reExpandCollapse == null) {
        break missingId;
      }

      id = R.id.tab_detail_info;
      TextView tabDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (tabDetailInfo == null) {
        break missingId;
      }

      id = R.id.tablayout_deal;
      TabLayout tablayoutDeal = ViewBindings.findChildViewById(rootView, id);
      if (tablayoutDeal == null) {
        break missingId;
      }

      id = R.id.table_layout;
      TableLayout tableLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout == null) {
        break missingId;
      }

      id = R.id.tr_assset;
      TableRow trAssset = ViewBindings.findChildViewById(rootView, id);
      if (trAssset == null) {
        break missingId;
      }

      id = R.id.tv_asset_name;
      TextView tvAssetName = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetName == null) {
        break missingId;
      }

      id = R.id.tv_assets_local;
      TextView tvAssetsLocal = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetsLocal == null) {
        break missingId;
      }

      id = R.id.tv_assets_remote;
      TextView tvAssetsRemote = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetsRemote == null) {
        break missingId;
      }

      id = R.id.tv_collection;
      TextView tvCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tv_sats_local;
      TextView tvSatsLocal = ViewBindings.findChildViewById(rootView, id);
      if (tvSatsLocal == null) {
        break missingId;
      }

      id = R.id.tv_sats_remote;
      TextView tvSatsRemote = ViewBindings.findChildViewById(rootView, id);
      if (tvSatsRemote == null) {
        break missingId;
      }

      id = R.id.tv_transfer_btn;
      TextView tvTransferBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferBtn == null) {
        break missingId;
      }

      id = R.id.viewpager_deal;
      ViewPager viewpagerDeal = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerDeal == null) {
        break missingId;
      }

      // The cast needs the root passed to bind to be a CoordinatorLayout; calling bind on another
      // kind of view passes every lookup and then fails here with ClassCastException.
      return new ActAwardinfoBinding((CoordinatorLayout) rootView, imgBtc, itemTvBtcName,
          ivExpandCollapse, llCollection, llToDateilInfo, llTransferBtn, reExpandCollapse,
          tabDetailInfo, tablayoutDeal, tableLayout, trAssset, tvAssetName, tvAssetsLocal,
          tvAssetsRemote, tvCollection, tvSatsLocal, tvSatsRemote, tvTransferBtn, viewpagerDeal);
    }
    // For example, if img_btc, item_tv_btcName and iv_expand_collapse are found but ll_collection
    // is not, id still holds R.id.ll_collection, and getResourceName yields a name of the form
    // package:id/ll_collection.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked and escapes through inflate too, so a layout lacking any of these
    // IDs fails each time it is bound rather than returning a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
