/*
 * Binds the recycler_Asset field of a HideInputAssetActivity to the RecyclerView with that id
 * inside a source view, and clears the field again on unbind.
 */
package io.torvolio.view.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.torvolio.R;

public class HideInputAssetActivity_ViewBinding implements Unbinder {
  private HideInputAssetActivity target;

  public HideInputAssetActivity_ViewBinding(HideInputAssetActivity target) {
    // When no source is given, the activity's window decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public HideInputAssetActivity_ViewBinding(HideInputAssetActivity target, View source) {
    this.target = target;

    target.recycler_Asset = Utils.findRequiredViewAsType(source, R.id.recycler_Asset, "field 'recycler_Asset'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HideInputAssetActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_Asset = null;
  }
}
