/*
 * ButterKnife view binding for NftFragment. The constructor finds the three required views and
 * stores them in the fragment's fields, and routes rl_other clicks to onClick through a debouncing
 * listener. unbind clears those fields and the listener.
 */
package io.torvolio.view.activity.fragment.mainassets;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.torvolio.R;

public class NftFragment_ViewBinding implements Unbinder {
  private NftFragment target;

  private View rlOtherView;

  /**
   * findRequiredView and findRequiredViewAsType throw if an id is missing from the layout or has
   * the wrong type, so a missing id fails at bind time.
   */
  public NftFragment_ViewBinding(NftFragment target, View source) {
    this.target = target;

    target.recycler_nft_recycler = Utils.findRequiredViewAsType(source, R.id.recycler_nft_recycler, "field 'recycler_nft_recycler'", RecyclerView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.tv_nftNum = Utils.findRequiredViewAsType(source, R.id.tv_nftNum, "field 'tv_nftNum'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_other, "method 'onClick'");
    rlOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NftFragment target = this.target;
    // A second unbind throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_nft_recycler = null;
    target.ll_empty = null;
    target.tv_nftNum = null;

    rlOtherView.setOnClickListener(null);
    rlOtherView = null;
  }
}
