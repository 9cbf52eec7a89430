/*
 * Binds the dialog_loading layout, whose root is a LinearLayout, to three typed children. inflate
 * builds the tree from the layout resource and passes its root to bind, which looks up each child
 * by id and stores them in an immutable holder. Binding stops at the first child not found with a
 * NullPointerException naming it.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.torvolio.R;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgLoading;

  @NonNull
  public final TextView tvDialogLoadingData;

  private DialogLoadingBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull ImageView imgLoading, @NonNull TextView tvDialogLoadingData) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgLoading = imgLoading;
    this.tvDialogLoadingData = tvDialogLoadingData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the layout root; the optional attach
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_loading;
      ImageView imgLoading = ViewBindings.findChildViewById(rootView, id);
      if (imgLoading == null) {
        break missingId;
      }

      // Checked last, so its absence is reported only when img_close and img_loading are both
      // present.
      id = R.id.tv_dialog_loading_data;
      TextView tvDialogLoadingData = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogLoadingData == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root and throws ClassCastException for any other root
      // type.
      return new DialogLoadingBinding((LinearLayout) rootView, imgClose, imgLoading,
          tvDialogLoadingData);
    }
    // The resource name, not the numeric id, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
