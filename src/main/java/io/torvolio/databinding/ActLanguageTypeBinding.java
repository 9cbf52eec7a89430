/*
 * Binds the act_language_type layout, whose root must be a RelativeLayout, to two typed fields: an
 * ImageView under btn and an EditText under tv_selIP. inflate loads the layout unattached, adds it
 * to the parent only when asked, then calls bind. bind looks up both ids in order and throws a
 * NullPointerException naming the first one missing.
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

public final class ActLanguageTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btn;

  /**
   * Here tv_selIP is typed as an EditText, while ActLnurlDownBinding types the same id name as a
   * TextView. If the view in this layout is not an EditText, bind fails with a ClassCastException.
   */
  @NonNull
  public final EditText tvSelIP;

  private ActLanguageTypeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btn,
      @NonNull EditText tvSelIP) {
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
  public static ActLanguageTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLanguageTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_language_type, parent, false);
    // Needs a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLanguageTypeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing ends the block and is reported.
    int id;
    missingId: {
      id = R.id.btn;
      ImageView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.tv_selIP;
      EditText tvSelIP = ViewBindings.findChildViewById(rootView, id);
      if (tvSelIP == null) {
        break missingId;
      }

      // Reached only after both lookups succeeded. The RelativeLayout cast fails if the root is of
      // another type.
      return new ActLanguageTypeBinding((RelativeLayout) rootView, btn, tvSelIP);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
