/*
 * Wires SeachAssetActivity's result list, empty-state layout and search box to their fields by
 * view id, and clears them again on unbind. The one-argument constructor looks the views up in the
 * activity window's decor view. unbind works only once: it nulls target first, so a second call
 * finds it null and throws IllegalStateException.
 */
package io.torvolio.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.torvolio.R;

public class SeachAssetActivity_ViewBinding implements Unbinder {
  private SeachAssetActivity target;

  public SeachAssetActivity_ViewBinding(SeachAssetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SeachAssetActivity_ViewBinding(SeachAssetActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if a view with this id is missing or is not of the given class,
    // so the layout must carry all three views.
    target.recycler_datail = Utils.findRequiredViewAsType(source, R.id.recycler_datail, "field 'recycler_datail'", RecyclerView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.ed_search = Utils.findRequiredViewAsType(source, R.id.ed_search, "field 'ed_search'", EditText.class);
  }

  @Override
  public void unbind() {
    SeachAssetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_datail = null;
    target.ll_empty = null;
    target.ed_search = null;
  }
}
