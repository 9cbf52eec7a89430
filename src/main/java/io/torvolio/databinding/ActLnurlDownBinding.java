/*
 * Binds the act_lnurl_down layout, rooted in a RelativeLayout, to an ImageView under btn and a
 * TextView under tv_selIP. inflate loads the layout unattached, optionally adds it to a parent,
 * and calls bind. bind checks btn and then tv_selIP, and throws a NullPointerException naming
 * whichever fails first.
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

public final class ActLnurlDownBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btn;

  @NonNull
  public final TextView tvSelIP;

  /**
   * Only bind calls this, after both views were found, so neither field is null.
   */
  private ActLnurlDownBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btn,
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
  public static ActLnurlDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLnurlDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_lnurl_down, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLnurlDownBinding bind(@NonNull View rootView) {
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

      // The RelativeLayout cast happens after both lookups, so a wrong root type shows up as a
      // ClassCastException only once btn and tv_selIP exist.
      return new ActLnurlDownBinding((RelativeLayout) rootView, btn, tvSelIP);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
