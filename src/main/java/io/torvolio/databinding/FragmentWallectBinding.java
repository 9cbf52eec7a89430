/*
 * Gives typed access to the views of the fragment_wallect layout, whose root is a
 * SwipeRefreshLayout. inflate builds the tree from R.layout.fragment_wallect and passes its root
 * to bind. bind looks up thirty-five child views by ID and reuses the root itself as
 * swipeRefreshLayout. The private constructor then stores all of them in final fields. A lookup
 * that finds nothing ends binding with a NullPointerException naming that ID, so an instance
 * exists only when every view is present. No field changes after construction.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jude.rollviewpager.RollPagerView;

import io.torvolio.R;
import io.torvolio.utils.LanguageDownListView;

/**
 * Each public field below holds a view typed as bind looks it up, and each is non-null on any
 * instance.
 */
public final class FragmentWallectBinding implements ViewBinding {
  /**
   * The SwipeRefreshLayout at the top of the tree, returned by getRoot. It is the same object as
   * swipeRefreshLayout.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RollPagerView banner;

  /**
   * Its type, LanguageDownListView from io.torvolio.utils, must match the view declared under this
   * ID, because bind assigns the found view to a variable of this type.
   */
  @NonNull
  public final LanguageDownListView dropDownListView;

  @NonNull
  public final FrameLayout flViewReconnect;

  @NonNull
  public final ImageView imgAddBtc;

  @NonNull
  public final ImageView imgBtcHide;

  @NonNull
  public final ImageView imgReferrer;

  @NonNull
  public final ImageView imgScan;

  @NonNull
  public final ImageView imgShareReferrer;

  @NonNull
  public final ImageView imgWallect;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivSet;

  @NonNull
  public final ImageView ivSetIp;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llLnurl;

  @NonNull
  public final LinearLayout llMainTab;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final LinearLayout llSeting;

  @NonNull
  public final LinearLayout llViewInfo;

  @NonNull
  public final RecyclerView recyclerViewNotice;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * Not looked up by ID: bind fills it by casting rootView, so it always refers to the same view
   * as getRoot.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ImageView switchUpData;

  @NonNull
  public final TabLayout tablayoutMain;

  @NonNull
  public final TextView tvBtcDatail;

  @NonNull
  public final TextView tvBtcLockAmont;

  @NonNull
  public final TextView tvBtcName;

  @NonNull
  public final TextView tvBtcTotalAmont;

  @NonNull
  public final TextView tvBtcUnconfirmedAmont;

  @NonNull
  public final TextView tvBtcUsableAmont;

  @NonNull
  public final TextView tvHigh;

  @NonNull
  public final TextView tvNetWortNum;

  @NonNull
  public final TextView tvSet5;

  @NonNull
  public final TextView tvVesion;

  @NonNull
  public final ViewPager viewpagerMain;

  /**
   * Private, so only bind builds instances. The rootView and swipeRefreshLayout arguments are the
   * same object.
   */
  private FragmentWallectBinding(@NonNull SwipeRefreshLayout rootView, @NonNull RollPagerView banner,
      @NonNull LanguageDownListView dropDownListView, @NonNull FrameLayout flViewReconnect,
      @NonNull ImageView imgAddBtc, @NonNull ImageView imgBtcHide, @NonNull ImageView imgReferrer,
      @NonNull ImageView imgScan, @NonNull ImageView imgShareReferrer,
      @NonNull ImageView imgWallect, @NonNull ImageView ivMenu, @NonNull ImageView ivSet,
      @NonNull ImageView ivSetIp, @NonNull ImageView ivStatus, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llDetail, @NonNull LinearLayout llLnurl,
      @NonNull LinearLayout llMainTab, @NonNull LinearLayout llNotice,
      @NonNull LinearLayout llSeting, @NonNull LinearLayout llViewInfo,
      @NonNull RecyclerView recyclerViewNotice, @NonNull RelativeLayout rlTop,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull ImageView switchUpData,
      @NonNull TabLayout tablayoutMain, @NonNull TextView tvBtcDatail,
      @NonNull TextView tvBtcLockAmont, @NonNull TextView tvBtcName,
      @NonNull TextView tvBtcTotalAmont, @NonNull TextView tvBtcUnconfirmedAmont,
      @NonNull TextView tvBtcUsableAmont, @NonNull TextView tvHigh, @NonNull TextView tvNetWortNum,
      @NonNull TextView tvSet5, @NonNull TextView tvVesion, @NonNull ViewPager viewpagerMain) {
    // Plain assignments with no checks or copies; bind has already rejected every null.
    this.rootView = rootView;
    this.banner = banner;
    this.dropDownListView = dropDownListView;
    this.flViewReconnect = flViewReconnect;
    this.imgAddBtc = imgAddBtc;
    this.imgBtcHide = imgBtcHide;
    this.imgReferrer = imgReferrer;
    this.imgScan = imgScan;
    this.imgShareReferrer = imgShareReferrer;
    this.imgWallect = imgWallect;
    this.ivMenu = ivMenu;
    this.ivSet = ivSet;
    this.ivSetIp = ivSetIp;
    this.ivStatus = ivStatus;
    this.llAddress = llAddress;
    this.llDetail = llDetail;
    this.llLnurl = llLnurl;
    this.llMainTab = llMainTab;
    this.llNotice = llNotice;
    this.llSeting = llSeting;
    this.llViewInfo = llViewInfo;
    this.recyclerViewNotice = recyclerViewNotice;
    this.rlTop = rlTop;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.switchUpData = switchUpData;
    this.tablayoutMain = tablayoutMain;
    this.tvBtcDatail = tvBtcDatail;
    this.tvBtcLockAmont = tvBtcLockAmont;
    this.tvBtcName = tvBtcName;
    this.tvBtcTotalAmont = tvBtcTotalAmont;
    this.tvBtcUnconfirmedAmont = tvBtcUnconfirmedAmont;
    this.tvBtcUsableAmont = tvBtcUsableAmont;
    this.tvHigh = tvHigh;
    this.tvNetWortNum = tvNetWortNum;
    this.tvSet5 = tvSet5;
    this.tvVesion = tvVesion;
    this.viewpagerMain = viewpagerMain;
  }

