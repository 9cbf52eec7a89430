/*
 * Binds ChannelAssetBulkImportActivity to its layout. The constructor finds the asset RecyclerView
 * and the empty-state layout by id and sends taps on btn_sure to the activity's onClick through a
 * DebouncingOnClickListener. It keeps the button so unbind can detach that listener, and unbind
 * also nulls every bound field.
 */
package io.torvolio.view.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.torvolio.R;

public class ChannelAssetBulkImportActivity_ViewBinding implements Unbinder {
  private ChannelAssetBulkImportActivity target;

  private View btnSureView;

  public ChannelAssetBulkImportActivity_ViewBinding(ChannelAssetBulkImportActivity target) {
    // Looks views up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ChannelAssetBulkImportActivity_ViewBinding(final ChannelAssetBulkImportActivity target,
      View source) {
    this.target = target;

    target.recycler_Asset = Utils.findRequiredViewAsType(source, R.id.recycler_Asset, "field 'recycler_Asset'", RecyclerView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onClick'");
    btnSureView = view;
    // The debouncing listener ignores a tap that follows too soon after a handled one, so a quick
    // double tap on confirm runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChannelAssetBulkImportActivity target = this.target;
    // Throws on a second call, since the first sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_Asset = null;
    target.ll_empty = null;

    // Removing the listener drops the anonymous listener's reference to the activity along with
    // the button reference.
    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}
