/*
 * Binds the item_cast_list layout into a root LinearLayout plus six required children: a
 * CircleImageView and five TextViews. The inflate overloads create the views and pass the root to
 * bind. bind checks the children in a fixed order and either builds the binding or throws, naming
 * the first missing id. The binding only stores references; it never sets text or visibility.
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
import io.torvolio.utils.CircleImageView;

public final class ItemCastListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be the app's CircleImageView or a subclass, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final CircleImageView ivLogo;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  /**
   * Both tvCastOver and tvCasting are always bound, whichever one the caller shows.
   */
  @NonNull
  public final TextView tvCastOver;

  @NonNull
  public final TextView tvCasting;

  private ItemCastListBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivLogo,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView tvCastOver, @NonNull TextView tvCasting) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvCastOver = tvCastOver;
    this.tvCasting = tvCasting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCastListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCastListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; whether to attach is decided below.
    View root = inflater.inflate(R.layout.item_cast_list, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCastListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // A single labeled block lets each failed lookup jump straight to the throw while sharing one
    // id variable.
    missingId: {
      id = R.id.iv_logo;
      CircleImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_cast_over;
      TextView tvCastOver = ViewBindings.findChildViewById(rootView, id);
      if (tvCastOver == null) {
        break missingId;
      }

      id = R.id.tv_casting;
      TextView tvCasting = ViewBindings.findChildViewById(rootView, id);
      if (tvCasting == null) {
        break missingId;
      }

      // Every argument here is non-null, because each null lookup breaks out first.
      return new ItemCastListBinding((LinearLayout) rootView, ivLogo, tv1, tv2, tv3, tvCastOver,
          tvCasting);
    }
    // For example, if only tv_3 is absent, iv_logo, tv_1 and tv_2 pass and the message names tv_3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
