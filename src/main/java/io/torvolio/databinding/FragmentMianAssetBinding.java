/*
 * Wraps a view inflated from R.layout.fragment_mian_asset, whose root must be a LinearLayout, and
 * exposes ten child views as typed final fields, including a RecyclerView and a WebView. Both
 * inflate overloads inflate without attaching and then call bind. bind looks up each child by ID
 * in order and builds the binding only if all are present. Otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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

/**
 * The type Fragment mian asset binding.
 */
public final class FragmentMianAssetBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to LinearLayout, so any other root type causes
   * a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout amoutRl;
  @NonNull
  public final ImageView itemImg;
  @NonNull
  public final TextView itemTvAmonut;
  @NonNull
  public final TextView itemTvBtc;
  @NonNull
  public final TextView itemTvMode;
  @NonNull
  public final LinearLayout llTotal;
  @NonNull
  public final RecyclerView recyclerAssetRecycler;
  @NonNull
  public final TextView tvAssetsGroup;
  @NonNull
  public final TextView tvRate;
  @NonNull
  public final WebView webView;

  /**
   * Only bind calls this, after checking every argument for null, so all fields of a returned
   * binding are non-null.
   */
  private FragmentMianAssetBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout amoutRl, @NonNull ImageView itemImg, @NonNull TextView itemTvAmonut,
      @NonNull TextView itemTvBtc, @NonNull TextView itemTvMode, @NonNull LinearLayout llTotal,
      @NonNull RecyclerView recyclerAssetRecycler, @NonNull TextView tvAssetsGroup,
      @NonNull TextView tvRate, @NonNull WebView webView) {
    this.rootView = rootView;
    this.amoutRl = amoutRl;
    this.itemImg = itemImg;
    this.itemTvAmonut = itemTvAmonut;
    this.itemTvBtc = itemTvBtc;
    this.itemTvMode = itemTvMode;
    this.llTotal = llTotal;
    this.recyclerAssetRecycler = recyclerAssetRecycler;
    this.tvAssetsGroup = tvAssetsGroup;
    this.tvRate = tvRate;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate fragment mian asset binding.
   *
   * @param inflater the inflater
   * @return the fragment mian asset binding
   */
  @NonNull
  public static FragmentMianAssetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from XML are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate fragment mian asset binding.
   *
   * @param inflater   the inflater
   * @param parent     the parent
   * @param attachToParent the attach to parent
   * @return the fragment mian asset binding
   */
  @NonNull
  public static FragmentMianAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the inflated root, not parent, is returned and
    // bound. parent still supplies the LayoutParams type.
    View root = inflater.inflate(R.layout.fragment_mian_asset, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind fragment mian asset binding.
   *
   * @param rootView the root view
   * @return the fragment mian asset binding
   */
  @NonNull
  public static FragmentMianAssetBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so a break leaves it at the first missing ID. Example:
    // if amout_rl and item_img are found but item_tv_amonut is not, id equals R.id.item_tv_amonut
    // when the block exits.
    missingId: {
      id = R.id.amout_rl;
      // Only descendants of rootView are searched, not rootView itself.
      RelativeLayout amoutRl = ViewBindings.findChildViewById(rootView, id);
      if (amoutRl == null) {
        break missingId;
      }

      id = R.id.item_img;
      ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_tv_amonut;
      TextView itemTvAmonut = ViewBindings.findChildViewById(rootView, id);
      if (itemTvAmonut == null) {
        break missingId;
      }

      id = R.id.item_tv_btc;
      TextView itemTvBtc = ViewBindings.findChildViewById(rootView, id);
      if (itemTvBtc == null) {
        break missingId;
      }

      id = R.id.item_tv_mode;
      TextView itemTvMode = ViewBindings.findChildViewById(rootView, id);
      if (itemTvMode == null) {
        break missingId;
      }

      id = R.id.ll_total;
      LinearLayout llTotal = ViewBindings.findChildViewById(rootView, id);
      if (llTotal == null) {
        break missingId;
      }

      id = R.id.recycler_asset_recycler;
      RecyclerView recyclerAssetRecycler = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAssetRecycler == null) {
        break missingId;
      }

      id = R.id.tv_assets_group;
      TextView tvAssetsGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetsGroup == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only after all ten lookups return non-null views.
      return new FragmentMianAssetBinding((LinearLayout) rootView, amoutRl, itemImg, itemTvAmonut,
          itemTvBtc, itemTvMode, llTotal, recyclerAssetRecycler, tvAssetsGroup, tvRate, webView);
    }
    // Converts the numeric ID into its package:id/entry name, so the exception message names the
    // view the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
