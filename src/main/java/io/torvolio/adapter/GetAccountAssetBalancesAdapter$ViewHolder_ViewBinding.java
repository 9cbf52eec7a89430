/*
 * Fills the four ButterKnife-annotated views of GetAccountAssetBalancesAdapter.ViewHolder from a
 * row view, and clears them on unbind. The holder's constructor triggers it through
 * ButterKnife.bind, and unbind may run only once.
 */
package io.torvolio.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.torvolio.R;

public class GetAccountAssetBalancesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GetAccountAssetBalancesAdapter.ViewHolder target;

  public GetAccountAssetBalancesAdapter$ViewHolder_ViewBinding(
      GetAccountAssetBalancesAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing from the layout or the view has another type. The
    // quoted field name labels that error.
    target.mTv_1 = Utils.findRequiredViewAsType(source, R.id.tv_nft, "field 'mTv_1'", TextView.class);
    target.mtv_nftNum = Utils.findRequiredViewAsType(source, R.id.tv_nftNum, "field 'mtv_nftNum'", TextView.class);
    target.mIv_nft_logo = Utils.findRequiredViewAsType(source, R.id.iv_nft_logo, "field 'mIv_nft_logo'", ImageView.class);
    target.cv_logo = Utils.findRequiredViewAsType(source, R.id.cv_logo, "field 'cv_logo'", CardView.class);
  }

  @Override
  public void unbind() {
    GetAccountAssetBalancesAdapter.ViewHolder target = this.target;
    // Guards against a second unbind, which would otherwise run on bindings that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the holder from referencing the row's views.
    target.mTv_1 = null;
    target.mtv_nftNum = null;
    target.mIv_nft_logo = null;
    target.cv_logo = null;
  }
}
