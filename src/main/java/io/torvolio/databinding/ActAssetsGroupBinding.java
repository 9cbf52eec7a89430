/*
 * Holds typed references to the views of the act_assets_group layout. Either inflate overload
 * builds that layout and passes its root to bind. bind finds the one required RecyclerView by ID
 * and returns a binding wrapping the root and the list, or throws naming the absent ID.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.torvolio.R;

public final class ActAssetsGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerDatail;

  private ActAssetsGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerDatail) {
    this.rootView = rootView;
    this.recyclerDatail = recyclerDatail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAssetsGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAssetsGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attach set to false lets the inflater build the root's layout params from
    // the parent without adding it, so the root is added at most once, by the next step when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.act_assets_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAssetsGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that, after a failed lookup breaks out of the block, it
      // still names the view that was not found.
      id = R.id.recycler_datail;
      RecyclerView recyclerDatail = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDatail == null) {
        break missingId;
      }

      return new ActAssetsGroupBinding((ConstraintLayout) rootView, recyclerDatail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
