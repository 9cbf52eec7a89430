/*
 * Binds the act_recode layout, whose root is an ArrowRefreshLayout containing a RecyclerView and a
 * TextView, to typed fields. bind looks up recycler_datail and then tv_num by id and throws naming
 * the first one missing. The root needs no lookup, so refreshLayout and getRoot hand back the same
 * object.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.torvolio.R;
import io.torvolio.utils.refresh.ArrowRefreshLayout;

public final class ActRecodeBinding implements ViewBinding {
  @NonNull
  private final ArrowRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerDatail;

  @NonNull
  public final ArrowRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvNum;

  /**
   * Receives the root twice, as rootView and as refreshLayout, so both fields refer to one view.
   */
  private ActRecodeBinding(@NonNull ArrowRefreshLayout rootView,
      @NonNull RecyclerView recyclerDatail, @NonNull ArrowRefreshLayout refreshLayout,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.recyclerDatail = recyclerDatail;
    this.refreshLayout = refreshLayout;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ArrowRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActRecodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActRecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached separately, so bind gets the layout's root rather than the
    // parent.
    View root = inflater.inflate(R.layout.act_recode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActRecodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The root is cast between the two lookups. A missing recycler_datail is reported first; after
    // that, a root of the wrong class throws ClassCastException before tv_num is checked.
    missingId: {
      id = R.id.recycler_datail;
      RecyclerView recyclerDatail = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDatail == null) {
        break missingId;
      }

      // The root view itself is the refresh layout.
      ArrowRefreshLayout refreshLayout = (ArrowRefreshLayout) rootView;

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new ActRecodeBinding(refreshLayout, recyclerDatail, refreshLayout, tvNum);
    }
    // id holds whichever of the two lookups failed, since the cast of the root cannot break out of
    // the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
