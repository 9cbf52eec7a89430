/*
 * Wraps the item_token_datails layout: it either inflates that layout or takes a view that is
 * already inflated, then finds each required child by id and keeps it in a public final field for
 * callers to fill in. Both inflate overloads end in bind, and bind is the only caller of the
 * private constructor. As a result, an instance exists only when every lookup succeeded. A missing
 * child stops construction with a NullPointerException that names the first absent id, and a root
 * that is not a LinearLayout fails the cast in bind.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.torvolio.R;

public final class ItemTokenDatailsBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot; it is the same object bind received, so
   * getRoot returns the view that was inflated or passed in.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemIvCopy;

  @NonNull
  public final TextView itemTv1;

  @NonNull
  public final TextView itemTv1Num;

  @NonNull
  public final TextView itemTv2;

  @NonNull
  public final TextView itemTv2Num;

  @NonNull
  public final TextView itemTvAddressNum;

  @NonNull
  public final TextView itemTvBtcAddress;

  @NonNull
  public final TextView itemTvBtcAddressTime;

  @NonNull
  public final TextView itemTvNotSureNum;

  @NonNull
  public final TextView itemTvSureNum;

  @NonNull
  public final RelativeLayout llTimeView;

  /**
   * The two RecyclerViews are handed out exactly as found; nothing in this class sets an adapter
   * or layout manager on them, so callers must do that before rows can appear.
   */
  @NonNull
  public final RecyclerView recyclerVin;

  @NonNull
  public final RecyclerView recyclerVout;

  @NonNull
  public final LinearLayout titleRl;

  @NonNull
  public final TextView tvTxid;

  @NonNull
  public final TextView tvUpTxid;

  private ItemTokenDatailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemIvCopy,
      @NonNull TextView itemTv1, @NonNull TextView itemTv1Num, @NonNull TextView itemTv2,
      @NonNull TextView itemTv2Num, @NonNull TextView itemTvAddressNum,
      @NonNull TextView itemTvBtcAddress, @NonNull TextView itemTvBtcAddressTime,
      @NonNull TextView itemTvNotSureNum, @NonNull TextView itemTvSureNum,
      @NonNull RelativeLayout llTimeView, @NonNull RecyclerView recyclerVin,
      @NonNull RecyclerView recyclerVout, @NonNull LinearLayout titleRl, @NonNull TextView tvTxid,
      @NonNull TextView tvUpTxid) {
    this.rootView = rootView;
    this.itemIvCopy = itemIvCopy;
    this.itemTv1 = itemTv1;
    this.itemTv1Num = itemTv1Num;
    this.itemTv2 = itemTv2;
    this.itemTv2Num = itemTv2Num;
    this.itemTvAddressNum = itemTvAddressNum;
    this.itemTvBtcAddress = itemTvBtcAddress;
    this.itemTvBtcAddressTime = itemTvBtcAddressTime;
    this.itemTvNotSureNum = itemTvNotSureNum;
    this.itemTvSureNum = itemTvSureNum;
    this.llTimeView = llTimeView;
    this.recyclerVin = recyclerVin;
    this.recyclerVout = recyclerVout;
    this.titleRl = titleRl;
    this.tvTxid = tvTxid;
    this.tvUpTxid = tvUpTxid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTokenDatailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root gets no layout params from a container and
    // the caller must add it to one itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTokenDatailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it;
    // attaching is always false here and is done by the explicit addView below instead.
    View root = inflater.inflate(R.layout.item_token_datails, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTokenDatailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id in id before its lookup, so when a lookup returns null and the break
    // leaves this block, id still names the view that was not found. Lookups run in the order
    // shown and the first null ends them. For example, if both tv_txid and tv_up_txid were absent,
    // only tv_txid would be reported.
    missingId: {
      id = R.id.item_iv_copy;
      // findChildViewById searches below rootView, not rootView itself, and casts the match to the
      // variable's type; a view with this id but another class throws ClassCastException rather
      // than taking the missing-id path.
      ImageView itemIvCopy = ViewBindings.findChildViewById(rootView, id);
      if (itemIvCopy == null) {
        break missingId;
      }

      id = R.id.item_tv_1;
      TextView itemTv1 = ViewBindings.findChildViewById(rootView, id);
      if (itemTv1 == null) {
        break missingId;
      }

      id = R.id.item_tv_1_num;
      TextView itemTv1Num = ViewBindings.findChildViewById(rootView, id);
      if (itemTv1Num == null) {
        break missingId;
      }

      id = R.id.item_tv_2;
      TextView itemTv2 = ViewBindings.findChildViewById(rootView, id);
      if (itemTv2 == null) {
        break missingId;
      }

      id = R.id.item_tv_2_num;
      TextView itemTv2Num = ViewBindings.findChildViewById(rootView, id);
      if (itemTv2Num == null) {
        break missingId;
      }

      id = R.id.item_tv_Address_num;
      TextView itemTvAddressNum = ViewBindings.findChildViewById(rootView, id);
      if (itemTvAddressNum == null) {
        break missingId;
      }

      id = R.id.item_tv_btcAddress;
      TextView itemTvBtcAddress = ViewBindings.findChildViewById(rootView, id);
      if (itemTvBtcAddress == null) {
        break missingId;
      }

      id = R.id.item_tv_btc_AddressTime;
      TextView itemTvBtcAddressTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTvBtcAddressTime == null) {
        break missingId;
      }

      id = R.id.item_tv_not_sure_num;
      TextView itemTvNotSureNum = ViewBindings.findChildViewById(rootView, id);
      if (itemTvNotSureNum == null) {
        break missingId;
      }

      id = R.id.item_tv_sure_num;
      TextView itemTvSureNum = ViewBindings.findChildViewById(rootView, id);
      if (itemTvSureNum == null) {
        break missingId;
      }

      id = R.id.ll_time_view;
      RelativeLayout llTimeView = ViewBindings.findChildViewById(rootView, id);
      if (llTimeView == null) {
        break missingId;
      }

      id = R.id.recycler_vin;
      RecyclerView recyclerVin = ViewBindings.findChildViewById(rootView, id);
      if (recyclerVin == null) {
        break missingId;
      }

      id = R.id.recycler_vout;
      RecyclerView recyclerVout = ViewBindings.findChildViewById(rootView, id);
      if (recyclerVout == null) {
        break missingId;
      }

      id = R.id.title_rl;
      LinearLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      id = R.id.tv_txid;
      TextView tvTxid = ViewBindings.findChildViewById(rootView, id);
      if (tvTxid == null) {
        break missingId;
      }

      id = R.id.tv_up_txid;
      TextView tvUpTxid = ViewBindings.findChildViewById(rootView, id);
      if (tvUpTxid == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the cast requires the layout's root element
      // to be a LinearLayout.
      return new ItemTokenDatailsBinding((LinearLayout) rootView, itemIvCopy, itemTv1, itemTv1Num,
          itemTv2, itemTv2Num, itemTvAddressNum, itemTvBtcAddress, itemTvBtcAddressTime,
          itemTvNotSureNum, itemTvSureNum, llTimeView, recyclerVin, recyclerVout, titleRl, tvTxid,
          tvUpTxid);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, ending in
    // id/item_tv_1 for that view, so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
