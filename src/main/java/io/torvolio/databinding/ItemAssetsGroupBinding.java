/*
 * Holds typed references to the child views of the item_assets_group layout so callers can reach
 * them without repeated id lookups. Both inflate overloads build the layout and pass its root to
 * bind. bind looks up nine child views by id in a fixed order and hands them to the private
 * constructor. bind is the only caller of the constructor, so every public field is non-null once
 * an instance exists. If any child is missing, bind throws instead of returning a partial binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.torvolio.R;

public final class ItemAssetsGroupBinding implements ViewBinding {
  /**
   * The same view object passed to bind, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemTvAddressNum;

  @NonNull
  public final TextView itemTvNotSureNum;

  @NonNull
  public final TextView itemTvSureNum;

  @NonNull
  public final TextView itemTvTime;

  /**
   * Only the view reference is held here; any adapter or layout manager for either list has to be
   * set by the caller.
   */
  @NonNull
  public final RecyclerView recyclerVin;

  @NonNull
  public final RecyclerView recyclerVout;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final TextView tvAssetid;

  @NonNull
  public final TextView tvGroupKey;

  private ItemAssetsGroupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemTvAddressNum, @NonNull TextView itemTvNotSureNum,
      @NonNull TextView itemTvSureNum, @NonNull TextView itemTvTime,
      @NonNull RecyclerView recyclerVin, @NonNull RecyclerView recyclerVout,
      @NonNull RelativeLayout titleRl, @NonNull TextView tvAssetid, @NonNull TextView tvGroupKey) {
    this.rootView = rootView;
    this.itemTvAddressNum = itemTvAddressNum;
    this.itemTvNotSureNum = itemTvNotSureNum;
    this.itemTvSureNum = itemTvSureNum;
    this.itemTvTime = itemTvTime;
    this.recyclerVin = recyclerVin;
    this.recyclerVout = recyclerVout;
    this.titleRl = titleRl;
    this.tvAssetid = tvAssetid;
    this.tvGroupKey = tvGroupKey;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the inflated root gets no layout params from a
   * container.
   */
  @NonNull
  public static ItemAssetsGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssetsGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can build suitable layout params, but false keeps
    // it from attaching; attaching is done below so that bind always receives the layout's own
    // root.
    View root = inflater.inflate(R.layout.item_assets_group, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssetsGroupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each found view falls through to the next lookup; reaching the return means all nine were
    // found.
    missingId: {
      id = R.id.item_tv_Address_num;
      TextView itemTvAddressNum = ViewBindings.findChildViewById(rootView, id);
      if (itemTvAddressNum == null) {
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

      id = R.id.item_tv_Time;
      TextView itemTvTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTime == null) {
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
      RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      id = R.id.tv_assetid;
      TextView tvAssetid = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetid == null) {
        break missingId;
      }

      id = R.id.tv_group_key;
      TextView tvGroupKey = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupKey == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemAssetsGroupBinding((LinearLayout) rootView, itemTvAddressNum, itemTvNotSureNum,
          itemTvSureNum, itemTvTime, recyclerVin, recyclerVout, titleRl, tvAssetid, tvGroupKey);
    }
    // Reached only through a break, so id is the first missing view; e.g. if item_tv_sure_num is
    // absent, the two earlier lookups pass and only that name is reported, even if later views are
    // missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
