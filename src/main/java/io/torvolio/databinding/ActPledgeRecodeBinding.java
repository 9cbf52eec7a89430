/*
 * Wraps the inflated act_pledge_recode layout, a LinearLayout root holding a CustomRecyclerView
 * and an ArrowRefreshLayout. inflate produces the view and passes it to bind. bind looks both
 * children up by id and builds the binding only when both are present; otherwise it throws a
 * NullPointerException naming the missing id.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.torvolio.R;
import io.torvolio.utils.CustomRecyclerView;
import io.torvolio.utils.refresh.ArrowRefreshLayout;

public final class ActPledgeRecodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomRecyclerView recyclerRecode;

  @NonNull
  public final ArrowRefreshLayout refreshLayout;

  private ActPledgeRecodeBinding(@NonNull LinearLayout rootView,
      @NonNull CustomRecyclerView recyclerRecode, @NonNull ArrowRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerRecode = recyclerRecode;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPledgeRecodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPledgeRecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, reaches bind. Attaching by
    // hand needs a non-null parent.
    View root = inflater.inflate(R.layout.act_pledge_recode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPledgeRecodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.recycler_recode;
      // The generic lookup returns whatever view has this id. If that view is not a
      // CustomRecyclerView, the assignment throws ClassCastException instead of the missing-view
      // error.
      CustomRecyclerView recyclerRecode = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRecode == null) {
        break missingId;
      }

      // refresh_layout is checked after recycler_recode, so if both are absent the message names
      // recycler_recode.
      id = R.id.refresh_layout;
      ArrowRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new ActPledgeRecodeBinding((LinearLayout) rootView, recyclerRecode, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
