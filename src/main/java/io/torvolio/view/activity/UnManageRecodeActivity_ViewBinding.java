/*
 * Binds UnManageRecodeActivity's annotated fields and back-button handler to views found by id,
 * and undoes this on unbind. The one-argument constructor searches the window's decor view. Each
 * lookup throws if the view is missing or has the wrong type. Clicks on img_back go through a
 * debouncing listener to target.onClick. unbind clears the fields and the listener, and a second
 * call throws.
 */
package io.torvolio.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import io.torvolio.R;

public class UnManageRecodeActivity_ViewBinding implements Unbinder {
  private UnManageRecodeActivity target;

  /**
   * Keeps the back button view so that unbind can remove its listener.
   */
  private View view7f0801f6;

  public UnManageRecodeActivity_ViewBinding(UnManageRecodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UnManageRecodeActivity_ViewBinding(final UnManageRecodeActivity target, View source) {
    this.target = target;

    View view;
    target.tabLayout_deal = Utils.findRequiredViewAsType(source, R.id.tablayout_deal, "field 'tabLayout_deal'", TabLayout.class);
    target.viewPager_deal = Utils.findRequiredViewAsType(source, R.id.viewpager_deal, "field 'viewPager_deal'", ViewPager.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.title, "field 'tv_title'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    view7f0801f6 = view;
    // The ButterKnife debouncing listener ignores a repeat click that arrives before the earlier
    // one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    UnManageRecodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null marks the bindings as cleared, so a later unbind fails at the check
    // above.
    this.target = null;

    target.tabLayout_deal = null;
    target.viewPager_deal = null;
    target.tv_title = null;
    target.tv_right = null;

    view7f0801f6.setOnClickListener(null);
    view7f0801f6 = null;
  }
}
