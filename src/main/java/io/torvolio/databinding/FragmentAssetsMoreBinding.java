/*
 * Binds the fragment_assets_more layout, whose root is an ArrowRefreshLayout holding a
 * RecyclerView and a text view. bind looks up recycler_datail and tv_num by id. It takes
 * refreshLayout from the root itself by cast, so rootView and refreshLayout end up as the same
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

public final class FragmentAssetsMoreBinding implements ViewBinding {
  @NonNull
  private final ArrowRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerDatail;

  /**
   * Same object as rootView, exposed publicly under this name.
   */
  @NonNull
  public final ArrowRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvNum;

  private FragmentAssetsMoreBinding(@NonNull ArrowRefreshLayout rootView,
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
  public static FragmentAssetsMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssetsMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the ArrowRefreshLayout root itself, which bind
    // casts. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_assets_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssetsMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_datail;
      RecyclerView recyclerDatail = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDatail == null) {
        break missingId;
      }

      // Needs no id lookup, so it cannot trigger the missing-view error. A root of another class
      // throws ClassCastException here, after recycler_datail was found but before tv_num is
      // checked.
      ArrowRefreshLayout refreshLayout = (ArrowRefreshLayout) rootView;

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // Reached only when both lookups found their views.
      return new FragmentAssetsMoreBinding((ArrowRefreshLayout) rootView, recyclerDatail,
          refreshLayout, tvNum);
    }
    // id still holds whichever of the two lookups failed, for example recycler_datail if the list
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
