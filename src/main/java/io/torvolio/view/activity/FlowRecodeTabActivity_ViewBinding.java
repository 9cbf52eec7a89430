/*
 * Connects the tab activity's two view fields to views in its layout, and clears them again.
 * Binding looks up each id as a required view of the expected type; unbind sets the fields to
 * null.
 */
package io.torvolio.view.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import io.torvolio.R;

public class FlowRecodeTabActivity_ViewBinding implements Unbinder {
  private FlowRecodeTabActivity target;

  public FlowRecodeTabActivity_ViewBinding(FlowRecodeTabActivity target) {
    // With no explicit root, the window's decor view is searched, which covers the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public FlowRecodeTabActivity_ViewBinding(FlowRecodeTabActivity target, View source) {
    this.target = target;

    target.tabLayout_shouye = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout_shouye'", TabLayout.class);
    target.viewPager_shouye = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager_shouye'", ViewPager.class);
  }

  @Override
  public void unbind() {
    FlowRecodeTabActivity target = this.target;
    // Nulling target below makes a second unbind throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout_shouye = null;
    target.viewPager_shouye = null;
  }
}
