/*
 * Connects OnChainBuyActivity's four view fields to views found under a root view and routes
 * clicks on img_back to the activity's onClick through a debouncing listener. unbind undoes both
 * steps and may run only once.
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

public class OnChainBuyActivity_ViewBinding implements Unbinder {
  private OnChainBuyActivity target;

  private View view7f0801f6;

  @UiThread
  public OnChainBuyActivity_ViewBinding(OnChainBuyActivity target) {
    // Uses the window's decor view as the root, so every bound id may sit anywhere in the
    // activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnChainBuyActivity_ViewBinding(final OnChainBuyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type, and its
    // message names the field.
    target.tabLayout_deal = Utils.findRequiredViewAsType(source, R.id.tablayout_deal, "field 'tabLayout_deal'", TabLayout.class);
    target.viewPager_deal = Utils.findRequiredViewAsType(source, R.id.viewpager_deal, "field 'viewPager_deal'", ViewPager.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.title, "field 'tv_title'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    view7f0801f6 = view;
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
    OnChainBuyActivity target = this.target;
    // A second unbind throws here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout_deal = null;
    target.viewPager_deal = null;
    target.tv_title = null;
    target.tv_right = null;

    // Removing the listener drops the activity reference that the anonymous listener captured.
    view7f0801f6.setOnClickListener(null);
    view7f0801f6 = null;
  }
}
