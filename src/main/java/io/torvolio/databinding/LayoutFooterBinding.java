/*
 * Gives typed access to the image, progress bar and text views of the layout_footer tree, which
 * sits under a RelativeLayout root. Both inflate overloads build the tree and pass it to bind.
 * bind checks the three ids in order and returns a binding only when all are found; otherwise it
 * throws with the name of the first missing id.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.torvolio.R;

public final class LayoutFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The three public fields are final and set once in the private constructor, so a binding always
   * refers to the views found at bind time.
   */
  @NonNull
  public final ImageView footerImageView;

  @NonNull
  public final ProgressBar footerPbView;

  @NonNull
  public final TextView footerTextView;

  private LayoutFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView footerImageView, @NonNull ProgressBar footerPbView,
      @NonNull TextView footerTextView) {
    this.rootView = rootView;
    this.footerImageView = footerImageView;
    this.footerPbView = footerPbView;
    this.footerTextView = footerTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root, while a non-null parent still
    // supplies layout parameters; the addView below attaches the root when asked.
    View root = inflater.inflate(R.layout.layout_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFooterBinding bind(@NonNull View rootView) {
    // Remember the id being looked up so a missing view can be named in the error.
    int id;
    // If footer_image_view is found but footer_pb_view is not, the break leaves id =
    // R.id.footer_pb_view and footer_text_view is never searched.
    missingId: {
      id = R.id.footer_image_view;
      ImageView footerImageView = ViewBindings.findChildViewById(rootView, id);
      if (footerImageView == null) {
        break missingId;
      }

      id = R.id.footer_pb_view;
      ProgressBar footerPbView = ViewBindings.findChildViewById(rootView, id);
      if (footerPbView == null) {
        break missingId;
      }

      id = R.id.footer_text_view;
      TextView footerTextView = ViewBindings.findChildViewById(rootView, id);
      if (footerTextView == null) {
        break missingId;
      }

      // This requires the root to be a RelativeLayout; any other type throws a ClassCastException
      // here.
      return new LayoutFooterBinding((RelativeLayout) rootView, footerImageView, footerPbView,
          footerTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
