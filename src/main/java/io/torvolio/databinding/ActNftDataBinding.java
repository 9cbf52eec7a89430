/*
 * Wraps the views of the act_nft_data layout so callers reach eleven child views through typed
 * fields instead of repeated id lookups. Callers either inflate the layout, which hands the new
 * tree to bind, or call bind on a tree they already hold. bind resolves every required id in a
 * fixed order, stops at the first one it cannot find and throws with that view's resource name, so
 * a returned binding holds no null field. The RelativeLayout root is kept private and exposed
 * through getRoot.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.torvolio.R;
import io.torvolio.utils.refresh.ArrowRefreshLayout;

public final class ActNftDataBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind; it is reached through getRoot, whose return type is
   * already narrowed to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cdBtc;

  @NonNull
  public final ImageView imgBtc;

  @NonNull
  public final TextView itemTvBtcName;

  @NonNull
  public final TextView itemTvMode;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final LinearLayout llToDateil;

  @NonNull
  public final RecyclerView recyclerNft;

  @NonNull
  public final ArrowRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout titleRl;

  @NonNull
  public final TextView tvErc;

  @NonNull
  public final TextView tvId;

  /**
   * Private, so bind is the only way to create an instance, which is what backs the NonNull marks
   * on every field.
   */
  private ActNftDataBinding(@NonNull RelativeLayout rootView, @NonNull CardView cdBtc,
      @NonNull ImageView imgBtc, @NonNull TextView itemTvBtcName, @NonNull TextView itemTvMode,
      @NonNull ImageView ivCopy, @NonNull LinearLayout llToDateil,
      @NonNull RecyclerView recyclerNft, @NonNull ArrowRefreshLayout refreshLayout,
      @NonNull LinearLayout titleRl, @NonNull TextView tvErc, @NonNull TextView tvId) {
    this.rootView = rootView;
    this.cdBtc = cdBtc;
    this.imgBtc = imgBtc;
    this.itemTvBtcName = itemTvBtcName;
    this.itemTvMode = itemTvMode;
    this.ivCopy = ivCopy;
    this.llToDateil = llToDateil;
    this.recyclerNft = recyclerNft;
    this.refreshLayout = refreshLayout;
    this.titleRl = titleRl;
    this.tvErc = tvErc;
    this.tvId = tvId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActNftDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActNftDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the inflater uses parent only to
    // build matching layout params and returns the layout's own root rather than the parent;
    // attaching is then done by hand below.
    View root = inflater.inflate(R.layout.act_nft_data, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with null this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActNftDataBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cd_btc;
      // findChildViewById searches the views below the root, not the root itself, and returns null
      // rather than throwing when nothing matches.
      CardView cdBtc = ViewBindings.findChildViewById(rootView, id);
      if (cdBtc == null) {
        // Leaves the labeled block with id still set to cd_btc, so the code after the block
        // reports exactly this view; the lookups after it are never attempted.
        break missingId;
      }

      id = R.id.img_btc;
      ImageView imgBtc = ViewBindings.findChildViewById(rootView, id);
      if (imgBtc == null) {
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

      id = R.id.iv_copy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.ll_to_dateil;
      LinearLayout llToDateil = ViewBindings.findChildViewById(rootView, id);
      if (llToDateil == null) {
        break missingId;
      }

      id = R.id.recycler_nft;
      RecyclerView recyclerNft = ViewBindings.findChildViewById(rootView, id);
      if (recyclerNft == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      ArrowRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_rl;
      LinearLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      id = R.id.tv_erc;
      TextView tvErc = ViewBindings.findChildViewById(rootView, id);
      if (tvErc == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new ActNftDataBinding((RelativeLayout) rootView, cdBtc, imgBtc, itemTvBtcName,
          itemTvMode, ivCopy, llToDateil, recyclerNft, refreshLayout, titleRl, tvErc, tvId);
    }
    // getResourceName turns the numeric id into its "package:type/name" form, so if cd_btc is
    // found but img_btc is not, the message ends in "id/img_btc" and names the view to look for in
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
