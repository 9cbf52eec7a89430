/*
 * Binds the act_out_or_in_datail layout, holding its LinearLayout root, a RecyclerView and four
 * other views looked up by id. Callers use inflate to create and bind in one step, or bind for a
 * tree that is already inflated. Both paths end in the same five lookups. bind either returns a
 * binding in which every field refers to a view found in the tree, or throws NullPointerException
 * naming the first id it could not find.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.torvolio.R;

/**
 * A view binding class for the layout resource {@code act_out_or_in_datail.xml}.
 */
public final class ActOutOrInDatailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind assigns the view under iv_upFile_type to this TextView field. That view must therefore be
   * a TextView or a subclass, else ClassCastException.
   */
  @NonNull
  public final TextView ivUpFileType;

  @NonNull
  public final LinearLayout linStatus;

  @NonNull
  public final RecyclerView recyclerFileData;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvUpFile;

  private ActOutOrInDatailBinding(@NonNull LinearLayout rootView, @NonNull TextView ivUpFileType,
      @NonNull LinearLayout linStatus, @NonNull RecyclerView recyclerFileData,
      @NonNull TextView tvDownload, @NonNull TextView tvUpFile) {
    this.rootView = rootView;
    this.ivUpFileType = ivUpFileType;
    this.linStatus = linStatus;
    this.recyclerFileData = recyclerFileData;
    this.tvDownload = tvDownload;
    this.tvUpFile = tvUpFile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching, so the returned root has no container layout
   * params.
   */
  @NonNull
  public static ActOutOrInDatailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActOutOrInDatailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_out_or_in_datail, parent, false);
    // If attachToParent is true and parent is null, this reaches addView on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActOutOrInDatailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if tv_Download is missing, iv_upFile_type, lin_status and recycler_file_data are
    // found first. id is R.id.tv_Download when the break leaves the block.
    missingId: {
      id = R.id.iv_upFile_type;
      TextView ivUpFileType = ViewBindings.findChildViewById(rootView, id);
      if (ivUpFileType == null) {
        break missingId;
      }

      id = R.id.lin_status;
      LinearLayout linStatus = ViewBindings.findChildViewById(rootView, id);
      if (linStatus == null) {
        break missingId;
      }

      id = R.id.recycler_file_data;
      RecyclerView recyclerFileData = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFileData == null) {
        break missingId;
      }

      id = R.id.tv_Download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_upFile;
      TextView tvUpFile = ViewBindings.findChildViewById(rootView, id);
      if (tvUpFile == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. All five child views are known to
      // be non-null here.
      return new ActOutOrInDatailBinding((LinearLayout) rootView, ivUpFileType, linStatus,
          recyclerFileData, tvDownload, tvUpFile);
    }
    // The message uses the resource name rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
