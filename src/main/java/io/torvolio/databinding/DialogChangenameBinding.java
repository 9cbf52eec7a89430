/*
 * Inflates the dialog_changename layout and binds its RelativeLayout root to five children: a
 * close image, a LinearLayout wrapping an EditText, a submit text view and a plain view1. The
 * inflate overloads delegate to bind. bind finds each child in a fixed order, gives up at the
 * first one that is absent and reports it by resource name. On success it passes all references to
 * the private constructor in one call.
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

public final class DialogChangenameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout llAbsenteeism;

  /**
   * An EditText despite the tv prefix, so it receives user input rather than only displaying text.
   */
  @NonNull
  public final EditText tvAbsenteeism;

  @NonNull
  public final TextView tvSubmit;

  /**
   * A plain View, so whatever widget type carries ID view1 in the layout is accepted.
   */
  @NonNull
  public final View view1;

  private DialogChangenameBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgClose,
      @NonNull LinearLayout llAbsenteeism, @NonNull EditText tvAbsenteeism,
      @NonNull TextView tvSubmit, @NonNull View view1) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.llAbsenteeism = llAbsenteeism;
    this.tvAbsenteeism = tvAbsenteeism;
    this.tvSubmit = tvSubmit;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the parent must be non-null,
    // because it is used directly for addView.
    View root = inflater.inflate(R.layout.dialog_changename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangenameBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by resource name.
    int id;
    // The shared id variable records the most recent lookup. If ll_absenteeism is absent, id is
    // R.id.ll_absenteeism when the block exits, and the three later children are not searched.
    missingId: {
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

      id = R.id.tv_absenteeism;
      EditText tvAbsenteeism = ViewBindings.findChildViewById(rootView, id);
      if (tvAbsenteeism == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new DialogChangenameBinding((RelativeLayout) rootView, imgClose, llAbsenteeism,
          tvAbsenteeism, tvSubmit, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
