/*
 * Connects an ImportMnemonicWordActivity's views to its fields and sends clicks on two views to
 * its onClick, then undoes all of it on unbind. The one-argument constructor searches the
 * activity's window decor view. The second constructor stores the two clickable views so unbind
 * can detach their listeners, and unbind nulls every field it set.
 */
package io.torvolio.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.torvolio.R;

public class ImportMnemonicWordActivity_ViewBinding implements Unbinder {
  private ImportMnemonicWordActivity target;

  private View tvSureView;

  private View tvNextSureView;

  public ImportMnemonicWordActivity_ViewBinding(ImportMnemonicWordActivity target) {
    // The activity's content view must already be set, because required lookups fail when an id is
    // absent.
    this(target, target.getWindow().getDecorView());
  }

  public ImportMnemonicWordActivity_ViewBinding(final ImportMnemonicWordActivity target,
      View source) {
    this.target = target;

    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recycler_view1, "field 'recyclerView1'", RecyclerView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recycler_view2, "field 'recyclerView2'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'onClick'");
    target.mTvSure = Utils.castView(view, R.id.tv_sure, "field 'mTvSure'", TextView.class);
    tvSureView = view;
    // Debouncing drops quick repeat clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // This view gets only a listener and is never assigned to a target field.
    view = Utils.findRequiredView(source, R.id.tv_next_sure, "method 'onClick'");
    tvNextSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ImportMnemonicWordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind call throw.
    this.target = null;

    target.recyclerView1 = null;
    target.recyclerView2 = null;
    target.mTvSure = null;

    tvSureView.setOnClickListener(null);
    tvSureView = null;
    tvNextSureView.setOnClickListener(null);
    tvNextSureView = null;
  }
}
