/*
 * Inflates the dialog_bump layout and binds its RelativeLayout root plus six children into final
 * public fields. Inflation always goes through bind, which searches for the children in a fixed
 * order and stops at the first missing ID. A binding therefore either holds every reference or is
 * never created. The text entry field is an EditText, while view1 is kept only as a plain View.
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

public final class DialogBumpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout llAbsenteeism;

  /**
   * Declared as EditText despite the tv prefix, so this field holds an editable input view rather
   * than a display-only label.
   */
  @NonNull
  public final EditText tvAbsenteeism;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Typed as a plain View, so any kind of widget that carries the view1 ID satisfies the lookup.
   */
  @NonNull
  public final View view1;

  private DialogBumpBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgClose,
      @NonNull LinearLayout llAbsenteeism, @NonNull EditText tvAbsenteeism,
      @NonNull TextView tvFree, @NonNull TextView tvSubmit, @NonNull View view1) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.llAbsenteeism = llAbsenteeism;
    this.tvAbsenteeism = tvAbsenteeism;
    this.tvFree = tvFree;
    this.tvSubmit = tvSubmit;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBumpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBumpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and attached by hand only when requested; attachToParent set
    // to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_bump, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBumpBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by resource name.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor call, and id
    // still holds the ID that failed. If tv_free and tv_submit are both absent, the break happens
    // with id equal to R.id.tv_free, so only that name is reported and tv_submit is never
    // searched.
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

      id = R.id.tv_free;
      TextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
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

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new DialogBumpBinding((RelativeLayout) rootView, imgClose, llAbsenteeism,
          tvAbsenteeism, tvFree, tvSubmit, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
