/*
 * Binds the dialog_sdk_version layout to ten typed views under a LinearLayout root. These include
 * two container-and-image pairs, a third ImageView, a further LinearLayout and four text views.
 * Both inflate overloads route through bind, which searches for each id in declared order. bind
 * throws a NullPointerException naming the first id not found, so a binding exists only when all
 * ten views are present. Showing or hiding the containers is left to the code that holds the
 * binding.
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

public final class DialogSdkVersionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * One of two LinearLayout containers, each paired with its own ImageView, that callers can show,
   * hide or attach listeners to separately.
   */
  @NonNull
  public final LinearLayout forceCloseContainer;

  @NonNull
  public final ImageView forceCloseImage;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout llChannelView;

  /**
   * Paired with normalCloseImage in the same way that forceCloseContainer is paired with
   * forceCloseImage.
   */
  @NonNull
  public final LinearLayout normalCloseContainer;

  @NonNull
  public final ImageView normalCloseImage;

  @NonNull
  public final TextView tvContentData;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTilte;

  @NonNull
  public final TextView tvUsercode;

  /**
   * The constructor is private and only stores references. Every argument has already been checked
   * for null by bind.
   */
  private DialogSdkVersionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout forceCloseContainer, @NonNull ImageView forceCloseImage,
      @NonNull ImageView imgClose, @NonNull LinearLayout llChannelView,
      @NonNull LinearLayout normalCloseContainer, @NonNull ImageView normalCloseImage,
      @NonNull TextView tvContentData, @NonNull TextView tvSubmit, @NonNull TextView tvTilte,
      @NonNull TextView tvUsercode) {
    this.rootView = rootView;
    this.forceCloseContainer = forceCloseContainer;
    this.forceCloseImage = forceCloseImage;
    this.imgClose = imgClose;
    this.llChannelView = llChannelView;
    this.normalCloseContainer = normalCloseContainer;
    this.normalCloseImage = normalCloseImage;
    this.tvContentData = tvContentData;
    this.tvSubmit = tvSubmit;
    this.tvTilte = tvTilte;
    this.tvUsercode = tvUsercode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSdkVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, leaving the root unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSdkVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is split from inflating, so attachToParent set to true with a null parent fails at
    // addView with NullPointerException.
    View root = inflater.inflate(R.layout.dialog_sdk_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSdkVersionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching. A miss breaks out with that id and skips every
    // later lookup.
    missingId: {
      // The ids mix camelCase and snake_case spellings, and each must match its R.id field
      // exactly.
      id = R.id.forceCloseContainer;
      LinearLayout forceCloseContainer = ViewBindings.findChildViewById(rootView, id);
      if (forceCloseContainer == null) {
        break missingId;
      }

      id = R.id.forceCloseImage;
      ImageView forceCloseImage = ViewBindings.findChildViewById(rootView, id);
      if (forceCloseImage == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.ll_channel_view;
      LinearLayout llChannelView = ViewBindings.findChildViewById(rootView, id);
      if (llChannelView == null) {
        break missingId;
      }

      id = R.id.normalCloseContainer;
      LinearLayout normalCloseContainer = ViewBindings.findChildViewById(rootView, id);
      if (normalCloseContainer == null) {
        break missingId;
      }

      id = R.id.normalCloseImage;
      ImageView normalCloseImage = ViewBindings.findChildViewById(rootView, id);
      if (normalCloseImage == null) {
        break missingId;
      }

      id = R.id.tv_content_data;
      TextView tvContentData = ViewBindings.findChildViewById(rootView, id);
      if (tvContentData == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_tilte;
      TextView tvTilte = ViewBindings.findChildViewById(rootView, id);
      if (tvTilte == null) {
        break missingId;
      }

      id = R.id.tv_usercode;
      TextView tvUsercode = ViewBindings.findChildViewById(rootView, id);
      if (tvUsercode == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root is a LinearLayout.
      return new DialogSdkVersionBinding((LinearLayout) rootView, forceCloseContainer,
          forceCloseImage, imgClose, llChannelView, normalCloseContainer, normalCloseImage,
          tvContentData, tvSubmit, tvTilte, tvUsercode);
    }
    // Only reachable by a break. The message carries the resource name, for example
    // io.torvolio:id/forceCloseContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
