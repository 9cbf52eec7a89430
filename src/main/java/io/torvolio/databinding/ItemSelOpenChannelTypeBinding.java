/*
 * Wraps the item_sel_open_channel_type layout, a LinearLayout holding a radio button and a text
 * view, in typed fields. inflate creates the layout and calls bind, which requires both children
 * and throws naming the first that is absent.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.torvolio.R;

public final class ItemSelOpenChannelTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a RadioButton. The element with id checkBox in the layout must be a RadioButton, or the
   * typed lookup in bind throws ClassCastException.
   */
  @NonNull
  public final RadioButton checkBox;

  @NonNull
  public final TextView textView;

  private ItemSelOpenChannelTypeBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton checkBox, @NonNull TextView textView) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelOpenChannelTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelOpenChannelTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns a binding over the inflated root, not over parent, whatever attachToParent is.
    View root = inflater.inflate(R.layout.item_sel_open_channel_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelOpenChannelTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checkBox;
      RadioButton checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. checkBox is searched first, so if both are
      // missing the message names checkBox.
      return new ItemSelOpenChannelTypeBinding((LinearLayout) rootView, checkBox, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
