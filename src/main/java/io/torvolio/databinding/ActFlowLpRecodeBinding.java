/*
 * Binds the act_flow_lp_recode layout: a RelativeLayout root with a RecyclerView, an
 * ArrowRefreshLayout child and two TextViews. inflate builds the tree and hands its root to bind.
 * bind looks up the four ids in order and either builds the binding or throws a
 * NullPointerException naming the first one missing.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.torvolio.R;
import io.torvolio.utils.refresh.ArrowRefreshLayout;

public final class ActFlowLpRecodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerDatail;

  @NonNull
  public final ArrowRefreshLayout refreshLayout;

  /**
   * This takes the place tv_get has in the balance record binding; the other three ids are the
   * same.
   */
  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvNum;

  private ActFlowLpRecodeBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerDatail, @NonNull ArrowRefreshLayout refreshLayout,
      @NonNull TextView tvDelete, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.recyclerDatail = recyclerDatail;
    this.refreshLayout = refreshLayout;
    this.tvDelete = tvDelete;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActFlowLpRecodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActFlowLpRecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root is returned and bound, while the parent still
    // shapes its layout params.
    View root = inflater.inflate(R.layout.act_flow_lp_recode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActFlowLpRecodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.recycler_datail;
      RecyclerView recyclerDatail = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDatail == null) {
        break missingId;
      }

      // refresh_layout is searched below the root only. A layout whose root is itself the refresh
      // layout would not match here and would throw.
      id = R.id.refresh_layout;
      ArrowRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; this line is reached only if all four lookups found a
      // view.
      return new ActFlowLpRecodeBinding((RelativeLayout) rootView, recyclerDatail, refreshLayout,
          tvDelete, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown after at most four lookups. Nothing is stored on failure, so there is no partial
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
