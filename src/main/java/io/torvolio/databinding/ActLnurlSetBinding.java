/*
 * Binds the act_lnurl_set layout, rooted in a LinearLayout, to six views: two FrameLayout
 * containers, two TextViews, a TabLayout and a ViewPager. inflate loads the layout without
 * attaching it, adds it to a parent only on request, and passes the root to bind. bind resolves
 * the six ids in a fixed order and builds the binding once all are found. Otherwise it throws a
 * NullPointerException naming the first id that was not found.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import io.torvolio.R;

public final class ActLnurlSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Views found under fl_manage_container and fl_UnManage_container. The ids differ in letter
   * case, and resource ids are case-sensitive, so each must be spelled exactly as in the layout.
   */
  @NonNull
  public final FrameLayout flManageContainer;

  @NonNull
  public final FrameLayout flUnManageContainer;

  /**
   * tablayout_deal and viewpager_deal are also the id names bound in ActKlineBinding. Each binding
   * resolves them only inside its own root, so the two never share views.
   */
  @NonNull
  public final TabLayout tablayoutDeal;

  @NonNull
  public final TextView tvManageChannel;

  @NonNull
  public final TextView tvUnManageChannel;

  @NonNull
  public final ViewPager viewpagerDeal;

  /**
   * Private, so every instance comes from bind after all six lookups succeeded. The argument order
   * must match the call in bind.
   */
  private ActLnurlSetBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flManageContainer, @NonNull FrameLayout flUnManageContainer,
      @NonNull TabLayout tablayoutDeal, @NonNull TextView tvManageChannel,
      @NonNull TextView tvUnManageChannel, @NonNull ViewPager viewpagerDeal) {
    this.rootView = rootView;
    this.flManageContainer = flManageContainer;
    this.flUnManageContainer = flUnManageContainer;
    this.tablayoutDeal = tablayoutDeal;
    this.tvManageChannel = tvManageChannel;
    this.tvUnManageChannel = tvUnManageChannel;
    this.viewpagerDeal = viewpagerDeal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLnurlSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLnurlSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root. A non-null parent still
    // supplies that root's LayoutParams.
    View root = inflater.inflate(R.layout.act_lnurl_set, parent, false);
    // When true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLnurlSetBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing ends the block and is reported.
    int id;
    missingId: {
      // id holds the current lookup. For example, if the two containers and tablayout_deal are
      // found but tv_manage_channel is not, the break leaves id at R.id.tv_manage_channel. The
      // message then names it even if later ids are also missing.
      id = R.id.fl_manage_container;
      FrameLayout flManageContainer = ViewBindings.findChildViewById(rootView, id);
      if (flManageContainer == null) {
        break missingId;
      }

      id = R.id.fl_UnManage_container;
      FrameLayout flUnManageContainer = ViewBindings.findChildViewById(rootView, id);
      if (flUnManageContainer == null) {
        break missingId;
      }

      id = R.id.tablayout_deal;
      TabLayout tablayoutDeal = ViewBindings.findChildViewById(rootView, id);
      if (tablayoutDeal == null) {
        break missingId;
      }

      id = R.id.tv_manage_channel;
      TextView tvManageChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvManageChannel == null) {
        break missingId;
      }

      id = R.id.tv_unManage_channel;
      TextView tvUnManageChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvUnManageChannel == null) {
        break missingId;
      }

      id = R.id.viewpager_deal;
      ViewPager viewpagerDeal = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerDeal == null) {
        break missingId;
      }

      // Runs only when all six views exist. The LinearLayout cast throws a ClassCastException if
      // the root is of another type.
      return new ActLnurlSetBinding((LinearLayout) rootView, flManageContainer,
          flUnManageContainer, tablayoutDeal, tvManageChannel, tvUnManageChannel, viewpagerDeal);
    }
    // Gives the full resource name, for example "io.torvolio:id/viewpager_deal", for the first id
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException leaves the caller with no binding at all, so any missing view fails
    // at bind time rather than later on field use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
