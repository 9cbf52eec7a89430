/*
 * Holds typed references to the views of the act_mainchain_collection layout, whose root is a
 * LinearLayout. Both inflate overloads end in bind, and bind can also be called on a view tree
 * that already exists. bind looks up the five child views once and passes them to the private
 * constructor, so every instance has all of its fields set.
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

public final class ActMainchainCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCopy;

  @NonNull
  public final TextView imgNewLoction;

  @NonNull
  public final ImageView imgQrCenterCode;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final TextView tvLoction;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view; that is what
   * lets the NonNull fields hold.
   */
  private ActMainchainCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCopy, @NonNull TextView imgNewLoction,
      @NonNull ImageView imgQrCenterCode, @NonNull ImageView imgShare, @NonNull TextView tvLoction) {
    this.rootView = rootView;
    this.imgCopy = imgCopy;
    this.imgNewLoction = imgNewLoction;
    this.imgQrCenterCode = imgQrCenterCode;
    this.imgShare = imgShare;
    this.tvLoction = tvLoction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMainchainCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMainchainCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only to build layout parameters; attaching is always
    // done by hand below, so when attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.act_mainchain_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMainchainCollectionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the id of the first
    // missing view; when several are missing, the lookup order decides which one is reported.
    missingId: {
      id = R.id.img_copy;
      ImageView imgCopy = ViewBindings.findChildViewById(rootView, id);
      if (imgCopy == null) {
        break missingId;
      }

      id = R.id.img_new_loction;
      TextView imgNewLoction = ViewBindings.findChildViewById(rootView, id);
      if (imgNewLoction == null) {
        break missingId;
      }

      id = R.id.img_qr_center_code;
      ImageView imgQrCenterCode = ViewBindings.findChildViewById(rootView, id);
      if (imgQrCenterCode == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.tv_loction;
      TextView tvLoction = ViewBindings.findChildViewById(rootView, id);
      if (tvLoction == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new ActMainchainCollectionBinding((LinearLayout) rootView, imgCopy, imgNewLoction,
          imgQrCenterCode, imgShare, tvLoction);
    }
    // Example: if img_share is absent but the three ids before it are found, id is R.id.img_share
    // here, and the message ends with a name of the form package:id/img_share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
