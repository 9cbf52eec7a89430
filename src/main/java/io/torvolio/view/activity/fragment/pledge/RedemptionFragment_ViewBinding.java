/*
 * Connects RedemptionFragment's bound fields and its withdraw click handler to the views of its
 * inflated layout, and disconnects them again. The constructor looks up the recycler, the refresh
 * layout and the empty text by id, failing if any of them is missing or of the wrong type. It
 * sends taps on tv_Withdraw to target.onClick through a debouncing listener.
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

public class RedemptionFragment_ViewBinding implements Unbinder {
  private RedemptionFragment target;

  private View tvWithdrawView;

  public RedemptionFragment_ViewBinding(final RedemptionFragment target, View source) {
    this.target = target;

    View view;
    target.recycler_depostit_datail = Utils.findRequiredViewAsType(source, R.id.recycler_depostit_datail, "field 'recycler_depostit_datail'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mRefreshLayout'", ArrowRefreshLayout.class);
    target.tv_data_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_data_empty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_Withdraw, "method 'onClick'");
    tvWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RedemptionFragment target = this.target;
    // target is nulled just below, so calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_depostit_datail = null;
    target.mRefreshLayout = null;
    target.tv_data_empty = null;

    // Removing the listener stops a late tap from reaching a fragment whose bound fields are now
    // null.
    tvWithdrawView.setOnClickListener(null);
    tvWithdrawView = null;
  }
}
