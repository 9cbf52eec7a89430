/*
 * Holds typed references to the three text views of the item_qurey layout under a LinearLayout
 * root. The inflate overloads inflate that layout and pass it to bind, which checks each required
 * child in turn and either returns the holder or throws for the first one missing.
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

public final class ItemQureyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvQurey2;

  @NonNull
  public final TextView tvQurey4;

  @NonNull
  public final TextView tvQurey6;

  private ItemQureyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvQurey2,
      @NonNull TextView tvQurey4, @NonNull TextView tvQurey6) {
    this.rootView = rootView;
    this.tvQurey2 = tvQurey2;
    this.tvQurey4 = tvQurey4;
    this.tvQurey6 = tvQurey6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQureyBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, no parent layout params are applied and the view is not
    // added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQureyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_qurey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQureyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_qurey_2;
      TextView tvQurey2 = ViewBindings.findChildViewById(rootView, id);
      if (tvQurey2 == null) {
        break missingId;
      }

      id = R.id.tv_qurey_4;
      TextView tvQurey4 = ViewBindings.findChildViewById(rootView, id);
      if (tvQurey4 == null) {
        break missingId;
      }

      id = R.id.tv_qurey_6;
      TextView tvQurey6 = ViewBindings.findChildViewById(rootView, id);
      if (tvQurey6 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException, after all three children were found.
      return new ItemQureyBinding((LinearLayout) rootView, tvQurey2, tvQurey4, tvQurey6);
    }
    // Reached only through a break. getResourceName turns the stored numeric id into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
