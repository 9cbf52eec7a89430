/*
 * Binds the channel in/out dialog's views with Butter Knife. The constructor finds the tab layout
 * and view pager by id and stores them in the dialog's fields. It also routes taps on the close
 * image to the dialog's onClick through a debouncing listener. unbind undoes all of this and may
 * run only once, because it nulls the target it checks.
 */
package io.torvolio.utils.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import io.torvolio.R;

public class UnManageChannelInAndOutDIalog_ViewBinding implements Unbinder {
  private UnManageChannelInAndOutDIalog target;

  private View viewImgClose;

  @UiThread
  public UnManageChannelInAndOutDIalog_ViewBinding(UnManageChannelInAndOutDIalog target) {
    // With no explicit root, the dialog window's decor view is searched, so the dialog must
    // already have a window when this is called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnManageChannelInAndOutDIalog_ViewBinding(final UnManageChannelInAndOutDIalog target,
      View source) {
    this.target = target;

    // A required lookup throws if the id is missing or the view has another type, and the quoted
    // text names the field in that error.
    target.tabLayout_deal = Utils.findRequiredViewAsType(source, R.id.tablayout_deal, "field 'tabLayout_deal'", TabLayout.class);
    target.viewPager_deal = Utils.findRequiredViewAsType(source, R.id.viewpager_deal, "field 'viewPager_deal'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onClick'");
    viewImgClose = view;
    // The debouncing listener filters rapid repeat taps before forwarding one to the dialog's
    // onClick.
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
    UnManageChannelInAndOutDIalog target = this.target;
    // A second unbind fails here because the first one cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout_deal = null;
    target.viewPager_deal = null;

    viewImgClose.setOnClickListener(null);
    viewImgClose = null;
  }
}
