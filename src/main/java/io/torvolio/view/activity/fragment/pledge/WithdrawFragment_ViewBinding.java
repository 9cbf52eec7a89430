/*
 * Connects WithdrawFragment's annotated fields and click handler to the views of an inflated
 * layout. The constructor looks up each id through the ButterKnife helpers and wraps clicks on
 * tv_withdraw in a debounced listener that calls target.onClick. unbind nulls those fields and
 * removes the listener.
 */
package io.torvolio.view.activity.fragment.pledge;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.torvolio.R;
import io.torvolio.utils.refresh.ArrowRefreshLayout;

public class WithdrawFragment_ViewBinding implements Unbinder {
  private WithdrawFragment target;

  private View tvWithdrawView;

  public WithdrawFragment_ViewBinding(final WithdrawFragment target, View source) {
    this.target = target;

    View view;
    target.recycler_datail = Utils.findRequiredViewAsType(source, R.id.recycler_datail, "field 'recycler_datail'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mRefreshLayout'", ArrowRefreshLayout.class);
    target.tv_data_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_data_empty'", TextView.class);
    // Kept in a field so unbind can detach the click listener from this exact view.
    view = Utils.findRequiredView(source, R.id.tv_withdraw, "method 'onClick'");
    tvWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawFragment target = this.target;
    // target is set to null just below, so a second unbind call fails here instead of silently
    // clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_datail = null;
    target.mRefreshLayout = null;
    target.tv_data_empty = null;

    tvWithdrawView.setOnClickListener(null);
    tvWithdrawView = null;
  }
}
