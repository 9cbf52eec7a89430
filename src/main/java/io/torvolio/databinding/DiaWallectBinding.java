/*
 * Holds typed references to the views of the R.layout.dia_wallect layout so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind resolves the five required child views in a fixed order and wraps them, together with
 * the root, in one instance whose fields cannot change. bind can also be called directly on a tree
 * inflated elsewhere, provided its root is a RelativeLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.torvolio.R;

public final class DiaWallectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgAdd2;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RecyclerView recyclerWallect;

  @NonNull
  public final TextView title;

  @NonNull
  public final View view1;

  private DiaWallectBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgAdd2,
      @NonNull ImageView imgClose, @NonNull RecyclerView recyclerWallect, @NonNull TextView title,
      @NonNull View view1) {
    this.rootView = rootView;
    this.imgAdd2 = imgAdd2;
    this.imgClose = imgClose;
    this.recyclerWallect = recyclerWallect;
    this.title = title;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaWallectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaWallectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only supplies layout params, and attaching is
    // done by hand below, so bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.dia_wallect, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true fails here with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaWallectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the id that was not found,
    // which skips the constructor call.
    missingId: {
      id = R.id.img_add2;
      ImageView imgAdd2 = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd2 == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.recycler_wallect;
      RecyclerView recyclerWallect = ViewBindings.findChildViewById(rootView, id);
      if (recyclerWallect == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the tree given to bind has a root other than a
      // RelativeLayout.
      return new DiaWallectBinding((RelativeLayout) rootView, imgAdd2, imgClose, recyclerWallect,
          title, view1);
    }
    // getResourceName gives the qualified name, so a missing title view would be reported with a
    // name ending in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
