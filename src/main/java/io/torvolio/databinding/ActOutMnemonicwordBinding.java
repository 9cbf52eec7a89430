/*
 * Binds the act_out_mnemonicword layout, a NestedScrollView root holding a RecyclerView and three
 * text views. Either inflate overload creates the tree and delegates to bind. bind resolves the
 * four children by id and returns a binding only when every one is found. The RecyclerView is
 * handed over as found; the binding sets no adapter or layout manager on it.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.torvolio.R;

/**
 * A view binding class for the layout resource {@code act_out_mnemonicword.xml}.
 */
public final class ActOutMnemonicwordBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvInitAddRess;

  @NonNull
  public final TextView tvInitWallet;

  @NonNull
  public final TextView tvLaterCopy;

  private ActOutMnemonicwordBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvInitAddRess,
      @NonNull TextView tvInitWallet, @NonNull TextView tvLaterCopy) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvInitAddRess = tvInitAddRess;
    this.tvInitWallet = tvInitWallet;
    this.tvLaterCopy = tvLaterCopy;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActOutMnemonicwordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent together with attachToParent false, so the null never reaches addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActOutMnemonicwordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it shapes the root's layout params. Attaching is left to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.act_out_mnemonicword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActOutMnemonicwordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order of lookups decides the error message. If recycler_view and tv_later_copy are both
    // missing, the message names recycler_view, because id still holds its value at the first
    // break.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_initAddRess;
      TextView tvInitAddRess = ViewBindings.findChildViewById(rootView, id);
      if (tvInitAddRess == null) {
        break missingId;
      }

      id = R.id.tv_initWallet;
      TextView tvInitWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvInitWallet == null) {
        break missingId;
      }

      id = R.id.tv_later_copy;
      TextView tvLaterCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvLaterCopy == null) {
        break missingId;
      }

      // The root must be a NestedScrollView for this cast to succeed.
      return new ActOutMnemonicwordBinding((NestedScrollView) rootView, recyclerView, tvInitAddRess,
          tvInitWallet, tvLaterCopy);
    }
    // Reached only via a break, with id holding the resource id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
