/*
 * Wraps the root of the item_input_sel layout and holds a typed reference to its one text view.
 * inflate builds the view tree and passes its root to bind. bind can also be called on a tree
 * inflated elsewhere, and it throws if the text view is missing.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.torvolio.R;

public final class ItemInputSelBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTxt;

  private ItemInputSelBinding(
      @NonNull LinearLayout rootView,
      @NonNull TextView tvTxt
  ) {
    this.rootView = rootView;
    this.tvTxt = tvTxt;
  }

  @Override
  @SuppressWarnings("NullableProblems")
  public LinearLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ItemInputSelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInputSelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so parent only supplies layout params. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_input_sel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInputSelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_txt_;
      TextView tvTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvTxt == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of another type throws
      // ClassCastException.
      return new ItemInputSelBinding((LinearLayout) rootView, tvTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
