/*
 * Gives typed references to the views of the tab_detail_layout resource so callers avoid repeated
 * id lookups. Both inflate overloads build the layout and pass its root to bind. bind finds each
 * of twenty required child views by id and hands them, with the root, to the private constructor.
 * bind is the only route to an instance, so every final field is set once and is non-null once
 * construction succeeds. If any required view is absent, bind throws rather than returning a
 * partly filled binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import io.torvolio.R;
import io.torvolio.utils.refresh.ArrowRefreshLayout;

public final class TabDetailLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is private and exposed only through getRoot, which satisfies
   * ViewBinding while returning the concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomButtons;

  @NonNull
  public final ImageView ivExpandCollapse;

  @NonNull
  public final LinearLayout llCollection;

  @NonNull
  public final LinearLayout llTransferBtn;

  @NonNull
  public final RelativeLayout reKeySend;

  @NonNull
  public final RelativeLayout reRecode;

  /**
   * findChildViewById is generic, so assigning its result here casts it. A view of another class
   * carrying the refresh_layout id fails with ClassCastException instead of being skipped.
   */
  @NonNull
  public final ArrowRefreshLayout refreshLayout;

  @NonNull
  public final TextView tabDetailInfo;

  @NonNull
  public final TabLayout tablayoutDeal;

  @NonNull
  public final TableLayout tableLayout;

  @NonNull
  public final TableRow trAssset;

  @NonNull
  public final TextView tvAssetsLocal;

  @NonNull
  public final TextView tvAssetsName;

  @NonNull
  public final TextView tvAssetsRemote;

  @NonNull
  public final TextView tvCloseChannel;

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

  private TabDetailLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomButtons, @NonNull ImageView ivExpandCollapse,
      @NonNull LinearLayout llCollection, @NonNull LinearLayout llTransferBtn,
      @NonNull RelativeLayout reKeySend, @NonNull RelativeLayout reRecode,
      @NonNull ArrowRefreshLayout refreshLayout, @NonNull TextView tabDetailInfo,
      @NonNull TabLayout tablayoutDeal, @NonNull TableLayout tableLayout, @NonNull TableRow trAssset,
      @NonNull TextView tvAssetsLocal, @NonNull TextView tvAssetsName,
      @NonNull TextView tvAssetsRemote, @NonNull TextView tvCloseChannel,
      @NonNull TextView tvCollection, @NonNull TextView tvSatsLocal, @NonNull TextView tvSatsRemote,
      @NonNull TextView tvTransferBtn, @NonNull ViewPager viewpagerDeal) {
    this.rootView = rootView;
    this.bottomButtons = bottomButtons;
    this.ivExpandCollapse = ivExpandCollapse;
    this.llCollection = llCollection;
    this.llTransferBtn = llTransferBtn;
    this.reKeySend = reKeySend;
    this.reRecode = reRecode;
    this.refreshLayout = refreshLayout;
    this.tabDetailInfo = tabDetailInfo;
    this.tablayoutDeal = tablayoutDeal;
    this.tableLayout = tableLayout;
    this.trAssset = trAssset;
    this.tvAssetsLocal = tvAssetsLocal;
    this.tvAssetsName = tvAssetsName;
    this.tvAssetsRemote = tvAssetsRemote;
    this.tvCloseChannel = tvCloseChannel;
    this.tvCollection = tvCollection;
    this.tvSatsLocal = tvSatsLocal;
    this.tvSatsRemote = tvSatsRemote;
    this.tvTransferBtn = tvTransferBtn;
    this.viewpagerDeal = viewpagerDeal;
  }

  /**
   * Returns the same root on every call.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach. The layout's root comes back detached for the caller to place,
   * and its XML layout params are not resolved against any parent.
   */
  @NonNull
  public static TabDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params can be generated from it, but attachToRoot
    // is false. Attaching is done by addView below instead, so bind always receives the layout's
    // own root rather than the parent that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.tab_detail_layout, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach. If a required view is missing, the exception is thrown with
    // the root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static TabDetailLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Labeled block. id is assigned before each lookup, so when a lookup fails and breaks out, id
    // still holds that view's id. For example, if tablayout_deal is missing, the first eight
    // lookups succeed, the break leaves id equal to R.id.tablayout_deal, and the message names it.
    // When several views are missing, this fixed order decides which one is reported.
    missingId: {
      id = R.id.bottom_buttons;
      // Searches the descendants of rootView for the id and yields null when none matches.
      LinearLayout bottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtons == null) {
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

      id = R.id.ll_transfer_btn;
      LinearLayout llTransferBtn = ViewBindings.findChildViewById(rootView, id);
      if (llTransferBtn == null) {
        break missingId;
      }

      id = R.id.re_KeySend;
      RelativeLayout reKeySend = ViewBindings.findChildViewById(rootView, id);
      if (reKeySend == null) {
        break missingId;
      }

      id = R.id.re_recode;
      RelativeLayout reRecode = ViewBindings.findChildViewById(rootView, id);
      if (reRecode == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      ArrowRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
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

      id = R.id.tv_assets_local;
      TextView tvAssetsLocal = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetsLocal == null) {
        break missingId;
      }

      id = R.id.tv_assets_name;
      TextView tvAssetsName = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetsName == null) {
        break missingId;
      }

      id = R.id.tv_assets_remote;
      TextView tvAssetsRemote = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetsRemote == null) {
        break missingId;
      }

      id = R.id.tv_close_channel;
      TextView tvCloseChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseChannel == null) {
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

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new TabDetailLayoutBinding((RelativeLayout) rootView, bottomButtons, ivExpandCollapse,
          llCollection, llTransferBtn, reKeySend, reRecode, refreshLayout, tabDetailInfo,
          tablayoutDeal, tableLayout, trAssset, tvAssetsLocal, tvAssetsName, tvAssetsRemote,
          tvCloseChannel, tvCollection, tvSatsLocal, tvSatsRemote, tvTransferBtn, viewpagerDeal);
    }
    // Turns the numeric id into its full resource name so the message is readable.
    // Resources.getResourceName throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
