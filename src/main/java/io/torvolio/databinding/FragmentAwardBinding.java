/*
 * Binds the fragment_award layout: a LinearLayout root with a single RecyclerView,
 * recycler_channel, which bind resolves by id. inflate builds the tree and passes its root to
 * bind.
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

public final class FragmentAwardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerChannel;

  private FragmentAwardBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerChannel) {
    this.rootView = rootView;
    this.recyclerChannel = recyclerChannel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false so bind gets the layout's own root; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_award, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAwardBinding bind(@NonNull View rootView) {
    // With only one lookup, id can only be recycler_channel when the throw is reached.
    int id;
    missingId: {
      id = R.id.recycler_channel;
      RecyclerView recyclerChannel = ViewBindings.findChildViewById(rootView, id);
      if (recyclerChannel == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the root is of another type.
      return new FragmentAwardBinding((LinearLayout) rootView, recyclerChannel);
    }
    // The message ends in the resource name for id/recycler_channel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
