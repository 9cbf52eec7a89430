/*
 * Connects DepositFragment's bound fields and click handler to the views of its inflated layout,
 * and disconnects them again. The constructor looks up the recycler, the refresh layout and the
 * empty text by id and fails if any of them is missing or of the wrong type. It then sends taps on
 * tv_deposit to target.onClick through a debouncing listener.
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

public class DepositFragment_ViewBinding implements Unbinder {
  private DepositFragment target;

  private View tvDepositView;

  public DepositFragment_ViewBinding(final DepositFragment target, View source) {
    this.target = target;

    View view;
    target.recycler_datail = Utils.findRequiredViewAsType(source, R.id.recycler_datail, "field 'recycler_datail'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mRefreshLayout'", ArrowRefreshLayout.class);
    target.tv_data_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_data_empty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_deposit, "method 'onClick'");
    tvDepositView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DepositFragment target = this.target;
    // target is nulled below, so a second unbind throws here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_datail = null;
    target.mRefreshLayout = null;
    target.tv_data_empty = null;

    // The listener is removed as well as the field cleared, so a later tap can no longer call into
    // the fragment.
    tvDepositView.setOnClickListener(null);
    tvDepositView = null;
  }
}
