/*
 * Binds the dialog_host layout to typed view references. inflate builds the view tree from the
 * layout resource and passes its root to bind. bind looks up six required children by id and
 * stores them, with the RelativeLayout root, in an immutable holder. Callers then reach the public
 * fields directly and use getRoot as the dialog content. A missing child stops binding with a
 * NullPointerException naming its id.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.torvolio.R;

public final class DialogHostBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edAbsenteeism;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout llAbsenteeism;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTilte;

  @NonNull
  public final View view1;

  private DialogHostBinding(@NonNull RelativeLayout rootView, @NonNull EditText edAbsenteeism,
      @NonNull ImageView imgClose, @NonNull LinearLayout llAbsenteeism,
      @NonNull TextView tvSubmit, @NonNull TextView tvTilte, @NonNull View view1) {
    this.rootView = rootView;
    this.edAbsenteeism = edAbsenteeism;
    this.imgClose = imgClose;
    this.llAbsenteeism = llAbsenteeism;
    this.tvSubmit = tvSubmit;
    this.tvTilte = tvTilte;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHostBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the returned root belongs to no container
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done below instead, because
    // inflating with attach true would return the parent rather than the layout root that bind
    // expects.
    View root = inflater.inflate(R.layout.dialog_host, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHostBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ed_absenteeism;
      EditText edAbsenteeism = ViewBindings.findChildViewById(rootView, id);
      if (edAbsenteeism == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.ll_absenteeism;
      LinearLayout llAbsenteeism = ViewBindings.findChildViewById(rootView, id);
      if (llAbsenteeism == null) {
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

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException
      // even after every lookup succeeds.
      return new DialogHostBinding((RelativeLayout) rootView, edAbsenteeism, imgClose,
          llAbsenteeism, tvSubmit, tvTilte, view1);
    }
    // Converts the numeric id to its full resource name, so a tree that holds ed_absenteeism but
    // lacks img_close reports img_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
