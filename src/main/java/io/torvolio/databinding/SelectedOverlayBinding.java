/*
 * Wraps the selected_overlay tree, a FrameLayout with no child views referenced, so the binding
 * exposes only its root. inflate builds the tree, and bind just checks it for null and casts it.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.torvolio.R;

public final class SelectedOverlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private SelectedOverlayBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectedOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectedOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.selected_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectedOverlayBinding bind(@NonNull View rootView) {
    // With no ids to look up, an explicit null check takes the place of the labelled lookup block
    // used by the other bindings.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a FrameLayout, or this cast throws a ClassCastException.
    return new SelectedOverlayBinding((FrameLayout) rootView);
  }
}
