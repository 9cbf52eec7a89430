/*
 * Binds the transaction list and the empty placeholder of AssetsMarkInfoDatailsActivity by id, and
 * clears them again. ButterKnife.bind(this, view) in the activity's init reaches the two-argument
 * constructor. Both lookups throw if the id is missing or the view type differs. unbind nulls the
 * target first, so a second call throws.
 */
package io.torvolio.view.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.torvolio.R;

public class AssetsMarkInfoDatailsActivity_ViewBinding implements Unbinder {
  private AssetsMarkInfoDatailsActivity target;

  public AssetsMarkInfoDatailsActivity_ViewBinding(AssetsMarkInfoDatailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AssetsMarkInfoDatailsActivity_ViewBinding(AssetsMarkInfoDatailsActivity target,
      View source) {
    this.target = target;

    target.recycler_token_address_data = Utils.findRequiredViewAsType(source, R.id.recycler_token_address_data, "field 'recycler_token_address_data'", RecyclerView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AssetsMarkInfoDatailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_token_address_data = null;
    target.ll_empty = null;
  }
}
