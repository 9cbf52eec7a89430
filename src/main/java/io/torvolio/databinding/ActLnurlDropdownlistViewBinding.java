/*
 * Binds the act_lnurl_dropdownlist_view layout, rooted in a RelativeLayout, to an ImageView under
 * btn and a TextView under tv_selIP. These are the same id names and field types as
 * ActLnurlDownBinding, but resolved inside a different layout resource. inflate loads the layout
 * unattached, adds it to the parent when asked, and hands it to bind, which throws a
 * NullPointerException naming the first missing id.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.torvolio.R;

public final class ActLnurlDropdownlistViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btn;

  @NonNull
  public final TextView tvSelIP;

  private ActLnurlDropdownlistViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btn,
      @NonNull TextView tvSelIP) {
    this.rootView = rootView;
    this.btn = btn;
    this.tvSelIP = tvSelIP;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLnurlDropdownlistViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLnurlDropdownlistViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, not parent, so bind
    // searches the right tree.
    View root = inflater.inflate(R.layout.act_lnurl_dropdownlist_view, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, where parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLnurlDropdownlistViewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing ends the block and is reported.
    int id;
    missingId: {
      id = R.id.btn;
      ImageView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.tv_selIP;
      TextView tvSelIP = ViewBindings.findChildViewById(rootView, id);
      if (tvSelIP == null) {
        break missingId;
      }

      // Both lookups passed, and the root must be a RelativeLayout for this cast to succeed.
      return new ActLnurlDropdownlistViewBinding((RelativeLayout) rootView, btn, tvSelIP);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
