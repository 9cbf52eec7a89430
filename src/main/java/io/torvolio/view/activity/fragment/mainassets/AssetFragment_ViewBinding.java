/*
 * Generated ButterKnife binding: when created, it looks up AssetFragment's five view fields and
 * points two click targets at its onClick, and unbind clears all of them again.
 */
package io.torvolio.view.activity.fragment.mainassets;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.torvolio.R;

public class AssetFragment_ViewBinding implements Unbinder {
  private AssetFragment target;

  /**
   * The two clickable views are kept so unbind can detach their listeners.
   */
  private View view7f080059;

  private View view7f0804ec;

  public AssetFragment_ViewBinding(final AssetFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, naming
    // the field in the message.
    target.recycler_mainChain_recycler = Utils.findRequiredViewAsType(source, R.id.recycler_asset_recycler, "field 'recycler_mainChain_recycler'", RecyclerView.class);
    target.item_tv_btc = Utils.findRequiredViewAsType(source, R.id.item_tv_btc, "field 'item_tv_btc'", TextView.class);
    target.tv_rate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tv_rate'", TextView.class);
    target.mItem_tv_amonut = Utils.findRequiredViewAsType(source, R.id.item_tv_amonut, "field 'mItem_tv_amonut'", TextView.class);
    target.web_view = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'web_view'", WebView.class);
    view = Utils.findRequiredView(source, R.id.amout_rl, "method 'onClick'");
    view7f080059 = view;
    // Debouncing drops further clicks until the current one has been handled; both views forward
    // to the same onClick, which dispatches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_assets_group, "method 'onClick'");
    view7f0804ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    AssetFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_mainChain_recycler = null;
    target.item_tv_btc = null;
    target.tv_rate = null;
    target.mItem_tv_amonut = null;
    target.web_view = null;

    // Removing the listeners stops the views from holding the binding and, through it, the
    // fragment.
    view7f080059.setOnClickListener(null);
    view7f080059 = null;
    view7f0804ec.setOnClickListener(null);
    view7f0804ec = null;
  }
}
