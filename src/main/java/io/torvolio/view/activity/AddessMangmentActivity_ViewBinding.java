/*
 * Binds AddessMangmentActivity's nine view fields and routes clicks from five views to its
 * onClick. Each of the three address rows is both a field and a click target: it is found once,
 * cast to RelativeLayout, stored in the activity and given a debounced listener. The address and
 * derivation-path text views are plain lookups, while the back and refresh views get listeners
 * only. unbind clears all of this and throws if called twice.
 */
package io.torvolio.view.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.torvolio.R;

public class AddessMangmentActivity_ViewBinding implements Unbinder {
  private AddessMangmentActivity target;

  private View view7f0803c2;

  private View view7f0803c3;

  private View view7f0803c4;

  private View view7f0801f6;

  private View view7f0805e6;

  public AddessMangmentActivity_ViewBinding(AddessMangmentActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AddessMangmentActivity_ViewBinding(final AddessMangmentActivity target, View source) {
    this.target = target;

    View view;
    // The row is looked up once for both uses; castView throws IllegalStateException if the view
    // is not a RelativeLayout, and the quoted text names the field and method in that message.
    view = Utils.findRequiredView(source, R.id.rl_address1, "field 'mRl_address1' and method 'onClick'");
    target.mRl_address1 = Utils.castView(view, R.id.rl_address1, "field 'mRl_address1'", RelativeLayout.class);
    view7f0803c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_address2, "field 'mRl_address2' and method 'onClick'");
    target.mRl_address2 = Utils.castView(view, R.id.rl_address2, "field 'mRl_address2'", RelativeLayout.class);
    view7f0803c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_address3, "field 'mRl_address3' and method 'onClick'");
    target.mRl_address3 = Utils.castView(view, R.id.rl_address3, "field 'mRl_address3'", RelativeLayout.class);
    view7f0803c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Required lookups throw when an id is missing, so all six text views must exist in the
    // layout.
    target.mTv_address1 = Utils.findRequiredViewAsType(source, R.id.tv_address1, "field 'mTv_address1'", TextView.class);
    target.mTv_address2 = Utils.findRequiredViewAsType(source, R.id.tv_address2, "field 'mTv_address2'", TextView.class);
    target.mTv_address3 = Utils.findRequiredViewAsType(source, R.id.tv_address3, "field 'mTv_address3'", TextView.class);
    target.mTv_address_path1 = Utils.findRequiredViewAsType(source, R.id.tv_address_path1, "field 'mTv_address_path1'", TextView.class);
    target.mTv_address_path2 = Utils.findRequiredViewAsType(source, R.id.tv_address_path2, "field 'mTv_address_path2'", TextView.class);
    target.mTv_address_path3 = Utils.findRequiredViewAsType(source, R.id.tv_address_path3, "field 'mTv_address_path3'", TextView.class);
    // Back and refresh have no activity field; only the view is kept here so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    view7f0801f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_refresh, "method 'onClick'");
    view7f0805e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddessMangmentActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRl_address1 = null;
    target.mRl_address2 = null;
    target.mRl_address3 = null;
    target.mTv_address1 = null;
    target.mTv_address2 = null;
    target.mTv_address3 = null;
    target.mTv_address_path1 = null;
    target.mTv_address_path2 = null;
    target.mTv_address_path3 = null;

    // Removing each listener drops the captured activity reference held by these views.
    view7f0803c2.setOnClickListener(null);
    view7f0803c2 = null;
    view7f0803c3.setOnClickListener(null);
    view7f0803c3 = null;
    view7f0803c4.setOnClickListener(null);
    view7f0803c4 = null;
    view7f0801f6.setOnClickListener(null);
    view7f0801f6 = null;
    view7f0805e6.setOnClickListener(null);
    view7f0805e6 = null;
  }
}
