/*
 * Connects the three views that RegistrationRecodeActivity needs, its empty view, list and refresh
 * layout, and clears them again on unbind. Bind after the layout is set, and unbind only once.
 */
package io.torvolio.view.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.torvolio.R;
import io.torvolio.utils.refresh.ArrowRefreshLayout;

public class RegistrationRecodeActivity_ViewBinding implements Unbinder {
  private RegistrationRecodeActivity target;

  @UiThread
  public RegistrationRecodeActivity_ViewBinding(RegistrationRecodeActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistrationRecodeActivity_ViewBinding(RegistrationRecodeActivity target, View source) {
    this.target = target;

    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.recycler_recode = Utils.findRequiredViewAsType(source, R.id.recycler_datail, "field 'recycler_recode'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", ArrowRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a second unbind throw instead of nulling twice.
    RegistrationRecodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's fields are null, which is why its refresh callback checks
    // mRefreshLayout before use.
    target.llEmpty = null;
    target.recycler_recode = null;
    target.mRefreshLayout = null;
  }
}
