/*
 * Binds the act_introduce layout. It holds only its LinearLayout root and finds no child views, so
 * binding just checks and casts the root.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.torvolio.R;

public final class ActIntroduceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActIntroduceBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the value handed to bind is always the inflated root
    // and not the parent.
    View root = inflater.inflate(R.layout.act_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActIntroduceBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is the only step that rejects a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws ClassCastException if the root view is not a LinearLayout.
    return new ActIntroduceBinding((LinearLayout) rootView);
  }
}
