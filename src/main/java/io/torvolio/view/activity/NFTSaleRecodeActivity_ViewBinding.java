/*
 * Binds NFTSaleRecodeActivity's two annotated fields, the empty-state layout and the record list,
 * to views in its layout. There are no click handlers. unbind nulls both fields and throws if
 * called a second time.
 */
package io.torvolio.view.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.torvolio.R;

public class NFTSaleRecodeActivity_ViewBinding implements Unbinder {
  private NFTSaleRecodeActivity target;

  public NFTSaleRecodeActivity_ViewBinding(NFTSaleRecodeActivity target) {
    // The one-argument form searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public NFTSaleRecodeActivity_ViewBinding(NFTSaleRecodeActivity target, View source) {
    this.target = target;

    // Throws if either id is missing from act_buy_nft_recode or is not of the declared type.
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.mrecycler_recode = Utils.findRequiredViewAsType(source, R.id.recycler_recode, "field 'mrecycler_recode'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NFTSaleRecodeActivity target = this.target;
    // target is nulled on the first unbind, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_empty = null;
    target.mrecycler_recode = null;
  }
}
