/*
 * Connects the three view fields of OnChainOutOrInDataFileActivity and sends clicks on tv_upFile
 * and tv_Download to its onClick. The constructor fails at once on a missing or mistyped id.
 * unbind nulls the fields and listeners and throws if it is called a second time.
 */
package io.torvolio.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.torvolio.R;

public class OnChainOutOrInDataFileActivity_ViewBinding implements Unbinder {
  private OnChainOutOrInDataFileActivity target;

  private View view7f08065f;

  private View view7f0804a8;

  public OnChainOutOrInDataFileActivity_ViewBinding(OnChainOutOrInDataFileActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public OnChainOutOrInDataFileActivity_ViewBinding(final OnChainOutOrInDataFileActivity target,
      View source) {
    this.target = target;

    View view;
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.recycler_file_data = Utils.findRequiredViewAsType(source, R.id.recycler_file_data, "field 'recycler_file_data'", RecyclerView.class);
    target.iv_upFile_type = Utils.findRequiredViewAsType(source, R.id.iv_upFile_type, "field 'iv_upFile_type'", TextView.class);
    // The upload and download views have no activity field and are kept here only so unbind can
    // detach their debounced listeners.
    view = Utils.findRequiredView(source, R.id.tv_upFile, "method 'onClick'");
    view7f08065f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_Download, "method 'onClick'");
    view7f0804a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OnChainOutOrInDataFileActivity target = this.target;
    // target is cleared first, so a repeated unbind throws IllegalStateException instead of
    // nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_empty = null;
    target.recycler_file_data = null;
    target.iv_upFile_type = null;

    view7f08065f.setOnClickListener(null);
    view7f08065f = null;
    view7f0804a8.setOnClickListener(null);
    view7f0804a8 = null;
  }
}
