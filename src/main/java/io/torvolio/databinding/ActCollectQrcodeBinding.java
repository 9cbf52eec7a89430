/*
 * Binds the act_collect_qrcode layout, whose root is a LinearLayout, to five required children:
 * one ImageView and four TextViews. The inflate overloads build the tree and pass it to bind,
 * which can also be called on an existing tree. bind fills every field before it calls the private
 * constructor, and it throws a NullPointerException naming the first missing id if any child is
 * absent.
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

public final class ActCollectQrcodeBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the incoming view to LinearLayout, so a root of another
   * type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView even though its id begins with img, like img_new_loction and img_share. The
   * layout must declare these views as TextView or a subclass, or the assignment in bind fails
   * with ClassCastException.
   */
  @NonNull
  public final TextView imgCopy;

  @NonNull
  public final TextView imgNewLoction;

  @NonNull
  public final ImageView imgQrCode;

  @NonNull
  public final TextView imgShare;

  @NonNull
  public final TextView tvLoction;

  private ActCollectQrcodeBinding(@NonNull LinearLayout rootView, @NonNull TextView imgCopy,
      @NonNull TextView imgNewLoction, @NonNull ImageView imgQrCode, @NonNull TextView imgShare,
      @NonNull TextView tvLoction) {
    this.rootView = rootView;
    this.imgCopy = imgCopy;
    this.imgNewLoction = imgNewLoction;
    this.imgQrCode = imgQrCode;
    this.imgShare = imgShare;
    this.tvLoction = tvLoction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCollectQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCollectQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's own top view; attaching afterwards
    // avoids getting the parent back from the inflater.
    View root = inflater.inflate(R.layout.act_collect_qrcode, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCollectQrcodeBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out so its resource name can be reported.
    int id;
    missingId: {
      // Children are checked in field order; with img_copy and tv_loction both missing, the
      // message names img_copy.
      id = R.id.img_copy;
      TextView imgCopy = ViewBindings.findChildViewById(rootView, id);
      if (imgCopy == null) {
        break missingId;
      }

      id = R.id.img_new_loction;
      TextView imgNewLoction = ViewBindings.findChildViewById(rootView, id);
      if (imgNewLoction == null) {
        break missingId;
      }

      id = R.id.img_qr_code;
      ImageView imgQrCode = ViewBindings.findChildViewById(rootView, id);
      if (imgQrCode == null) {
        break missingId;
      }

      id = R.id.img_share;
      TextView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.tv_loction;
      TextView tvLoction = ViewBindings.findChildViewById(rootView, id);
      if (tvLoction == null) {
        break missingId;
      }

      // Only reached when every lookup returned a view.
      return new ActCollectQrcodeBinding((LinearLayout) rootView, imgCopy, imgNewLoction, imgQrCode,
          imgShare, tvLoction);
    }
    // id was set just before the failed lookup, so it names exactly the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
