/*
 * Binds the act_flow_lp_eranings_balance_recode layout, whose RelativeLayout root holds a
 * RecyclerView, an ArrowRefreshLayout and two TextViews. inflate creates the tree and passes its
 * root to bind. bind finds the four views in order and returns a binding, or throws a
 * NullPointerException naming the first id not found.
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

public final class ActFlowLpEraningsBalanceRecodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerDatail;

  /**
   * Unlike in act_flow, the refresh layout here is a child found by refresh_layout, not the root.
   */
  @NonNull
  public final ArrowRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvNum;

  private ActFlowLpEraningsBalanceRecodeBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerDatail, @NonNull ArrowRefreshLayout refreshLayout,
      @NonNull TextView tvGet, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.recyclerDatail = recyclerDatail;
    this.refreshLayout = refreshLayout;
    this.tvGet = tvGet;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActFlowLpEraningsBalanceRecodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActFlowLpEraningsBalanceRecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout params, so the returned view is the
    // layout's own root and not the parent.
    View root = inflater.inflate(R.layout.act_flow_lp_eranings_balance_recode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActFlowLpEraningsBalanceRecodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.recycler_datail;
      // The recycler is found anywhere below the root, so it may sit inside the refresh layout or
      // beside it; bind does not check nesting.
      RecyclerView recyclerDatail = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDatail == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      ArrowRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_get;
      TextView tvGet = ViewBindings.findChildViewById(rootView, id);
      if (tvGet == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; another root type throws ClassCastException here.
      return new ActFlowLpEraningsBalanceRecodeBinding((RelativeLayout) rootView, recyclerDatail,
          refreshLayout, tvGet, tvNum);
    }
    // id still holds the lookup that failed, since each step set it just before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
