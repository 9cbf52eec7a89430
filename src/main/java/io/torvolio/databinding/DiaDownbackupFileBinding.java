/*
 * Gives typed access to the dia_downbackup_file layout: an ImageView and five TextViews under a
 * LinearLayout root. inflate builds the tree and always ends in bind, which finds each child under
 * the root in a fixed order. It builds the binding only if all six exist; otherwise it throws
 * naming the first absent ID, so the fields are never null.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.torvolio.R;

/**
 * A view binding class for the dia_downbackup_file layout file.
 */
public final class DiaDownbackupFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContentData;

  @NonNull
  public final TextView tvDownSchedule;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTilte;

  /**
   * Private; bind is the only caller, and it calls this only once every view is found.
   */
  private DiaDownbackupFileBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull TextView tvCancel, @NonNull TextView tvContentData,
      @NonNull TextView tvDownSchedule, @NonNull TextView tvSubmit, @NonNull TextView tvTilte) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.tvCancel = tvCancel;
    this.tvContentData = tvContentData;
    this.tvDownSchedule = tvDownSchedule;
    this.tvSubmit = tvSubmit;
    this.tvTilte = tvTilte;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaDownbackupFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaDownbackupFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only informs layout parameters here. Attaching happens in the next step,
    // which throws when attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.dia_downbackup_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaDownbackupFileBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its ID.
    int id;
    // For example, with img_close and tv_cancel present but tv_content_data absent, id holds
    // R.id.tv_content_data at the break. tv_down_schedule, tv_submit and tv_tilte are then never
    // looked up.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      // A view found under this ID must be a TextView, or the cast on assignment throws
      // ClassCastException.
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content_data;
      TextView tvContentData = ViewBindings.findChildViewById(rootView, id);
      if (tvContentData == null) {
        break missingId;
      }

      id = R.id.tv_down_schedule;
      TextView tvDownSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvDownSchedule == null) {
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

      // This cast needs the view passed to bind to be a LinearLayout.
      return new DiaDownbackupFileBinding((LinearLayout) rootView, imgClose, tvCancel,
          tvContentData, tvDownSchedule, tvSubmit, tvTilte);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
