/*
 * Wraps the view tree of the act_collect layout, whose root is a NestedScrollView, and keeps one
 * final reference for each of eight required children: an ImageView, a RecyclerView and six
 * TextViews. Both inflate overloads build the tree and hand it to bind, and callers that already
 * have a tree call bind directly. bind looks up every child by id and only then calls the private
 * constructor, so an instance never exists with a null field. If any id is absent, bind throws a
 * NullPointerException naming the first missing id instead of returning.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.torvolio.R;

public final class ActCollectBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView so getRoot can return that type. bind casts the view it is given to
   * this type, so binding a tree with a different root type fails with ClassCastException.
   */
  @NonNull
  private final androidx.core.widget.NestedScrollView rootView;

  @NonNull
  public final ImageView imgQR;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCloudCopy;

  @NonNull
  public final TextView tvHandCopy;

  @NonNull
  public final TextView tvInitAddRess;

  @NonNull
  public final TextView tvInitWallet;

  @NonNull
  public final TextView tvLaterCopy;

  @NonNull
  public final TextView tvQrAddress;

  private ActCollectBinding(@NonNull androidx.core.widget.NestedScrollView rootView,
      @NonNull ImageView imgQR, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvCloudCopy, @NonNull TextView tvHandCopy, @NonNull TextView tvInitAddRess,
      @NonNull TextView tvInitWallet, @NonNull TextView tvLaterCopy, @NonNull TextView tvQrAddress) {
    this.rootView = rootView;
    this.imgQR = imgQR;
    this.recyclerView = recyclerView;
    this.tvCloudCopy = tvCloudCopy;
    this.tvHandCopy = tvHandCopy;
    this.tvInitAddRess = tvInitAddRess;
    this.tvInitWallet = tvInitWallet;
    this.tvLaterCopy = tvLaterCopy;
    this.tvQrAddress = tvQrAddress;
  }

  @Override
  @NonNull
  public androidx.core.widget.NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a tree that is not attached anywhere; the caller takes it from getRoot and adds it
    // to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root pointing at the layout's own top view, because
    // with attach set to true the inflater returns the parent and bind would search the wrong
    // tree. Passing parent still lets the inflater build matching layout params.
    View root = inflater.inflate(R.layout.act_collect, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCollectBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out so its resource name can be reported.
    int id;
    missingId: {
      // Lookups run in field order and the first miss decides the message, so if both img_QR and
      // tv_qr_address are absent, only img_QR is reported.
      id = R.id.img_QR;
      ImageView imgQR = ViewBindings.findChildViewById(rootView, id);
      if (imgQR == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_cloud_copy;
      TextView tvCloudCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCloudCopy == null) {
        break missingId;
      }

      id = R.id.tv_hand_copy;
      TextView tvHandCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvHandCopy == null) {
        break missingId;
      }

      id = R.id.tv_initAddRess;
      TextView tvInitAddRess = ViewBindings.findChildViewById(rootView, id);
      if (tvInitAddRess == null) {
        break missingId;
      }

      id = R.id.tv_initWallet;
      TextView tvInitWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvInitWallet == null) {
        break missingId;
      }

      id = R.id.tv_later_copy;
      TextView tvLaterCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvLaterCopy == null) {
        break missingId;
      }

      id = R.id.tv_qr_address;
      TextView tvQrAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvQrAddress == null) {
        break missingId;
      }

      // Reached only after all eight lookups have found a view.
      return new ActCollectBinding((androidx.core.widget.NestedScrollView) rootView, imgQR,
          recyclerView, tvCloudCopy, tvHandCopy, tvInitAddRess, tvInitWallet, tvLaterCopy,
          tvQrAddress);
    }
    // id still holds the value from the lookup that failed, because each step assigns it before
    // searching; getResourceName turns it into the package:id/name form, for example ending in
    // id/tv_hand_copy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
