/*
 * Binds the dropdownlist_popupwindow layout: a LinearLayout root holding a RecyclerView and two
 * text views. inflate builds the tree and hands its root to bind. bind looks up reView_zh,
 * tv_addhost and tv_delete in that order, then either returns an instance holding all three or
 * throws on the first id not found.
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

public final class DropdownlistPopupwindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the reference is held; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView reViewZh;

  @NonNull
  public final TextView tvAddhost;

  @NonNull
  public final TextView tvDelete;

  private DropdownlistPopupwindowBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView reViewZh, @NonNull TextView tvAddhost, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.reViewZh = reViewZh;
    this.tvAddhost = tvAddhost;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DropdownlistPopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropdownlistPopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root, which is what bind
    // needs; the parent only supplies layout params. A true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dropdownlist_popupwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropdownlistPopupwindowBinding bind(@NonNull View rootView) {
    int id;
    // A break from any failed lookup skips the return and reaches the throw, with id still holding
    // that lookup's id.
    missingId: {
      id = R.id.reView_zh;
      RecyclerView reViewZh = ViewBindings.findChildViewById(rootView, id);
      if (reViewZh == null) {
        break missingId;
      }

      id = R.id.tv_addhost;
      TextView tvAddhost = ViewBindings.findChildViewById(rootView, id);
      if (tvAddhost == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // Reached only when all three views were found. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new DropdownlistPopupwindowBinding((LinearLayout) rootView, reViewZh, tvAddhost,
          tvDelete);
    }
    // For example, if only tv_delete is absent, the message ends in id/tv_delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
