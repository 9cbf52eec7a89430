/*
 * Wraps the inflated act_onchain_group_recode layout and keeps direct references to its
 * LinearLayout root and twenty child views found by id. Callers get an instance either from
 * inflate, which builds the view tree and passes it to bind, or by calling bind on a tree they
 * already have. bind looks up every child in a fixed order and builds the object only after all of
 * them are found. As a result, every public field is non-null once construction succeeds. A
 * missing view ends in an exception, never in a partly filled binding.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import io.torvolio.R;
import io.torvolio.utils.CircleImageView;

/**
 * A view binding class for the layout resource {@code act_onchain_group_recode.xml}.
 */
public final class ActOnchainGroupRecodeBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. bind casts the tree it receives to LinearLayout,
   * so a root of any other type fails with ClassCastException before this field is set.
   */
  @NonNull
  private final LinearLayout rootView;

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
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TabLayout tbGroup;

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
  public final TextView tvDoller;

  @NonNull
  public final TextView tvTransferBtn;

  @NonNull
  public final ViewPager vpGroup;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   * The constructor stores them without checking again.
   */
  private ActOnchainGroupRecodeBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgBtc, @NonNull TextView itemTvBtc,
      @NonNull TextView itemTvBtcName, @NonNull TextView itemTvMode,
      @NonNull LinearLayout llAllAmount, @NonNull LinearLayout llCollection,
      @NonNull LinearLayout llMerage, @NonNull LinearLayout llToDateilInfo,
      @NonNull LinearLayout llTransferBtn, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TabLayout tbGroup, @NonNull RelativeLayout titleRl, @NonNull TextView tvAmonut,
      @NonNull TextView tvBtcLockAmont, @NonNull TextView tvBtcUnconfirmedAmont,
      @NonNull TextView tvBtcUsableAmont, @NonNull TextView tvCollection,
      @NonNull TextView tvDoller, @NonNull TextView tvTransferBtn, @NonNull ViewPager vpGroup) {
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
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tbGroup = tbGroup;
    this.titleRl = titleRl;
    this.tvAmonut = tvAmonut;
    this.tvBtcLockAmont = tvBtcLockAmont;
    this.tvBtcUnconfirmedAmont = tvBtcUnconfirmedAmont;
    this.tvBtcUsableAmont = tvBtcUsableAmont;
    this.tvCollection = tvCollection;
    this.tvDoller = tvDoller;
    this.tvTransferBtn = tvTransferBtn;
    this.vpGroup = vpGroup;
  }

  /**
   * Satisfies ViewBinding by returning the same root object that bind received, not a fresh
   * lookup.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere. The caller must place getRoot() in the hierarchy itself.
   */
  @NonNull
  public static ActOnchainGroupRecodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActOnchainGroupRecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when the caller asks to attach. parent is still passed so the
    // inflater can build layout params for the root from it, and attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.act_onchain_group_recode, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown while the root
    // is already inside parent.
    return bind(root);
  }

  /**
   * Works on any inflated tree that carries this layout's ids, not only one built by inflate. Each
   * findChildViewById call searches below rootView and yields null when no view has that id. Its
   * generic result is assigned to the declared type, so a view of another type under the id fails
   * with ClassCastException.
   */
  @NonNull
  public static ActOnchainGroupRecodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run top to bottom and stop at the first failure. If both img_btc and vp_group are
    // missing, only img_btc is reported.
    missingId: {
      id = R.id.img_btc;
      CircleImageView imgBtc = ViewBindings.findChildViewById(rootView, id);
      if (imgBtc == null) {
        break missingId;
      }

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

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tb_group;
      TabLayout tbGroup = ViewBindings.findChildViewById(rootView, id);
      if (tbGroup == null) {
        break missingId;
      }

      id = R.id.title_rl;
      RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      // Example: if tv_amonut is absent, the twelve lookups above all succeed and id is left as
      // R.id.tv_amonut. The break then skips the remaining seven lookups and the constructor.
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

      id = R.id.tv_doller;
      TextView tvDoller = ViewBindings.findChildViewById(rootView, id);
      if (tvDoller == null) {
        break missingId;
      }

      id = R.id.tv_transfer_btn;
      TextView tvTransferBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferBtn == null) {
        break missingId;
      }

      id = R.id.vp_group;
      ViewPager vpGroup = ViewBindings.findChildViewById(rootView, id);
      if (vpGroup == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned views. The cast assumes the root of
      // act_onchain_group_recode is a LinearLayout.
      return new ActOnchainGroupRecodeBinding((LinearLayout) rootView, imgBtc, itemTvBtc,
          itemTvBtcName, itemTvMode, llAllAmount, llCollection, llMerage, llToDateilInfo,
          llTransferBtn, swipeRefreshLayout, tbGroup, titleRl, tvAmonut, tvBtcLockAmont,
          tvBtcUnconfirmedAmont, tvBtcUsableAmont, tvCollection, tvDoller, tvTransferBtn,
          vpGroup);
    }
    // Only reached through a break. getResourceName turns the numeric id into its full resource
    // name for the message, and throws Resources.NotFoundException itself if rootView's resources
    // do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a binding with absent
    // views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
