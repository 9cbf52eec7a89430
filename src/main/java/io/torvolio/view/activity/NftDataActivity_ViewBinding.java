/*
 * Connects NftDataActivity's annotated fields to views looked up in a root view, and sends clicks
 * on tv_id, ll_to_dateil and iv_copy to target.onClick through debouncing listeners. The
 * constructor must run after the activity's layout is set. unbind reverses every binding once, and
 * a second call throws.
 */
package io.torvolio.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.torvolio.R;
import io.torvolio.utils.refresh.ArrowRefreshLayout;

public class NftDataActivity_ViewBinding implements Unbinder {
  private NftDataActivity target;

  private View tvIdClickView;

  private View llToDateilClickView;

  private View ivCopyClickView;

  /**
   * Uses the window's decor view as the root, so the content view must already be set or the
   * required lookups fail.
   */
  public NftDataActivity_ViewBinding(NftDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NftDataActivity_ViewBinding(final NftDataActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException when the id is absent or the view has
    // another type.
    target.recycler_nft = Utils.findRequiredViewAsType(source, R.id.recycler_nft, "field 'recycler_nft'", RecyclerView.class);
    target.item_tv_btcName = Utils.findRequiredViewAsType(source, R.id.item_tv_btcName, "field 'item_tv_btcName'", TextView.class);
    // tv_id is both a field and a click source, so it is found once, cast, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_id, "field 'tv_id' and method 'onClick'");
    target.tv_id = Utils.castView(view, R.id.tv_id, "field 'tv_id'", TextView.class);
    tvIdClickView = view;
    // The debouncing listener drops a click that arrives right after another, so a quick double
    // tap is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_erc = Utils.findRequiredViewAsType(source, R.id.tv_erc, "field 'tv_erc'", TextView.class);
    target.img_btc = Utils.findRequiredViewAsType(source, R.id.img_btc, "field 'img_btc'", ImageView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", ArrowRefreshLayout.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    // ll_to_dateil has no field; the view is kept only so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.ll_to_dateil, "method 'onClick'");
    llToDateilClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_copy, "method 'onClick'");
    ivCopyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NftDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_nft = null;
    target.item_tv_btcName = null;
    target.tv_id = null;
    target.tv_erc = null;
    target.img_btc = null;
    target.mRefreshLayout = null;
    target.ll_empty = null;

    // Clearing the listeners stops the views from holding a reference to the activity.
    tvIdClickView.setOnClickListener(null);
    tvIdClickView = null;
    llToDateilClickView.setOnClickListener(null);
    llToDateilClickView = null;
    ivCopyClickView.setOnClickListener(null);
    ivCopyClickView = null;
  }
}
