/*
 * Binds the dia_un_manage_channel_in_out layout to final fields. The layout has a LinearLayout
 * root with an ImageView, a Material TabLayout and a ViewPager. inflate inflates the layout and
 * hands its root to bind, which looks up the three IDs in order and throws a NullPointerException
 * naming the first one absent. This class does not link the TabLayout to the ViewPager or give the
 * pager an adapter.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import io.torvolio.R;

public final class DiaUnManageChannelInOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TabLayout tablayoutDeal;

  @NonNull
  public final ViewPager viewpagerDeal;

  private DiaUnManageChannelInOutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgClose, @NonNull TabLayout tablayoutDeal,
      @NonNull ViewPager viewpagerDeal) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.tablayoutDeal = tablayoutDeal;
    this.viewpagerDeal = viewpagerDeal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaUnManageChannelInOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, or addView throws a NullPointerException.
   */
  @NonNull
  public static DiaUnManageChannelInOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the root itself; the parent still supplies
    // LayoutParams, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.dia_un_manage_channel_in_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaUnManageChannelInOutBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out past the return. With both img_close and viewpager_deal absent,
    // img_close is the one reported.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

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

      // The cast requires the layout's root element to be a LinearLayout, or it throws a
      // ClassCastException.
      return new DiaUnManageChannelInOutBinding((LinearLayout) rootView, imgClose, tablayoutDeal,
          viewpagerDeal);
    }
    // id still holds the failed lookup's ID, and getResourceName turns it into package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
