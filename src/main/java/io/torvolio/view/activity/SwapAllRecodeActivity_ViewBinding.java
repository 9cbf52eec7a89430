/*
 * Binds SwapAllRecodeActivity's tab layout, pager, spinner, title and right-hand text views from a
 * root view, and sends img_back clicks through a debounced listener to target.onClick. unbind
 * clears all of this and may run only once.
 */
package io.torvolio.view.activity;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import io.torvolio.R;

public class SwapAllRecodeActivity_ViewBinding implements Unbinder {
  private SwapAllRecodeActivity target;

  /**
   * Kept so unbind can detach the img_back listener.
   */
  private View view7f0801f6;

  public SwapAllRecodeActivity_ViewBinding(SwapAllRecodeActivity target) {
    // The decor view serves as the root, so each id is looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public SwapAllRecodeActivity_ViewBinding(SwapAllRecodeActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source.
    target.tabLayout_deal = Utils.findRequiredViewAsType(source, R.id.tablayout_deal, "field 'tabLayout_deal'", TabLayout.class);
    target.viewPager_deal = Utils.findRequiredViewAsType(source, R.id.viewpager_deal, "field 'viewPager_deal'", ViewPager.class);
    target.tv_sp_tokenName = Utils.findRequiredViewAsType(source, R.id.tv_sp_tokenName, "field 'tv_sp_tokenName'", Spinner.class);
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
  public void unbind() {
    SwapAllRecodeActivity target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout_deal = null;
    target.viewPager_deal = null;
    target.tv_sp_tokenName = null;
    target.tv_title = null;
    target.tv_right = null;

    // The listener is removed before its reference is dropped, so img_back no longer calls into
    // the activity.
    view7f0801f6.setOnClickListener(null);
    view7f0801f6 = null;
  }
}
