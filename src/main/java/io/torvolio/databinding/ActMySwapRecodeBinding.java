/*
 * Holds the LinearLayout root of the act_my_swap_recode layout together with its RecyclerView and
 * ArrowRefreshLayout children. The inflate overloads inflate the layout and then call bind. bind
 * finds both children and returns a new instance, or throws naming the first id that is missing.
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

public final class ActMySwapRecodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerDatail;

  @NonNull
  public final ArrowRefreshLayout refreshLayout;

  private ActMySwapRecodeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerDatail, @NonNull ArrowRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerDatail = recyclerDatail;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows the View return type of ViewBinding to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActMySwapRecodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMySwapRecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching, if asked for, happens on the
    // next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.act_my_swap_recode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMySwapRecodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_datail;
      RecyclerView recyclerDatail = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDatail == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // The ArrowRefreshLayout is looked up by id like any other child; if the view under
      // refresh_layout is of another class, the assignment throws ClassCastException.
      ArrowRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only when both views are found; the cast fails if the root is not a LinearLayout.
      return new ActMySwapRecodeBinding((LinearLayout) rootView, recyclerDatail, refreshLayout);
    }
    // Example: with recycler_datail missing, refresh_layout is never looked up and the message
    // names recycler_datail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
