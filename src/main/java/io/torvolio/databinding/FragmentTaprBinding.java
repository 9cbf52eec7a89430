/*
 * Binds the views of the fragment_tapr layout, whose root is a SwipeRefreshLayout, to typed
 * fields. The inflate methods inflate the layout and pass its root to bind. bind looks up each
 * required child in order, stops at the first absent id and throws with that id's resource name.
 * The swipe-refresh field is not looked up at all but is the root itself, so it and getRoot refer
 * to one object.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.jude.rollviewpager.RollPagerView;

import io.torvolio.R;

public final class FragmentTaprBinding implements ViewBinding {
  /**
   * Same object as swipeRefreshLayout; both are set from the view given to bind.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RollPagerView dealRollBanner;

  /**
   * Found as a child by id, so this scroll view sits inside the refresh layout rather than being
   * the root.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerTaprDetail;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TabLayout taprTabLayout;

  @NonNull
  public final TextView tvAllList;

  @NonNull
  public final TextView tvChain;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final TextView tvFlow;

  @NonNull
  public final TextView tvHotList;

  @NonNull
  public final TextView tvMeAttentionList;

  @NonNull
  public final TextView tvNoMoreData;

  private FragmentTaprBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RollPagerView dealRollBanner, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView recyclerTaprDetail, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TabLayout taprTabLayout, @NonNull TextView tvAllList, @NonNull TextView tvChain,
      @NonNull TextView tvChannel, @NonNull TextView tvFlow, @NonNull TextView tvHotList,
      @NonNull TextView tvMeAttentionList, @NonNull TextView tvNoMoreData) {
    this.rootView = rootView;
    this.dealRollBanner = dealRollBanner;
    this.nestedScrollView = nestedScrollView;
    this.recyclerTaprDetail = recyclerTaprDetail;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.taprTabLayout = taprTabLayout;
    this.tvAllList = tvAllList;
    this.tvChain = tvChain;
    this.tvChannel = tvChannel;
    this.tvFlow = tvFlow;
    this.tvHotList = tvHotList;
    this.tvMeAttentionList = tvMeAttentionList;
    this.tvNoMoreData = tvNoMoreData;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaprBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaprBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the swap binding, attaching is done by a separate addView, so root rather than parent
    // is returned and searched by bind. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tapr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The given view must be a SwipeRefreshLayout, or the casts below throw ClassCastException.
   */
  @NonNull
  public static FragmentTaprBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.deal_roll_banner;
      RollPagerView dealRollBanner = ViewBindings.findChildViewById(rootView, id);
      if (dealRollBanner == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recycler_tapr_detail;
      RecyclerView recyclerTaprDetail = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTaprDetail == null) {
        break missingId;
      }

      // Taken by casting the root instead of by lookup, so no id check guards it. Because the cast
      // sits between lookups, a wrong root class is reported only after deal_roll_banner,
      // nested_scroll_view and recycler_tapr_detail have all been found.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      // This id name mixes underscores and camel case and must match the layout spelling exactly.
      id = R.id.tapr_tabLayout;
      TabLayout taprTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (taprTabLayout == null) {
        break missingId;
      }

      id = R.id.tv_all_list;
      TextView tvAllList = ViewBindings.findChildViewById(rootView, id);
      if (tvAllList == null) {
        break missingId;
      }

      id = R.id.tv_chain;
      TextView tvChain = ViewBindings.findChildViewById(rootView, id);
      if (tvChain == null) {
        break missingId;
      }

      id = R.id.tv_channel;
      TextView tvChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvChannel == null) {
        break missingId;
      }

      id = R.id.tv_flow;
      TextView tvFlow = ViewBindings.findChildViewById(rootView, id);
      if (tvFlow == null) {
        break missingId;
      }

      id = R.id.tv_hot_list;
      TextView tvHotList = ViewBindings.findChildViewById(rootView, id);
      if (tvHotList == null) {
        break missingId;
      }

      id = R.id.tv_me_attention_list;
      TextView tvMeAttentionList = ViewBindings.findChildViewById(rootView, id);
      if (tvMeAttentionList == null) {
        break missingId;
      }

      // Last lookup; once past it, every constructor argument is non-null.
      id = R.id.tv_no_more_data;
      TextView tvNoMoreData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMoreData == null) {
        break missingId;
      }

      // The root cast is repeated for the rootView argument; it cannot fail here, since the same
      // cast already succeeded above.
      return new FragmentTaprBinding((SwipeRefreshLayout) rootView, dealRollBanner, nestedScrollView,
          recyclerTaprDetail, swipeRefreshLayout, taprTabLayout, tvAllList, tvChain, tvChannel,
          tvFlow, tvHotList, tvMeAttentionList, tvNoMoreData);
    }
    // id still holds the lookup that broke out, so the message names the first absent child, for
    // example one ending in id/tv_flow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
