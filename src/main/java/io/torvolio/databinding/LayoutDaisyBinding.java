/*
 * Gives typed access to the ImageView and TextView of the layout_daisy tree, which sits under a
 * RelativeLayout root. Both inflate overloads build the tree and pass it to bind. bind looks up
 * each child by id in a fixed order and returns a binding holding all three views, or throws
 * naming the first id it could not find.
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

public final class LayoutDaisyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDaisy;

  @NonNull
  public final TextView txtLoading;

  private LayoutDaisyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgDaisy,
      @NonNull TextView txtLoading) {
    this.rootView = rootView;
    this.imgDaisy = imgDaisy;
    this.txtLoading = txtLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDaisyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDaisyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root itself, while a non-null parent
    // still lends its layout parameters; if asked, the root is attached by hand below.
    View root = inflater.inflate(R.layout.layout_daisy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDaisyBinding bind(@NonNull View rootView) {
    // Remember the id being looked up so a missing view can be named in the error.
    int id;
    // Any break skips the return and reaches the error path with id still holding the id that
    // failed, e.g. R.id.txt_loading when only the image was found.
    missingId: {
      id = R.id.img_daisy;
      ImageView imgDaisy = ViewBindings.findChildViewById(rootView, id);
      if (imgDaisy == null) {
        break missingId;
      }

      id = R.id.txt_loading;
      TextView txtLoading = ViewBindings.findChildViewById(rootView, id);
      if (txtLoading == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type fails this cast with a
      // ClassCastException.
      return new LayoutDaisyBinding((RelativeLayout) rootView, imgDaisy, txtLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
