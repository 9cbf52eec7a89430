/*
 * Inflates the dialog_directory_structure layout and binds its LinearLayout root to three text
 * views and three buttons. Inflation hands the root straight to bind. bind finds the six children
 * one by one and calls the private constructor only when all of them exist. When a child is
 * missing, bind throws with the resource name of the first one it could not find, so callers never
 * receive a partly filled binding.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.torvolio.R;

public final class DialogDirectoryStructureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogContentText;

  @NonNull
  public final Button dialogCopyBtn;

  @NonNull
  public final TextView dialogCountText;

  @NonNull
  public final TextView dialogInfoText;

  @NonNull
  public final Button dialogOkBtn;

  @NonNull
  public final Button dialogRefreshBtn;

  /**
   * Parameter order must stay aligned with bind's constructor call. The TextView and Button
   * parameters alternate, so two of the same type can be swapped without a compile error.
   */
  private DialogDirectoryStructureBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogContentText, @NonNull Button dialogCopyBtn,
      @NonNull TextView dialogCountText, @NonNull TextView dialogInfoText,
      @NonNull Button dialogOkBtn, @NonNull Button dialogRefreshBtn) {
    this.rootView = rootView;
    this.dialogContentText = dialogContentText;
    this.dialogCopyBtn = dialogCopyBtn;
    this.dialogCountText = dialogCountText;
    this.dialogInfoText = dialogInfoText;
    this.dialogOkBtn = dialogOkBtn;
    this.dialogRefreshBtn = dialogRefreshBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDirectoryStructureBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller receives a detached root with
    // no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDirectoryStructureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, which keeps the return value the layout's own
    // root; the parent here only provides layout parameters.
    View root = inflater.inflate(R.layout.dialog_directory_structure, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, because this call dereferences it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDirectoryStructureBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by resource name.
    int id;
    // Lookups follow declaration order. If dialog_info_text is absent, the first three children
    // resolve and the block exits with id set to R.id.dialog_info_text; the ok and refresh buttons
    // are then not searched.
    missingId: {
      id = R.id.dialog_content_text;
      TextView dialogContentText = ViewBindings.findChildViewById(rootView, id);
      if (dialogContentText == null) {
        break missingId;
      }

      id = R.id.dialog_copy_btn;
      Button dialogCopyBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogCopyBtn == null) {
        break missingId;
      }

      id = R.id.dialog_count_text;
      TextView dialogCountText = ViewBindings.findChildViewById(rootView, id);
      if (dialogCountText == null) {
        break missingId;
      }

      id = R.id.dialog_info_text;
      TextView dialogInfoText = ViewBindings.findChildViewById(rootView, id);
      if (dialogInfoText == null) {
        break missingId;
      }

      id = R.id.dialog_ok_btn;
      Button dialogOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogOkBtn == null) {
        break missingId;
      }

      id = R.id.dialog_refresh_btn;
      Button dialogRefreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogRefreshBtn == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new DialogDirectoryStructureBinding((LinearLayout) rootView, dialogContentText,
          dialogCopyBtn, dialogCountText, dialogInfoText, dialogOkBtn, dialogRefreshBtn);
    }
    // getResourceName converts the failing numeric ID into its package:type/entry form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
