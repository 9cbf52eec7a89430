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

/**
 * The type Item footer binding.
 */
public final class ItemFooterBinding implements ViewBinding {
  /**
   * Set only through bind, from the cast layout root.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The Btn footer.
   */
  @NonNull
  public final TextView btnFooter;

  private ItemFooterBinding(@NonNull LinearLayout rootView, @NonNull TextView btnFooter) {
    this.rootView = rootView;
    this.btnFooter = btnFooter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate item footer binding.
   *
   * @param inflater the inflater
   * @return the item footer binding
   */
  @NonNull
  public static ItemFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate item footer binding.
   *
   * @param inflater   the inflater
   * @param parent     the parent
   * @param attachToParent the attach to parent
   * @return the item footer binding
   */
  @NonNull
  public static ItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that bind gets the inflated root rather than the parent. The
    // parent still resolves layout params.
    View root = inflater.inflate(R.layout.item_footer, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind item footer binding.
   *
   * @param rootView the root view
   * @return the item footer binding
   */
  @NonNull
  public static ItemFooterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // btn_footer is the only required child. It is bound as a TextView, so the layout must
      // declare a TextView or a subclass.
      id = R.id.btn_footer;
      TextView btnFooter = ViewBindings.findChildViewById(rootView, id);
      if (btnFooter == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemFooterBinding((LinearLayout) rootView, btnFooter);
    }
    // Reached only by break, with id set to the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
