/*
 * Holds typed references to the views of the act_token_dateil layout, so callers reach them as
 * fields instead of looking each one up by id. Either inflate method builds the view tree from
 * that layout and hands its root to bind. bind can also be called directly on a tree that already
 * exists. bind checks the children one at a time in a fixed order and stops at the first id it
 * cannot find, throwing an exception that names that id. Once built, the references never change:
 * the root and all 26 child fields are final and set only by the private constructor.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.torvolio.R;
import io.torvolio.utils.CircleImageView;

public final class ActTokenDateilBinding implements ViewBinding {
  /**
   * The top of the inflated tree. bind casts it to LinearLayout, so only a tree whose root is a
   * LinearLayout can be wrapped.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below refers to one descendant of rootView that bind found by id. Because
   * bind throws before construction if any lookup fails, none of these is null on a built
   * instance.
   */
  @NonNull
  public final CircleImageView imgBtc;

  @NonNull
  public final TextView itemTvBtc;

  @NonNull
  public final TextView itemTvBtcName;

  @NonNull
  public final TextView itemTvMode;

  @NonNull
  public final LinearLayout llAllAmount;

  @NonNull
  public final LinearLayout llCollection;

  @NonNull
  public final LinearLayout llMerage;

  @NonNull
  public final LinearLayout llToDateilInfo;

  @NonNull
  public final LinearLayout llTransferBtn;

  @NonNull
  public final RecyclerView recyclerInDetail;

  @NonNull
  public final RecyclerView recyclerOutDetail;

  @NonNull
  public final RecyclerView recyclerUTXDetail;

  @NonNull
  public final LinearLayout rlTab;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final TextView tvAmonut;

  @NonNull
  public final TextView tvBtcLockAmont;

  @NonNull
  public final TextView tvBtcUnconfirmedAmont;

  @NonNull
  public final TextView tvBtcUsableAmont;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvDataEmpty;

  @NonNull
  public final TextView tvDoller;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTab3;

  @NonNull
  public final TextView tvTransferBtn;

  /**
   * Private, so bind is the only way to create an instance. It stores the views it receives
   * without checking them and relies on bind to have rejected any missing one.
   */
  private ActTokenDateilBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView imgBtc,
      @NonNull TextView itemTvBtc, @NonNull TextView itemTvBtcName, @NonNull TextView itemTvMode,
      @NonNull LinearLayout llAllAmount, @NonNull LinearLayout llCollection,
      @NonNull LinearLayout llMerage, @NonNull LinearLayout llToDateilInfo,
      @NonNull LinearLayout llTransferBtn, @NonNull RecyclerView recyclerInDetail,
      @NonNull RecyclerView recyclerOutDetail, @NonNull RecyclerView recyclerUTXDetail,
      @NonNull LinearLayout rlTab, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull RelativeLayout titleRl, @NonNull TextView tvAmonut, @NonNull TextView tvBtcLockAmont,
      @NonNull TextView tvBtcUnconfirmedAmont, @NonNull TextView tvBtcUsableAmont,
      @NonNull TextView tvCollection, @NonNull TextView tvDataEmpty, @NonNull TextView tvDoller,
      @NonNull TextView tvTab1, @NonNull TextView tvTab2, @NonNull TextView tvTab3,
      @NonNull TextView tvTransferBtn) {
    this.rootView = rootView;
    this.imgBtc = imgBtc;
    this.itemTvBtc = itemTvBtc;
    this.itemTvBtcName = itemTvBtcName;
    this.itemTvMode = itemTvMode;
    this.llAllAmount = llAllAmount;
    this.llCollection = llCollection;
    this.llMerage = llMerage;
    this.llToDateilInfo = llToDateilInfo;
    this.llTransferBtn = llTransferBtn;
    this.recyclerInDetail = recyclerInDetail;
    this.recyclerOutDetail = recyclerOutDetail;
    this.recyclerUTXDetail = recyclerUTXDetail;
    this.rlTab = rlTab;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleRl = titleRl;
    this.tvAmonut = tvAmonut;
    this.tvBtcLockAmont = tvBtcLockAmont;
    this.tvBtcUnconfirmedAmont = tvBtcUnconfirmedAmont;
    this.tvBtcUsableAmont = tvBtcUsableAmont;
    this.tvCollection = tvCollection;
    this.tvDataEmpty = tvDataEmpty;
    this.tvDoller = tvDoller;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
    this.tvTransferBtn = tvTransferBtn;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, so callers can use
   * layout-specific methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching. The root therefore gets no
   * layout params from a parent, and the caller places the returned root itself.
   */
  @NonNull
  public static ActTokenDateilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is dereferenced to add the
   * root.
   */
  @NonNull
  public static ActTokenDateilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params suited to
    // parent while leaving the root detached. Attaching is done by addView below because inflate
    // returns the parent, not the layout's own root, when attachToRoot is true, and bind needs the
    // layout root.
    View root = inflater.inflate(R.layout.act_token_dateil, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-built tree, such as one inflated elsewhere. It looks each required id up
   * among the descendants of rootView and needs every one of them to be present.
   */
  @NonNull
  public static ActTokenDateilBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor and falling
    // through to the throw below. The remaining ids are not checked.
    missingId: {
      id = R.id.img_btc;
      CircleImageView imgBtc = ViewBindings.findChildViewById(rootView, id);
      if (imgBtc == null) {
        break missingId;
      }

      // For example, if img_btc is present but item_tv_btc is absent, this check breaks with id
      // equal to R.id.item_tv_btc. The exception then names that resource, and the later ids are
      // never searched.
      id = R.id.item_tv_btc;
      TextView itemTvBtc = ViewBindings.findChildViewById(rootView, id);
      if (itemTvBtc == null) {
        break missingId;
      }

      id = R.id.item_tv_btcName;
      TextView itemTvBtcName = ViewBindings.findChildViewById(rootView, id);
      if (itemTvBtcName == null) {
        break missingId;
      }

      id = R.id.item_tv_mode;
      TextView itemTvMode = ViewBindings.findChildViewById(rootView, id);
      if (itemTvMode == null) {
        break missingId;
      }

      id = R.id.ll_allAmount;
      LinearLayout llAllAmount = ViewBindings.findChildViewById(rootView, id);
      if (llAllAmount == null) {
        break missingId;
      }

      id = R.id.ll_collection;
      LinearLayout llCollection = ViewBindings.findChildViewById(rootView, id);
      if (llCollection == null) {
        break missingId;
      }

      id = R.id.ll_merage;
      LinearLayout llMerage = ViewBindings.findChildViewById(rootView, id);
      if (llMerage == null) {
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

      id = R.id.recycler_In_detail;
      RecyclerView recyclerInDetail = ViewBindings.findChildViewById(rootView, id);
      if (recyclerInDetail == null) {
        break missingId;
      }

      id = R.id.recycler_Out_detail;
      RecyclerView recyclerOutDetail = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOutDetail == null) {
        break missingId;
      }

      id = R.id.recycler_UTX_detail;
      RecyclerView recyclerUTXDetail = ViewBindings.findChildViewById(rootView, id);
      if (recyclerUTXDetail == null) {
        break missingId;
      }

      id = R.id.rl_tab;
      LinearLayout rlTab = ViewBindings.findChildViewById(rootView, id);
      if (rlTab == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title_rl;
      RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      id = R.id.tv_amonut;
      TextView tvAmonut = ViewBindings.findChildViewById(rootView, id);
      if (tvAmonut == null) {
        break missingId;
      }

      id = R.id.tv_btc_lockAmont;
      TextView tvBtcLockAmont = ViewBindings.findChildViewById(rootView, id);
      if (tvBtcLockAmont == null) {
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

      id = R.id.tv_collection;
      TextView tvCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tv_data_empty;
      TextView tvDataEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvDataEmpty == null) {
        break missingId;
      }

      id = R.id.tv_doller;
      TextView tvDoller = ViewBindings.findChildViewById(rootView, id);
      if (tvDoller == null) {
        break missingId;
      }

      id = R.id.tv_tab1;
      TextView tvTab1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tv_tab2;
      TextView tvTab2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab2 == null) {
        break missingId;
      }

      id = R.id.tv_tab3;
      TextView tvTab3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab3 == null) {
        break missingId;
      }

      id = R.id.tv_transfer_btn;
      TextView tvTransferBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferBtn == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeeded. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ActTokenDateilBinding((LinearLayout) rootView, imgBtc, itemTvBtc, itemTvBtcName,
          itemTvMode, llAllAmount, llCollection, llMerage, llToDateilInfo, llTransferBtn,
          recyclerInDetail, recyclerOutDetail, recyclerUTXDetail, rlTab, swipeRefreshLayout,
          titleRl, tvAmonut, tvBtcLockAmont, tvBtcUnconfirmedAmont, tvBtcUsableAmont, tvCollection,
          tvDataEmpty, tvDoller, tvTab1, tvTab2, tvTab3, tvTransferBtn);
    }
    // Converts the numeric id into its full resource name, in package:type/entry form, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals the missing view, and its message carries the resource name
    // rather than the raw integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
