/*
 * Binds MyLpRecodeFragment's four views by id and routes clicks on tv_delete to the fragment's
 * onClick. The click listener is a DebouncingOnClickListener, which drops a click that comes in
 * quick succession after another one. unbind clears the fields and removes the listener, so the
 * view no longer calls into the fragment.
 */
package io.torvolio.view.activity.fragment.flow;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.torvolio.R;
import io.torvolio.utils.refresh.ArrowRefreshLayout;

public class MyLpRecodeFragment_ViewBinding implements Unbinder {
  private MyLpRecodeFragment target;

  /**
   * Keeps the tv_delete view so unbind can remove its click listener.
   */
  private View view7f08053b;

  @UiThread
  public MyLpRecodeFragment_ViewBinding(final MyLpRecodeFragment target, View source) {
    this.target = target;

    View view;
    target.recycler_recode = Utils.findRequiredViewAsType(source, R.id.recycler_datail, "field 'recycler_recode'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", ArrowRefreshLayout.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    // Looked up once and used both for the field and for the click listener, so both refer to the
    // same view.
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tv_delete' and method 'onClick'");
    target.tv_delete = Utils.castView(view, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    view7f08053b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLpRecodeFragment target = this.target;
    // Unbinding twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_recode = null;
    target.mRefreshLayout = null;
    target.ll_empty = null;
    target.tv_delete = null;

    // Removes the listener so the view no longer holds a reference back to the fragment.
    view7f08053b.setOnClickListener(null);
    view7f08053b = null;
  }
}
