/*
 * Binds the dialog_unwallet layout. inflate creates the view tree under a RelativeLayout root, and
 * bind resolves six child views by id into final fields, one of which is kept only as a plain
 * View. A missing id stops the lookups at that point and raises an exception naming it, so a
 * partly bound instance is never returned.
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

public final class DialogUnwalletBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTilte;

  /**
   * Typed as plain View, so bind accepts any view class with this id, and callers get only View
   * methods on it.
   */
  @NonNull
  public final View view1;

  private DialogUnwalletBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgClose,
      @NonNull TextView tvContent, @NonNull TextView tvCopy, @NonNull TextView tvNext,
      @NonNull TextView tvTilte, @NonNull View view1) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.tvContent = tvContent;
    this.tvCopy = tvCopy;
    this.tvNext = tvNext;
    this.tvTilte = tvTilte;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnwalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnwalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned root is the layout's own RelativeLayout. When
    // attachToParent is set, the root is added to the parent afterwards, which requires parent to
    // be non-null.
    View root = inflater.inflate(R.layout.dialog_unwallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnwalletBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from img_close first to view1 last. A break at any step skips the constructor
    // and goes to the throw, with id still set to the failed lookup.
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

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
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

      // The RelativeLayout cast fails with ClassCastException if bind is handed a root of another
      // type.
      return new DialogUnwalletBinding((RelativeLayout) rootView, imgClose, tvContent, tvCopy,
          tvNext, tvTilte, view1);
    }
    // With tv_copy absent, for example, the message ends in the resource name for id/tv_copy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
