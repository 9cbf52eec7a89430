/*
 * Implements the ButterKnife bindings for UnmanagedFragment: it looks up the two text views and
 * the list by ID, and sends rl_channel clicks to the fragment's onClick through a debouncing
 * listener. unbind reverses this by clearing the fields and the click listener.
 */
package io.torvolio.view.activity.fragment.mainassets;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.torvolio.R;

public class UnmanagedFragment_ViewBinding implements Unbinder {
  private UnmanagedFragment target;

  private View view7f0803c8;

  public UnmanagedFragment_ViewBinding(final UnmanagedFragment target, View source) {
    this.target = target;

    View view;
    target.tv_channel_amonut = Utils.findRequiredViewAsType(source, R.id.tv_channel_amonut, "field 'tv_channel_amonut'", TextView.class);
    target.mTv_rate = Utils.findRequiredViewAsType(source, R.id.tv_channel_usd, "field 'mTv_rate'", TextView.class);
    target.recycler_channel = Utils.findRequiredViewAsType(source, R.id.recycler_channel, "field 'recycler_channel'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_channel, "method 'onClick'");
    view7f0803c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UnmanagedFragment target = this.target;
    // A second unbind finds target already null and throws, because the first call clears it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_channel_amonut = null;
    target.mTv_rate = null;
    target.recycler_channel = null;

    // The listener is removed before the stored view reference is dropped, so the view no longer
    // holds the fragment.
    view7f0803c8.setOnClickListener(null);
    view7f0803c8 = null;
  }
}
