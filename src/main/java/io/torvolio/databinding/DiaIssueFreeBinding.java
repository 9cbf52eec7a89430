/*
 * Gives typed access to the dia_issue_free layout, whose root is a RelativeLayout rather than a
 * LinearLayout. inflate builds the tree and passes its root to bind, which looks up nine children:
 * one ImageView, seven TextViews and a plain View. A binding is returned only when all nine exist.
 * The first absent child ends the search with a NullPointerException naming its resource.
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

/**
 * A view binding class for the dia_issue_free layout file.
 */
public final class DiaIssueFreeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tv0;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTilte;

  /**
   * Typed as plain View, so any element type in the XML under this ID binds without a cast error.
   */
  @NonNull
  public final View view1;

  /**
   * Private; bind calls it only after all nine lookups return non-null views.
   */
  private DiaIssueFreeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgClose,
      @NonNull TextView tv0, @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView tvCopy, @NonNull TextView tvNext, @NonNull TextView tvTilte,
      @NonNull View view1) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.tv0 = tv0;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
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
  public static DiaIssueFreeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the inflater cannot resolve the root's layout parameters against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaIssueFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call and done by addView below, only when asked. A
    // null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.dia_issue_free, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaIssueFreeBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its ID.
    int id;
    // Order decides which ID is reported: if both tv_2 and tv_copy are absent, the break happens
    // at tv_2, so tv_2 is named.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tv_0;
      TextView tv0 = ViewBindings.findChildViewById(rootView, id);
      if (tv0 == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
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
      // This is the last check, and View is the widest type, so only absence, not element type,
      // can fail here.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Needs a RelativeLayout root; a LinearLayout root would fail this cast.
      return new DiaIssueFreeBinding((RelativeLayout) rootView, imgClose, tv0, tv1, tv2, tv3,
          tvCopy, tvNext, tvTilte, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
