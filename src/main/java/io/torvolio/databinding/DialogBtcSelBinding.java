/*
 * Binds R.layout.dialog_btc_sel, a RelativeLayout root with an ImageView, four TextViews and a
 * plain View, into one object whose fields are never null. inflate builds the tree and bind
 * resolves the six children in declaration order, throwing a NullPointerException that names the
 * first missing id. The inflate overload with a parent either leaves attaching to the caller or
 * adds the root to that parent itself.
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

public final class DialogBtcSelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCreateToken;

  @NonNull
  public final TextView tvInput;

  @NonNull
  public final TextView tvTilte;

  @NonNull
  public final View view1;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private DialogBtcSelBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgClose,
      @NonNull TextView tvContent, @NonNull TextView tvCreateToken, @NonNull TextView tvInput,
      @NonNull TextView tvTilte, @NonNull View view1) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.tvContent = tvContent;
    this.tvCreateToken = tvCreateToken;
    this.tvInput = tvInput;
    this.tvTilte = tvTilte;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBtcSelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBtcSelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the call returns the layout's own root. Attaching, when
    // requested, happens on the next lines.
    View root = inflater.inflate(R.layout.dialog_btc_sel, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBtcSelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup exits the labeled block with id naming the view that was not found, which
    // skips the constructor.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_create_token;
      TextView tvCreateToken = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateToken == null) {
        break missingId;
      }

      id = R.id.tv_input;
      TextView tvInput = ViewBindings.findChildViewById(rootView, id);
      if (tvInput == null) {
        break missingId;
      }

      id = R.id.tv_tilte;
      TextView tvTilte = ViewBindings.findChildViewById(rootView, id);
      if (tvTilte == null) {
        break missingId;
      }

      id = R.id.view1;
      // Because the target type is View, no cast can fail for this lookup; only absence of the id
      // can.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the given tree's root is not a RelativeLayout.
      return new DialogBtcSelBinding((RelativeLayout) rootView, imgClose, tvContent, tvCreateToken,
          tvInput, tvTilte, view1);
    }
    // Turns the failing numeric id into its qualified resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
