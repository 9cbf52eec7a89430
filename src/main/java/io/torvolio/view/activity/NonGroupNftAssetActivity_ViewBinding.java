/*
 * Binds NonGroupNftAssetActivity's three annotated view fields to views in a root view and clears
 * them in unbind, which throws if it is called a second time.
 */
package io.torvolio.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.torvolio.R;

public class NonGroupNftAssetActivity_ViewBinding implements Unbinder {
  private NonGroupNftAssetActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set.
   */
  public NonGroupNftAssetActivity_ViewBinding(NonGroupNftAssetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NonGroupNftAssetActivity_ViewBinding(NonGroupNftAssetActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has a different type.
    target.recycler_nft_recycler = Utils.findRequiredViewAsType(source, R.id.recycler_nft_recycler, "field 'recycler_nft_recycler'", RecyclerView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.rl_other = Utils.findRequiredViewAsType(source, R.id.rl_other, "field 'rl_other'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NonGroupNftAssetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_nft_recycler = null;
    target.ll_empty = null;
    target.rl_other = null;
  }
}
