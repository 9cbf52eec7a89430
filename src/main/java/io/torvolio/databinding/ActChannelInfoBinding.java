/*
 * Holds typed references to the twenty views of the act_channel_info layout, whose root is a
 * CoordinatorLayout, so callers reach each view through a final field instead of repeated lookups.
 * Both inflate overloads end in bind, and a caller holding an already inflated root can call bind
 * directly. Bind looks up every required id in a fixed order and throws if any is absent, so it
 * never returns a partly filled object and each public field of a returned instance is non-null.
 * The field references never change after construction.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import io.torvolio.R;
import io.torvolio.utils.RoundedImageView;

public final class ActChannelInfoBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, whose return type keeps the CoordinatorLayout
   * type so callers need no cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RoundedImageView imgBtc;

  @NonNull
  public final TextView itemTvBtc;

  @NonNull
  public final TextView itemTvBtcName;

  @NonNull
  public final LinearLayout llAllAmount;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final LinearLayout llCollection;

  @NonNull
  public final LinearLayout llLocked;

  @NonNull
  public final LinearLayout llToDateilInfo;

  @NonNull
  public final LinearLayout llTransferBtn;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final TabLayout tablayoutFreeze;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final TextView tvAmonut;

  @NonNull
  public final TextView tvChannelLockAmont;

  @NonNull
  public final TextView tvChannelUsableAmont;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvDoller;

  @NonNull
  public final TextView tvTransferBtn;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ViewPager viewPagerFreeze;

  /**
   * Private, so instances come only from bind, which checks every view before calling; the
   * constructor itself does no null checks and just stores each reference.
   */
  private ActChannelInfoBinding(@NonNull CoordinatorLayout rootView, @NonNull RoundedImageView imgBtc,
      @NonNull TextView itemTvBtc, @NonNull TextView itemTvBtcName, @NonNull LinearLayout llAllAmount,
      @NonNull LinearLayout llBalance, @NonNull LinearLayout llCollection,
      @NonNull LinearLayout llLocked, @NonNull LinearLayout llToDateilInfo,
      @NonNull LinearLayout llTransferBtn, @NonNull TabLayout tablayout,
      @NonNull TabLayout tablayoutFreeze, @NonNull RelativeLayout titleRl,
      @NonNull TextView tvAmonut, @NonNull TextView tvChannelLockAmont,
      @NonNull TextView tvChannelUsableAmont, @NonNull TextView tvCollection,
      @NonNull TextView tvDoller, @NonNull TextView tvTransferBtn, @NonNull ViewPager viewPager,
      @NonNull ViewPager viewPagerFreeze) {
    this.rootView = rootView;
    this.imgBtc = imgBtc;
    this.itemTvBtc = itemTvBtc;
    this.itemTvBtcName = itemTvBtcName;
    this.llAllAmount = llAllAmount;
    this.llBalance = llBalance;
    this.llCollection = llCollection;
    this.llLocked = llLocked;
    this.llToDateilInfo = llToDateilInfo;
    this.llTransferBtn = llTransferBtn;
    this.tablayout = tablayout;
    this.tablayoutFreeze = tablayoutFreeze;
    this.titleRl = titleRl;
    this.tvAmonut = tvAmonut;
    this.tvChannelLockAmont = tvChannelLockAmont;
    this.tvChannelUsableAmont = tvChannelUsableAmont;
    this.tvCollection = tvCollection;
    this.tvDoller = tvDoller;
    this.tvTransferBtn = tvTransferBtn;
    this.viewPager = viewPager;
    this.viewPagerFreeze = viewPagerFreeze;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so layout_ attributes on the layout's root are not turned into layout params
   * and the view is attached nowhere; the caller must place getRoot itself.
   */
  @NonNull
  public static ActChannelInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActChannelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false because inflate would otherwise return the parent instead
    // of the layout's root, and bind needs the layout's own root; the parent is still passed so
    // the root's layout params are built for that container.
    View root = inflater.inflate(R.layout.act_channel_info, parent, false);
    // Asking to attach with a null parent fails here with a NullPointerException, so a parent is
    // required whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of an inflated act_channel_info layout; the first required id that
   * cannot be found ends the bind with an exception naming that resource.
   */
  @NonNull
  public static ActChannelInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so that when a lookup returns null and the block is left, id
    // still holds the id that failed, which the code after the block reads to build the message.
    missingId: {
      id = R.id.img_btc;
      // The generic lookup is cast to the declared type at this assignment, so a view with this id
      // but of another class throws ClassCastException rather than yielding null.
      RoundedImageView imgBtc = ViewBindings.findChildViewById(rootView, id);
      if (imgBtc == null) {
        break missingId;
      }

      id = R.id.item_tv_btc;
      TextView itemTvBtc = ViewBindings.findChildViewById(rootView, id);
      if (itemTvBtc == null) {
        // Leaving the block skips all later lookups, so only the first missing id is reported: if
        // img_btc is found but item_tv_btc is not, id equals R.id.item_tv_btc when the block ends
        // and the message names that resource.
        break missingId;
      }

      id = R.id.item_tv_btcName;
      TextView itemTvBtcName = ViewBindings.findChildViewById(rootView, id);
      if (itemTvBtcName == null) {
        break missingId;
      }

      id = R.id.ll_allAmount;
      LinearLayout llAllAmount = ViewBindings.findChildViewById(rootView, id);
      if (llAllAmount == null) {
        break missingId;
      }

      id = R.id.ll_Balance;
      LinearLayout llBalance = ViewBindings.findChildViewById(rootView, id);
      if (llBalance == null) {
        break missingId;
      }

      id = R.id.ll_collection;
      LinearLayout llCollection = ViewBindings.findChildViewById(rootView, id);
      if (llCollection == null) {
        break missingId;
      }

      id = R.id.ll_Locked;
      LinearLayout llLocked = ViewBindings.findChildViewById(rootView, id);
      if (llLocked == null) {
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

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.tablayout_freeze;
      TabLayout tablayoutFreeze = ViewBindings.findChildViewById(rootView, id);
      if (tablayoutFreeze == null) {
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

      id = R.id.tv_channel_lockAmont;
      TextView tvChannelLockAmont = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelLockAmont == null) {
        break missingId;
      }

      id = R.id.tv_channel_usableAmont;
      TextView tvChannelUsableAmont = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelUsableAmont == null) {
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

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewPager_freeze;
      ViewPager viewPagerFreeze = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerFreeze == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the cast needs rootView itself to be a
      // CoordinatorLayout, which no id lookup checks.
      return new ActChannelInfoBinding((CoordinatorLayout) rootView, imgBtc, itemTvBtc,
          itemTvBtcName, llAllAmount, llBalance, llCollection, llLocked, llToDateilInfo,
          llTransferBtn, tablayout, tablayoutFreeze, titleRl, tvAmonut, tvChannelLockAmont,
          tvChannelUsableAmont, tvCollection, tvDoller, tvTransferBtn, viewPager, viewPagerFreeze);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message
    // says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception here makes a layout that lacks a view fail at bind time rather than
    // through a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
