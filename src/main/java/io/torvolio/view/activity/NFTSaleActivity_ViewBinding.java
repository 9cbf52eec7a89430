/*
 * Wires NFTSaleActivity's annotated fields and click handlers to the views in its layout. The
 * constructor finds each view by id in the source view and casts it to the field's type. It also
 * gives tv_right, tv_submit and img_back debounced click listeners that all forward to
 * NFTSaleActivity.onClick. unbind reverses this.
 */
package io.torvolio.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.torvolio.R;
import io.torvolio.utils.NftDownGroupKeyListViewUtil;
import io.torvolio.utils.refresh.ArrowRefreshLayout;

public class NFTSaleActivity_ViewBinding implements Unbinder {
  private NFTSaleActivity target;

  /**
   * The clickable views are kept here so unbind can detach their listeners after the activity's
   * fields are cleared.
   */
  private View tvRightView;

  private View tvSubmitView;

  private View imgBackView;

  public NFTSaleActivity_ViewBinding(NFTSaleActivity target) {
    // Without an explicit root, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public NFTSaleActivity_ViewBinding(final NFTSaleActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and its typed variant throw when the id is missing from the layout, so each
    // bound id must exist in act_nft_sale.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.mdropDownListView = Utils.findRequiredViewAsType(source, R.id.dropDownListView, "field 'mdropDownListView'", NftDownGroupKeyListViewUtil.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // tv_right is both a bound field and a click target, so it is looked up once, cast for the
    // field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onClick'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    tvRightView = view;
    // The debouncing listener drops clicks that come too close after a previous one before calling
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_empty is declared as a plain View, so no cast is needed.
    target.ll_empty = Utils.findRequiredView(source, R.id.ll_empty, "field 'll_empty'");
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", ArrowRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NFTSaleActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mdropDownListView = null;
    target.title = null;
    target.tv_right = null;
    target.ll_empty = null;
    target.mRefreshLayout = null;

    // Listeners are removed so the released views no longer call back into the activity.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
