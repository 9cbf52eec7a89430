/*
 * Gives typed access to the views of the dia_delete_file layout. Both inflate overloads build the
 * view tree and hand its root to bind. bind looks up the five required children in a fixed order
 * and creates the binding only when every one is found. Callers then use the public fields and
 * show getRoot.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.torvolio.R;

/**
 * A view binding class for the dia_delete_file layout file.
 */
public final class DiaDeleteFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etFilePath;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout rlOutBount;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvTilte;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * has returned non-null.
   */
  private DiaDeleteFileBinding(@NonNull LinearLayout rootView, @NonNull EditText etFilePath,
      @NonNull ImageView imgClose, @NonNull LinearLayout rlOutBount, @NonNull TextView tvDelete,
      @NonNull TextView tvTilte) {
    this.rootView = rootView;
    this.etFilePath = etFilePath;
    this.imgClose = imgClose;
    this.rlOutBount = rlOutBount;
    this.tvDelete = tvDelete;
    this.tvTilte = tvTilte;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaDeleteFileBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the root's layout parameters
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaDeleteFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to shape layout parameters, and attaching is left to the next
    // step. So attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dia_delete_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaDeleteFileBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its ID.
    int id;
    // If et_filePath is found but img_close is not, id still holds R.id.img_close at the break.
    // The message then names img_close, and the later lookups are skipped.
    missingId: {
      id = R.id.et_filePath;
      EditText etFilePath = ViewBindings.findChildViewById(rootView, id);
      if (etFilePath == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.rl_out_bount;
      LinearLayout rlOutBount = ViewBindings.findChildViewById(rootView, id);
      if (rlOutBount == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_tilte;
      TextView tvTilte = ViewBindings.findChildViewById(rootView, id);
      if (tvTilte == null) {
        break missingId;
      }

      // The view given to bind must itself be a LinearLayout, or this cast throws
      // ClassCastException.
      return new DiaDeleteFileBinding((LinearLayout) rootView, etFilePath, imgClose, rlOutBount,
          tvDelete, tvTilte);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
