/*
 * Connects three views of the earnings-balance record screen to fields of
 * EarningsBalanceRecodeActivity, sends clicks on tv_get to its onClick, and reverses both in
 * unbind. ButterKnife.bind in the activity's init creates it, so the fields are set before
 * setAdapterList and showLoadingRefresh use them.
 */
package io.torvolio.view.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.torvolio.R;
import io.torvolio.utils.refresh.ArrowRefreshLayout;

public class EarningsBalanceRecodeActivity_ViewBinding implements Unbinder {
  private EarningsBalanceRecodeActivity target;

  private View tvGetView;

  @UiThread
  public EarningsBalanceRecodeActivity_ViewBinding(EarningsBalanceRecodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EarningsBalanceRecodeActivity_ViewBinding(final EarningsBalanceRecodeActivity target,
      View source) {
    this.target = target;

    View view;
    target.recycler_recode = Utils.findRequiredViewAsType(source, R.id.recycler_datail, "field 'recycler_recode'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", ArrowRefreshLayout.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    // tv_get has no field in the activity, so its view is kept in tvGetView only to detach the
    // listener later.
    view = Utils.findRequiredView(source, R.id.tv_get, "method 'onClick'");
    tvGetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EarningsBalanceRecodeActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_recode = null;
    // From here on mRefreshLayout is null in the activity, which is why setRefreshLayout checks it
    // before use.
    target.mRefreshLayout = null;
    target.ll_empty = null;

    tvGetView.setOnClickListener(null);
    tvGetView = null;
  }
}
