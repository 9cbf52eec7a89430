/*
 * Holds typed references to the tabs, pager, table rows, expand/collapse controls and balance
 * labels of the act_unmanage layout. The two inflate overloads inflate that layout and hand its
 * root to bind. bind finds each of the twenty-one required children in a fixed order and stops
 * with an exception at the first one absent; only when all are present does it call the private
 * constructor with the root cast to CoordinatorLayout. getRoot then returns that root for the
 * caller to display or attach.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import io.torvolio.R;
import io.torvolio.utils.CircleImageView;

public final class ActUnmanageBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout, so bind's cast requires the layout's top-level element to be one.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView imgAddChannel;

  @NonNull
  public final CircleImageView imgBtc;

  @NonNull
  public final TextView itemTvBtcName;

  @NonNull
  public final ImageView ivExpandCollapse;

  @NonNull
  public final LinearLayout llCollection;

  @NonNull
  public final LinearLayout llMainTab;

  @NonNull
  public final LinearLayout llToDateilInfo;

  @NonNull
  public final LinearLayout llTransferBtn;

  @NonNull
  public final RelativeLayout reExpandCollapse;

  @NonNull
  public final TabLayout tabLayout;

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
  public final TextView tvNotice;

  @NonNull
  public final TextView tvSatsLocal;

  @NonNull
  public final TextView tvSatsRemote;

  @NonNull
  public final TextView tvTransferBtn;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so the only way to obtain an instance is through bind. Its arguments are all results
   * of successful lookups, never null.
   */
  private ActUnmanageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView imgAddChannel, @NonNull CircleImageView imgBtc,
      @NonNull TextView itemTvBtcName, @NonNull ImageView ivExpandCollapse,
      @NonNull LinearLayout llCollection, @NonNull LinearLayout llMainTab,
      @NonNull LinearLayout llToDateilInfo, @NonNull LinearLayout llTransferBtn,
      @NonNull RelativeLayout reExpandCollapse, @NonNull TabLayout tabLayout,
      @NonNull TableLayout tableLayout, @NonNull TableRow trAssset, @NonNull TextView tvAssetName,
      @NonNull TextView tvAssetsLocal, @NonNull TextView tvAssetsRemote,
      @NonNull TextView tvCollection, @NonNull TextView tvNotice, @NonNull TextView tvSatsLocal,
      @NonNull TextView tvSatsRemote, @NonNull TextView tvTransferBtn,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.imgAddChannel = imgAddChannel;
    this.imgBtc = imgBtc;
    this.itemTvBtcName = itemTvBtcName;
    this.ivExpandCollapse = ivExpandCollapse;
    this.llCollection = llCollection;
    this.llMainTab = llMainTab;
    this.llToDateilInfo = llToDateilInfo;
    this.llTransferBtn = llTransferBtn;
    this.reExpandCollapse = reExpandCollapse;
    this.tabLayout = tabLayout;
    this.tableLayout = tableLayout;
    this.trAssset = trAssset;
    this.tvAssetName = tvAssetName;
    this.tvAssetsLocal = tvAssetsLocal;
    this.tvAssetsRemote = tvAssetsRemote;
    this.tvCollection = tvCollection;
    this.tvNotice = tvNotice;
    this.tvSatsLocal = tvSatsLocal;
    this.tvSatsRemote = tvSatsRemote;
    this.tvTransferBtn = tvTransferBtn;
    this.viewPager = viewPager;
  }

  /**
   * Returns the stored root unchanged; there is no lazy work and no re-lookup.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with a null parent and no attaching. The returned root has no
   * container yet and no container-derived LayoutParams.
   */
  @NonNull
  public static ActUnmanageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActUnmanageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutParams can be generated for the root. Attaching is left
    // to the next step so that inflate returns the layout's own root, which bind requires.
    View root = inflater.inflate(R.layout.act_unmanage, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a lookup failure leaves the new view already added to
    // parent.
    return bind(root);
  }

  /**
   * Can wrap a view from any source as long as it contains this layout's children. Repeated calls
   * return distinct bindings that share the same views.
   */
  @NonNull
  public static ActUnmanageBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.img_add_channel;
      ImageView imgAddChannel = ViewBindings.findChildViewById(rootView, id);
      if (imgAddChannel == null) {
        break missingId;
      }

      // The expected type comes from the local variable. If the view with img_btc is not a
      // CircleImageView, the assignment throws ClassCastException instead of reaching the
      // missing-view path.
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

      id = R.id.ll_main_tab;
      LinearLayout llMainTab = ViewBindings.findChildViewById(rootView, id);
      if (llMainTab == null) {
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

      // A TabLayout and the ViewPager2 looked up later are both required. Either one being absent
      // aborts the whole bind, even though the earlier lookups succeeded.
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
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

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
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

      // The last lookup. If the pager alone is missing, every earlier view has already been found,
      // yet no binding is returned.
      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only here, after all twenty-one children were found, so a wrong root type
      // surfaces as ClassCastException, not as a missing-view error.
      return new ActUnmanageBinding((CoordinatorLayout) rootView, imgAddChannel, imgBtc,
          itemTvBtcName, ivExpandCollapse, llCollection, llMainTab, llToDateilInfo, llTransferBtn,
          reExpandCollapse, tabLayout, tableLayout, trAssset, tvAssetName, tvAssetsLocal,
          tvAssetsRemote, tvCollection, tvNotice, tvSatsLocal, tvSatsRemote, tvTransferBtn,
          viewPager);
    }
    // The error names the resource instead of its integer, for example "io.torvolio:id/view_pager"
    // when that is the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, with id equal to the first required child that was not found
    // in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
