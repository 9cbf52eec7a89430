/*
 * Connects a BtcAddRessListActivity to its list, address text and own-address row, and releases
 * them on unbind. rl_address1 and tv_collection get debouncing listeners that forward to the
 * activity's onClick, which branches on the view id. The two view fields here exist so that
 * unbind, allowed once, can detach those listeners.
 */
package io.torvolio.view.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.torvolio.R;

public class BtcAddRessListActivity_ViewBinding implements Unbinder {
  private BtcAddRessListActivity target;

  /**
   * Kept only so unbind can remove the listener from rl_address1; view7f080525 does the same for
   * tv_collection.
   */
  private View view7f0803c2;

  private View view7f080525;

  public BtcAddRessListActivity_ViewBinding(BtcAddRessListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BtcAddRessListActivity_ViewBinding(final BtcAddRessListActivity target, View source) {
    this.target = target;

    View view;
    target.mRecycler_address_list = Utils.findRequiredViewAsType(source, R.id.recycler_address_list, "field 'mRecycler_address_list'", RecyclerView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    // Looked up once, then cast, since rl_address1 is both a field and a click target.
    view = Utils.findRequiredView(source, R.id.rl_address1, "field 'rl_address1' and method 'onClick'");
    target.rl_address1 = Utils.castView(view, R.id.rl_address1, "field 'rl_address1'", RelativeLayout.class);
    view7f0803c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collection, "method 'onClick'");
    view7f080525 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BtcAddRessListActivity target = this.target;
    // A second unbind throws here, as target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler_address_list = null;
    target.tv_address = null;
    target.rl_address1 = null;

    view7f0803c2.setOnClickListener(null);
    view7f0803c2 = null;
    view7f080525.setOnClickListener(null);
    view7f080525 = null;
  }
}
