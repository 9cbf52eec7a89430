/*
 * Inflates the dialog_compression layout and binds its LinearLayout root to two buttons, a
 * progress bar and three text views, all in final public fields. Both inflate overloads route the
 * new view through bind. bind resolves the six children in declaration order and creates the
 * binding only after each one is found. When a child is missing it throws a NullPointerException
 * that names the first absent ID. The layout IDs here are camelCase and match the field names
 * exactly.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.torvolio.R;

public final class DialogCompressionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnOpenFolder;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvCurrentFile;

  @NonNull
  public final TextView tvFileInfo;

  @NonNull
  public final TextView tvProgress;

  /**
   * Argument order must match the call in bind. Three TextView parameters sit side by side, so
   * swapping two of them would still compile and leave the fields wired to the wrong views.
   */
  private DialogCompressionBinding(@NonNull LinearLayout rootView, @NonNull Button btnClose,
      @NonNull Button btnOpenFolder, @NonNull ProgressBar progressBar,
      @NonNull TextView tvCurrentFile, @NonNull TextView tvFileInfo, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnOpenFolder = btnOpenFolder;
    this.progressBar = progressBar;
    this.tvCurrentFile = tvCurrentFile;
    this.tvFileInfo = tvFileInfo;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCompressionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout parameters and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCompressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so that bind always receives the inflated
    // LinearLayout itself, never the parent.
    View root = inflater.inflate(R.layout.dialog_compression, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCompressionBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by resource name.
    int id;
    // Six lookups run in order from btnClose to tvProgress. If progressBar is missing, the two
    // buttons are found first and the block exits with id equal to R.id.progressBar; the three
    // text views are then never searched.
    missingId: {
      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnOpenFolder;
      Button btnOpenFolder = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenFolder == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvCurrentFile;
      TextView tvCurrentFile = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentFile == null) {
        break missingId;
      }

      id = R.id.tvFileInfo;
      TextView tvFileInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvFileInfo == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      return new DialogCompressionBinding((LinearLayout) rootView, btnClose, btnOpenFolder,
          progressBar, tvCurrentFile, tvFileInfo, tvProgress);
    }
    // The numeric ID is turned back into its resource name so the exception names the layout entry
    // rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
