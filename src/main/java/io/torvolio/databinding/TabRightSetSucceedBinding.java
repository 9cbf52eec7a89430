/*
 * Gives typed access to the four required child views of the tab_right_set_succeed layout, whose
 * root is a LinearLayout. Both inflate overloads create the layout and pass its root to bind. bind
 * looks up each child by id and then calls the private constructor. A missing child ends in a
 * NullPointerException naming that child's resource id.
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

public final class TabRightSetSucceedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgRightCopy;

  @NonNull
  public final ImageView imgRightQrCode;

  @NonNull
  public final ImageView imgRightShare;

  @NonNull
  public final TextView tvLoction;

  private TabRightSetSucceedBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgRightCopy, @NonNull ImageView imgRightQrCode,
      @NonNull ImageView imgRightShare, @NonNull TextView tvLoction) {
    this.rootView = rootView;
    this.imgRightCopy = imgRightCopy;
    this.imgRightQrCode = imgRightQrCode;
    this.imgRightShare = imgRightShare;
    this.tvLoction = tvLoction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabRightSetSucceedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabRightSetSucceedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root reaches bind. Attaching is done by the
    // following addView, which throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.tab_right_set_succeed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabRightSetSucceedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in the order copy, QR code, share, then tv_loction. If several are missing, only
    // the first in this order is named.
    missingId: {
      id = R.id.img_right_copy;
      ImageView imgRightCopy = ViewBindings.findChildViewById(rootView, id);
      if (imgRightCopy == null) {
        break missingId;
      }

      id = R.id.img_right_qr_code;
      ImageView imgRightQrCode = ViewBindings.findChildViewById(rootView, id);
      if (imgRightQrCode == null) {
        break missingId;
      }

      id = R.id.img_right_share;
      ImageView imgRightShare = ViewBindings.findChildViewById(rootView, id);
      if (imgRightShare == null) {
        break missingId;
      }

      id = R.id.tv_loction;
      TextView tvLoction = ViewBindings.findChildViewById(rootView, id);
      if (tvLoction == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails with ClassCastException if the layout's root is
      // another view type.
      return new TabRightSetSucceedBinding((LinearLayout) rootView, imgRightCopy, imgRightQrCode,
          imgRightShare, tvLoction);
    }
    // Converts the id left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
