/*
 * Connects ManagedChannelActivity's tab layout, pager, title and right-hand text fields to views
 * found under the given root. Clicks on the back image go to the activity's onClick. unbind nulls
 * those fields and removes the click listener, and it throws if it is called twice.
 */
package io.torvolio.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import io.torvolio.R;

public class ManagedChannelActivity_ViewBinding implements Unbinder {
  private ManagedChannelActivity target;

  /**
   * Holds the back view so that unbind can clear its listener.
   */
  private View view7f09032f;

  @UiThread
  public ManagedChannelActivity_ViewBinding(ManagedChannelActivity target) {
    // Uses the window's decor view as the root, so views are looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagedChannelActivity_ViewBinding(final ManagedChannelActivity target, View source) {
    this.target = target;

    View view;

    // Each lookup is required: a missing id or a view of the wrong type makes binding fail at once
    // instead of leaving a null field.
    target.tabLayout_deal = Utils.findRequiredViewAsType(source, R.id.tablayout_deal, "field 'tabLayout_deal'", TabLayout.class);
    target.viewPager_deal = Utils.findRequiredViewAsType(source, R.id.viewpager_deal, "field 'viewPager_deal'", ViewPager.class);

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.title, "field 'tv_title'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    view7f09032f = view;
    // The debouncing listener ignores a click that follows another too quickly, so a fast double
    // tap calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagedChannelActivity target = this.target;
    // Calling unbind again after the fields are cleared throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.tabLayout_deal = null;
    target.viewPager_deal = null;

    target.tv_title = null;
    target.tv_right = null;
    view7f09032f.setOnClickListener(null);
    view7f09032f = null;
  }
}
