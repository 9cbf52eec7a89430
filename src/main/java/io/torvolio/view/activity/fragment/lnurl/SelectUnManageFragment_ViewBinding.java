/*
 * Looks up the two views of SelectUnManageFragment by id when constructed and clears them on
 * unbind, so the fragment's fields hold views only between these two calls.
 */
package io.torvolio.view.activity.fragment.lnurl;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.torvolio.R;
import io.torvolio.utils.LnurlXCDropDownListView;

public class SelectUnManageFragment_ViewBinding implements Unbinder {
  private SelectUnManageFragment target;

  public SelectUnManageFragment_ViewBinding(SelectUnManageFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, and names the field in the message.
    target.recycler_Asset = Utils.findRequiredViewAsType(source, R.id.recycler_Asset, "field 'recycler_Asset'", RecyclerView.class);
    target.mdropDownListView = Utils.findRequiredViewAsType(source, R.id.inirl_dropDownListView, "field 'mdropDownListView'", LnurlXCDropDownListView.class);
  }

  @Override
  public void unbind() {
    SelectUnManageFragment target = this.target;
    // Calling unbind twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_Asset = null;
    target.mdropDownListView = null;
  }
}
