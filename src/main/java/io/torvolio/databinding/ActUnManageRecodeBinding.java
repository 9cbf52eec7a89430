/*
 * Wraps the act_un_manage_recode layout: a LinearLayout root that must contain a TabLayout with id
 * tablayout_deal and a ViewPager with id viewpager_deal. The inflate methods create the tree and
 * pass its root to bind. bind finds both children and returns the binding, or throws an exception
 * naming the first id it could not find. The tab strip and the pager are exposed as separate final
 * fields, and nothing here connects them.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import io.torvolio.R;

public final class ActUnManageRecodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tablayoutDeal;

  @NonNull
  public final ViewPager viewpagerDeal;

  private ActUnManageRecodeBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tablayoutDeal, @NonNull ViewPager viewpagerDeal) {
    this.rootView = rootView;
    this.tablayoutDeal = tablayoutDeal;
    this.viewpagerDeal = viewpagerDeal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActUnManageRecodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActUnManageRecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_un_manage_recode, parent, false);
    // parent must be non-null when attaching, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActUnManageRecodeBinding bind(@NonNull View rootView) {
    int id;
    // The TabLayout is checked first, so when both children are absent the message names
    // tablayout_deal.
    missingId: {
      id = R.id.tablayout_deal;
      TabLayout tablayoutDeal = ViewBindings.findChildViewById(rootView, id);
      if (tablayoutDeal == null) {
        break missingId;
      }

      id = R.id.viewpager_deal;
      ViewPager viewpagerDeal = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerDeal == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is some other ViewGroup.
      return new ActUnManageRecodeBinding((LinearLayout) rootView, tablayoutDeal, viewpagerDeal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
