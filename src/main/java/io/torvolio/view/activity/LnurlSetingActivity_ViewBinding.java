/*
 * Connects LnurlSetingActivity to its layout. The constructor finds each required view by id under
 * a root view, stores it in the activity's fields, and attaches debounced click listeners to the
 * two toggles and the back button, all forwarding to onClick. unbind reverses this and can run
 * only once.
 */
package io.torvolio.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import io.torvolio.R;

public class LnurlSetingActivity_ViewBinding implements Unbinder {
  private LnurlSetingActivity target;

  private View tvManageChannelView;
  private View tvUnManageChannelView;
  private View imgBackView;

  public LnurlSetingActivity_ViewBinding(LnurlSetingActivity target) {
    // Uses the window's decor view as the root, so it works only after the activity's content view
    // has been set.
    this(target, target.getWindow().getDecorView());
  }

  public LnurlSetingActivity_ViewBinding(final LnurlSetingActivity target, View source) {
    this.target = target;

    target.tabLayout_deal = Utils.findRequiredViewAsType(source, R.id.tablayout_deal, "field 'tabLayout_deal'", TabLayout.class);
    target.viewPager_deal = Utils.findRequiredViewAsType(source, R.id.viewpager_deal, "field 'viewPager_deal'", ViewPager.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.title, "field 'tv_title'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    View view;
    // findRequiredView throws if the id is missing, and the description string names the field and
    // method in that error. castView then casts the same lookup for the field.
    view = Utils.findRequiredView(source, R.id.tv_manage_channel, "field 'tv_manage_channel' and method 'onClick'");
    target.tv_manage_channel = Utils.castView(view, R.id.tv_manage_channel, "field 'tv_manage_channel'", TextView.class);
    tvManageChannelView = view;
    // The debouncing listener ignores a second click on any debounced view until the main thread's
    // next pass, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_unManage_channel, "field 'tv_unManage_channel' and method 'onClick'");
    target.tv_unManage_channel = Utils.castView(view, R.id.tv_unManage_channel, "field 'tv_unManage_channel'", TextView.class);
    tvUnManageChannelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.fl_manage_container = Utils.findRequiredViewAsType(source, R.id.fl_manage_container, "field 'fl_manage_container'", FrameLayout.class);
    target.fl_UnManage_container = Utils.findRequiredViewAsType(source, R.id.fl_UnManage_container, "field 'fl_UnManage_container'", FrameLayout.class);
    // The back button has no field. It is kept in imgBackView only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LnurlSetingActivity target = this.target;
    // target is cleared before anything else, so a second unbind fails here instead of clearing
    // things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout_deal = null;
    target.viewPager_deal = null;
    target.tv_title = null;
    target.tv_right = null;
    target.tv_manage_channel = null;
    target.tv_unManage_channel = null;
    target.fl_manage_container = null;
    target.fl_UnManage_container = null;

    // Removing the listeners drops the anonymous classes' hold on the activity.
    tvManageChannelView.setOnClickListener(null);
    tvManageChannelView = null;
    tvUnManageChannelView.setOnClickListener(null);
    tvUnManageChannelView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
