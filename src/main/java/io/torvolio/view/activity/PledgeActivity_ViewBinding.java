/*
 * Binds PledgeActivity's six view fields by looking each one up by id in the source view, failing
 * on a missing or mistyped view; no click listeners are set here. unbind nulls all six fields.
 * Once they are null, the activity's null checks on tv_data_empty and mRefreshLayout keep late
 * network callbacks from touching views.
 */
package io.torvolio.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.torvolio.R;
import io.torvolio.utils.refresh.ArrowRefreshLayout;

public class PledgeActivity_ViewBinding implements Unbinder {
  private PledgeActivity target;

  public PledgeActivity_ViewBinding(PledgeActivity target) {
    // Looks the views up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public PledgeActivity_ViewBinding(PledgeActivity target, View source) {
    this.target = target;

    target.recycler_detail = Utils.findRequiredViewAsType(source, R.id.recycler_detail, "field 'recycler_detail'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mRefreshLayout'", ArrowRefreshLayout.class);
    target.tv_data_empty = Utils.findRequiredViewAsType(source, R.id.tv_data_empty, "field 'tv_data_empty'", TextView.class);
    target.sp_pledge_number = Utils.findRequiredViewAsType(source, R.id.sp_pledge_number, "field 'sp_pledge_number'", Spinner.class);
    target.iv_pledge_logo = Utils.findRequiredViewAsType(source, R.id.iv_pledge_logo, "field 'iv_pledge_logo'", ImageView.class);
    target.recycler_pldge_datail = Utils.findRequiredViewAsType(source, R.id.recycler_pldge_datail, "field 'recycler_pldge_datail'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PledgeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail with IllegalStateException.
    this.target = null;

    target.recycler_detail = null;
    target.mRefreshLayout = null;
    target.tv_data_empty = null;
    target.sp_pledge_number = null;
    target.iv_pledge_logo = null;
    target.recycler_pldge_datail = null;
  }
}
