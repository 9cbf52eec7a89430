/*
 * Binds the dialog_qr layout, whose root is a NestedScrollView, to ten typed fields: a card, two
 * images, six text views and one plain View. inflate builds the layout and passes it to bind, and
 * bind can also be used on an existing view from that layout. Lookups run in the order the fields
 * are declared, and the first missing id aborts with an exception. Every field of a returned
 * binding is therefore non-null and fixed for its lifetime.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.torvolio.R;

public final class DialogQrBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardView cvQr;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgQR;

  /**
   * Typed as TextView despite the img in its name. If the layout's view with this id is not a
   * TextView, the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final TextView itemImgCopy;

  @NonNull
  public final TextView tvAssesId;

  @NonNull
  public final TextView tvQrAddress;

  @NonNull
  public final TextView tvQrAddressName;

  @NonNull
  public final TextView tvQrAddressNum;

  @NonNull
  public final TextView tvTilte;

  /**
   * Held as a plain View, so only View methods such as visibility changes are available without a
   * cast.
   */
  @NonNull
  public final View view1;

  private DialogQrBinding(@NonNull NestedScrollView rootView, @NonNull CardView cvQr,
      @NonNull ImageView imgClose, @NonNull ImageView imgQR, @NonNull TextView itemImgCopy,
      @NonNull TextView tvAssesId, @NonNull TextView tvQrAddress,
      @NonNull TextView tvQrAddressName, @NonNull TextView tvQrAddressNum,
      @NonNull TextView tvTilte, @NonNull View view1) {
    this.rootView = rootView;
    this.cvQr = cvQr;
    this.imgClose = imgClose;
    this.imgQR = imgQR;
    this.itemImgCopy = itemImgCopy;
    this.tvAssesId = tvAssesId;
    this.tvQrAddress = tvQrAddress;
    this.tvQrAddressName = tvQrAddressName;
    this.tvQrAddressNum = tvQrAddressNum;
    this.tvTilte = tvTilte;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQrBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the caller places getRoot into
    // a dialog or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView separately means a true attachToParent needs a
    // non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQrBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below it. Success
    // returns from inside the block, so falling out of it always means a view was missing.
    missingId: {
      id = R.id.cv_qr;
      CardView cvQr = ViewBindings.findChildViewById(rootView, id);
      if (cvQr == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // The id is img_QR with those exact capitals, because R.id names are case-sensitive Java
      // fields.
      id = R.id.img_QR;
      ImageView imgQR = ViewBindings.findChildViewById(rootView, id);
      if (imgQR == null) {
        break missingId;
      }

      id = R.id.item_img_copy;
      TextView itemImgCopy = ViewBindings.findChildViewById(rootView, id);
      if (itemImgCopy == null) {
        break missingId;
      }

      id = R.id.tv_assesId;
      TextView tvAssesId = ViewBindings.findChildViewById(rootView, id);
      if (tvAssesId == null) {
        break missingId;
      }

      id = R.id.tv_qr_address;
      TextView tvQrAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvQrAddress == null) {
        break missingId;
      }

      id = R.id.tv_qr_address_name;
      TextView tvQrAddressName = ViewBindings.findChildViewById(rootView, id);
      if (tvQrAddressName == null) {
        break missingId;
      }

      id = R.id.tv_qr_address_num;
      TextView tvQrAddressNum = ViewBindings.findChildViewById(rootView, id);
      if (tvQrAddressNum == null) {
        break missingId;
      }

      id = R.id.tv_tilte;
      TextView tvTilte = ViewBindings.findChildViewById(rootView, id);
      if (tvTilte == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a NestedScrollView, otherwise ClassCastException
      // is thrown here.
      return new DialogQrBinding((NestedScrollView) rootView, cvQr, imgClose, imgQR, itemImgCopy,
          tvAssesId, tvQrAddress, tvQrAddressName, tvQrAddressNum, tvTilte, view1);
    }
    // Reached only through a break, with id holding the failed lookup. The full resource name goes
    // into the message, for example io.torvolio:id/cv_qr when the card view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
