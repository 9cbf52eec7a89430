/*
 * Binds OnChaninAssetsGroupActivity's RecyclerView and empty-state layout from a source view into
 * its fields; no click listeners are attached. The one-argument form takes the window decor view,
 * so the content view must already be set. unbind clears both fields and throws on a second call.
 */
package io.torvolio.view.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.torvolio.R;

public class OnChaninAssetsGroupActivity_ViewBinding implements Unbinder {
  private OnChaninAssetsGroupActivity target;

  @UiThread
  public OnChaninAssetsGroupActivity_ViewBinding(OnChaninAssetsGroupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnChaninAssetsGroupActivity_ViewBinding(OnChaninAssetsGroupActivity target,
      View source) {
    this.target = target;

    // Both lookups throw if the id is absent from the source view or belongs to a view of another
    // type.
    target.recycler_datail = Utils.findRequiredViewAsType(source, R.id.recycler_datail, "field 'recycler_datail'", RecyclerView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnChaninAssetsGroupActivity target = this.target;
    // Clearing target first is what turns a repeated unbind into this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_datail = null;
    target.ll_empty = null;
  }
}
