/*
 * Wraps the act_swap_recode layout, whose LinearLayout root must contain a RecyclerView and a
 * custom refresh container, both required. Either inflate overload inflates and passes the root to
 * bind. bind looks up the RecyclerView first, then the refresh container, and stops at the first
 * one missing. The two references stay fixed for the life of the binding.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.torvolio.R;
import io.torvolio.utils.refresh.ArrowRefreshLayout;

public final class ActSwapRecodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Standard AndroidX RecyclerView; bind fails if the view under recycler_datail is missing or of
   * another type.
   */
  @NonNull
  public final RecyclerView recyclerDatail;

  /**
   * Custom type from the app's refresh utilities, found under the refresh_layout id.
   */
  @NonNull
  public final ArrowRefreshLayout refreshLayout;

  private ActSwapRecodeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerDatail, @NonNull ArrowRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerDatail = recyclerDatail;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSwapRecodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSwapRecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, so the inflater returns the layout root rather
    // than parent.
    View root = inflater.inflate(R.layout.act_swap_recode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSwapRecodeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recycler_datail;
      RecyclerView recyclerDatail = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDatail == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      ArrowRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast fails if the root is not a
      // LinearLayout.
      return new ActSwapRecodeBinding((LinearLayout) rootView, recyclerDatail, refreshLayout);
    }
    // id holds whichever lookup failed, for example R.id.refresh_layout when only the RecyclerView
    // was found, and getResourceName turns it into a readable package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