  /**
   * Exposes the root so a fragment can return it as its view. Refresh listeners and indicators set
   * on it act on the same object as swipeRefreshLayout.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached and without parent-derived layout parameters.
   */
  @NonNull
  public static FragmentWallectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Callers that pass attachToParent as true must also pass a non-null parent; otherwise the
   * addView call throws NullPointerException.
   */
  @NonNull
  public static FragmentWallectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root from the parent's layout
    // parameters without adding it; adding is done by hand just below.
    View root = inflater.inflate(R.layout.fragment_wallect, parent, false);
    // Attaching happens before bind, so a binding failure leaves the root already added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // A view tree that comes from inflate still goes through every lookup in bind.
    return bind(root);
  }

  /**
   * Takes any view; it succeeds only if that view is a SwipeRefreshLayout and contains every
   * required ID.
   */
  @NonNull
  public static FragmentWallectBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when a lookup fails it holds the ID that was not found, and
    // the error message reads it after the block.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the constructor call. The
    // first missing ID in this order is the one reported.
    missingId: {
      id = R.id.banner;
      // Searches the views beneath rootView for a matching ID and yields null when nothing
      // matches.
      RollPagerView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.dropDownListView;
      LanguageDownListView dropDownListView = ViewBindings.findChildViewById(rootView, id);
      if (dropDownListView == null) {
        break missingId;
      }

      id = R.id.fl_view_reconnect;
      FrameLayout flViewReconnect = ViewBindings.findChildViewById(rootView, id);
      if (flViewReconnect == null) {
        break missingId;
      }

      id = R.id.img_add_btc;
      ImageView imgAddBtc = ViewBindings.findChildViewById(rootView, id);
      if (imgAddBtc == null) {
        break missingId;
      }

      id = R.id.img_btc_hide;
      ImageView imgBtcHide = ViewBindings.findChildViewById(rootView, id);
      if (imgBtcHide == null) {
        break missingId;
      }

      id = R.id.img_referrer;
      ImageView imgReferrer = ViewBindings.findChildViewById(rootView, id);
      if (imgReferrer == null) {
        break missingId;
      }

      id = R.id.img_scan;
      ImageView imgScan = ViewBindings.findChildViewById(rootView, id);
      if (imgScan == null) {
        break missingId;
      }

      id = R.id.img_share_referrer;
      ImageView imgShareReferrer = ViewBindings.findChildViewById(rootView, id);
      if (imgShareReferrer == null) {
        break missingId;
      }

      id = R.id.img_wallect;
      ImageView imgWallect = ViewBindings.findChildViewById(rootView, id);
      if (imgWallect == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.iv_set;
      ImageView ivSet = ViewBindings.findChildViewById(rootView, id);
      if (ivSet == null) {
        break missingId;
      }

      id = R.id.iv_set_ip;
      ImageView ivSetIp = ViewBindings.findChildViewById(rootView, id);
      if (ivSetIp == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.ll_lnurl;
      LinearLayout llLnurl = ViewBindings.findChildViewById(rootView, id);
      if (llLnurl == null) {
        break missingId;
      }

      id = R.id.ll_main_tab;
      LinearLayout llMainTab = ViewBindings.findChildViewById(rootView, id);
      if (llMainTab == null) {
        break missingId;
      }

      id = R.id.ll_notice;
      LinearLayout llNotice = ViewBindings.findChildViewById(rootView, id);
      if (llNotice == null) {
        break missingId;
      }

      id = R.id.ll_seting;
      LinearLayout llSeting = ViewBindings.findChildViewById(rootView, id);
      if (llSeting == null) {
        break missingId;
      }

      id = R.id.ll_view_info;
      LinearLayout llViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (llViewInfo == null) {
        break missingId;
      }

      // The notice list is found like the other views; setting its adapter and layout manager is
      // left to the caller.
      id = R.id.recyclerView_notice;
      RecyclerView recyclerViewNotice = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewNotice == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      // The cast runs only after the lookups above succeed, and the ID variable is not updated for
      // it. If the root is not a SwipeRefreshLayout, a missing view above is still reported as
      // NullPointerException, but once those are found this line throws ClassCastException
      // instead.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      // Lookups resume on the same rootView after the cast; the cast variable is used only to pass
      // the root a second time.
      id = R.id.switch_upData;
      ImageView switchUpData = ViewBindings.findChildViewById(rootView, id);
      if (switchUpData == null) {
        break missingId;
      }

      id = R.id.tablayout_main;
      TabLayout tablayoutMain = ViewBindings.findChildViewById(rootView, id);
      if (tablayoutMain == null) {
        break missingId;
      }

      id = R.id.tv_btc_datail;
      TextView tvBtcDatail = ViewBindings.findChildViewById(rootView, id);
      if (tvBtcDatail == null) {
        break missingId;
      }

      id = R.id.tv_btc_lockAmont;
      TextView tvBtcLockAmont = ViewBindings.findChildViewById(rootView, id);
      if (tvBtcLockAmont == null) {
        break missingId;
      }

      id = R.id.tv_btc_name;
      TextView tvBtcName = ViewBindings.findChildViewById(rootView, id);
      if (tvBtcName == null) {
        break missingId;
      }

      id = R.id.tv_btc_TotalAmont;
      TextView tvBtcTotalAmont = ViewBindings.findChildViewById(rootView, id);
      if (tvBtcTotalAmont == null) {
        break missingId;
      }

      id = R.id.tv_btc_unconfirmedAmont;
      TextView tvBtcUnconfirmedAmont = ViewBindings.findChildViewById(rootView, id);
      if (tvBtcUnconfirmedAmont == null) {
        break missingId;
      }

      id = R.id.tv_btc_UsableAmont;
      TextView tvBtcUsableAmont = ViewBindings.findChildViewById(rootView, id);
      if (tvBtcUsableAmont == null) {
        break missingId;
      }

      id = R.id.tv_high;
      TextView tvHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvHigh == null) {
        break missingId;
      }

      id = R.id.tv_netWortNum;
      TextView tvNetWortNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNetWortNum == null) {
        break missingId;
      }

      id = R.id.tv_set5;
      TextView tvSet5 = ViewBindings.findChildViewById(rootView, id);
      if (tvSet5 == null) {
        break missingId;
      }

      id = R.id.tv_vesion;
      TextView tvVesion = ViewBindings.findChildViewById(rootView, id);
      if (tvVesion == null) {
        break missingId;
      }

      // The last required lookup, so a layout missing only viewpager_main gets through every other
      // check before failing here.
      id = R.id.viewpager_main;
      ViewPager viewpagerMain = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerMain == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast again here and also passed as
      // swipeRefreshLayout, so both constructor arguments are the one root view.
      return new FragmentWallectBinding((SwipeRefreshLayout) rootView, banner, dropDownListView,
          flViewReconnect, imgAddBtc, imgBtcHide, imgReferrer, imgScan, imgShareReferrer, imgWallect,
          ivMenu, ivSet, ivSetIp, ivStatus, llAddress, llDetail, llLnurl, llMainTab, llNotice,
          llSeting, llViewInfo, recyclerViewNotice, rlTop, swipeRefreshLayout, switchUpData,
          tablayoutMain, tvBtcDatail, tvBtcLockAmont, tvBtcName, tvBtcTotalAmont,
          tvBtcUnconfirmedAmont, tvBtcUsableAmont, tvHigh, tvNetWortNum, tvSet5, tvVesion,
          viewpagerMain);
    }
    // Converts the stored ID into its full resource name. For example, if ll_notice were absent,
    // the lookups before it would pass, id would hold R.id.ll_notice, and the name would end in
    // id/ll_notice.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type keeps bind from ever returning null. The message is the fixed prefix
    // joined to the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
