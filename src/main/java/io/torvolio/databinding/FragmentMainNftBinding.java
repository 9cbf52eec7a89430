/*
 * Binds the fragment_main_nft layout, which must have a RelativeLayout root containing a
 * RecyclerView with id recycler_nft_recycler; inflate builds the tree and bind finds that one
 * view, throwing a NullPointerException naming it if the layout lacks it.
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

public final class FragmentMainNftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerNftRecycler;

  private FragmentMainNftBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerNftRecycler) {
    this.rootView = rootView;
    this.recyclerNftRecycler = recyclerNftRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainNftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainNftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives this layout's root; with attachToParent true
    // the root is added to a parent that must be non-null.
    View root = inflater.inflate(R.layout.fragment_main_nft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainNftBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recycler_nft_recycler;
      // Only the root's children are searched, so the root itself cannot be the RecyclerView.
      RecyclerView recyclerNftRecycler = ViewBindings.findChildViewById(rootView, id);
      if (recyclerNftRecycler == null) {
        break missingId;
      }

      // A root of any other type than RelativeLayout fails this cast.
      return new FragmentMainNftBinding((RelativeLayout) rootView, recyclerNftRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
