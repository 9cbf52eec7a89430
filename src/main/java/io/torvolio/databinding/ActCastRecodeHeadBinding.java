/*
 * Binds the act_cast_recode_head layout, a LinearLayout root whose only required child is a
 * LinearLayout with the id title_rl. bind is the single place the binding is built, and inflate
 * only expands the layout before calling it.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.torvolio.R;

public final class ActCastRecodeHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same id as titleRl in ActCastBinding, but a LinearLayout here; each binding types the field
   * after its own layout.
   */
  @NonNull
  public final LinearLayout titleRl;

  private ActCastRecodeHeadBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout titleRl) {
    this.rootView = rootView;
    this.titleRl = titleRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCastRecodeHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCastRecodeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the layout root; attaching, if requested, needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.act_cast_recode_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCastRecodeHeadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.title_rl;
      LinearLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      // The root cast to LinearLayout is checked only here, after title_rl was found.
      return new ActCastRecodeHeadBinding((LinearLayout) rootView, titleRl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
