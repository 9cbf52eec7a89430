/*
 * Binds the dropdownlist_view layout, which has two image views and an editable text field under a
 * RelativeLayout root. bind resolves btn, iv_address and tv_selIP in that order. Any of them that
 * is absent stops binding with a NullPointerException carrying the resource name of that id.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.torvolio.R;

public final class DropdownlistViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btn;

  @NonNull
  public final ImageView ivAddress;

  /**
   * Declared as EditText, so the view with id tv_selIP must be an EditText or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final EditText tvSelIP;

  private DropdownlistViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btn,
      @NonNull ImageView ivAddress, @NonNull EditText tvSelIP) {
    this.rootView = rootView;
    this.btn = btn;
    this.ivAddress = ivAddress;
    this.tvSelIP = tvSelIP;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DropdownlistViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropdownlistViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout's own root; attaching, when asked for,
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dropdownlist_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropdownlistViewBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break from here reports the first absent view in the
    // order btn, iv_address, tv_selIP.
    missingId: {
      id = R.id.btn;
      ImageView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.iv_address;
      ImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.tv_selIP;
      EditText tvSelIP = ViewBindings.findChildViewById(rootView, id);
      if (tvSelIP == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast throws ClassCastException for a
      // root that is not a RelativeLayout.
      return new DropdownlistViewBinding((RelativeLayout) rootView, btn, ivAddress, tvSelIP);
    }
    // Converts the failed int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
