/*
 * Assigns AwardFragment's two view fields from the inflated layout, and nulls them again on
 * unbind.
 */
package io.torvolio.view.activity.fragment.mainassets;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.torvolio.R;

public class AwardFragment_ViewBinding implements Unbinder {
  private AwardFragment target;

  public AwardFragment_ViewBinding(AwardFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or has the wrong type, so binding fails
    // at once.
    target.recycler_channel = Utils.findRequiredViewAsType(source, R.id.recycler_channel, "field 'recycler_channel'", RecyclerView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AwardFragment target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.recycler_channel = null;
    target.ll_empty = null;
  }
}
