/*
 * Wraps the act_onchain_order_course layout, whose binding holds only its NestedScrollView root
 * and no child views. inflate builds the tree and passes it to bind, which checks for null and
 * casts. No ids are looked up, so nothing inside the layout can make bind fail.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import io.torvolio.R;

/**
 * A view binding class for the layout resource {@code act_onchain_order_course.xml}.
 */
public final class ActOnchainOrderCourseBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  private ActOnchainOrderCourseBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActOnchainOrderCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActOnchainOrderCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching, if requested, is done by addView, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.act_onchain_order_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActOnchainOrderCourseBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds, so without this check a binding with a null root would
    // be built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActOnchainOrderCourseBinding((NestedScrollView) rootView);
  }
}
