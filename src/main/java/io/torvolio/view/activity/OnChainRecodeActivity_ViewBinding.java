/*
 * Binds OnChainRecodeActivity's tab layout, view pager, title and right-hand text views from a
 * source view into the activity's fields. It also routes clicks on the back image to the
 * activity's onClick through a debouncing listener. The one-argument constructor uses the window's
 * decor view as the source, so the activity's content view must already be set. unbind nulls the
 * fields and detaches the listener, and calling it a second time throws.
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

public class OnChainRecodeActivity_ViewBinding implements Unbinder {
  private OnChainRecodeActivity target;

  /**
   * Holds the back image view only so that unbind can remove its click listener afterwards.
   */
  private View view7f0a01b5;

  @UiThread
  public OnChainRecodeActivity_ViewBinding(OnChainRecodeActivity target) {
    // Looks the views up under the whole decor view, so the ids must exist somewhere in the
    // window's hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnChainRecodeActivity_ViewBinding(final OnChainRecodeActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws with the quoted field name if the id is missing or
    // the view has a different type.
    target.tabLayout_deal = Utils.findRequiredViewAsType(source, R.id.tablayout_deal, "field 'tabLayout_deal'", TabLayout.class);
    target.viewPager_deal = Utils.findRequiredViewAsType(source, R.id.viewpager_deal, "field 'viewPager_deal'", ViewPager.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.title, "field 'tv_title'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    view7f0a01b5 = view;
    // The debouncing listener forwards a click to onClick and drops further taps that arrive too
    // soon after it.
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
    OnChainRecodeActivity target = this.target;
    // Clearing target first means a repeated unbind reaches this exception instead of touching
    // views that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout_deal = null;
    target.viewPager_deal = null;
    target.tv_title = null;
    target.tv_right = null;

    view7f0a01b5.setOnClickListener(null);
    view7f0a01b5 = null;
  }
}
