/*
 * Wraps the act_tokenaddrsss_datails layout, whose RelativeLayout root must contain one
 * RecyclerView with id recycler_token_address_data. The inflate methods build the tree and pass
 * its root to bind. bind looks that child up and returns a binding holding both views, or throws
 * an exception naming the id when the child is absent.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.torvolio.R;

public final class ActTokenaddrsssDatailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerTokenAddressData;

  private ActTokenaddrsssDatailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerTokenAddressData) {
    this.rootView = rootView;
    this.recyclerTokenAddressData = recyclerTokenAddressData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActTokenaddrsssDatailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActTokenaddrsssDatailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_tokenaddrsss_datails, parent, false);
    if (attachToParent) {
      // parent must be non-null here. Adding the root after inflating keeps root as the layout's
      // own top view.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActTokenaddrsssDatailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_token_address_data;
      RecyclerView recyclerTokenAddressData = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTokenAddressData == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, and getRoot returns it with that type.
      return new ActTokenaddrsssDatailsBinding((RelativeLayout) rootView, recyclerTokenAddressData);
    }
    // Reached only through the break, with id still set to the single lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
