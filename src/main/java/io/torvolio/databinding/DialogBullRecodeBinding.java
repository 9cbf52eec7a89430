/*
 * Inflates the dialog_bull_recode layout and keeps typed references to its LinearLayout root and
 * five child views: an image view, a CustomRecyclerView, a nested LinearLayout and two text views.
 * Both inflate overloads end in bind, which looks up each child by ID and throws if any is absent.
 * It calls the private constructor only after every lookup has succeeded, so every public field of
 * a returned binding is non-null.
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
import io.torvolio.utils.CustomRecyclerView;

public final class DialogBullRecodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final CustomRecyclerView recyclerBullRecode;

  @NonNull
  public final LinearLayout titleRl;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * Private, so bind is the only path that creates an instance and every argument has already been
   * checked against the layout.
   */
  private DialogBullRecodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull CustomRecyclerView recyclerBullRecode, @NonNull LinearLayout titleRl,
      @NonNull TextView tv1, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.recyclerBullRecode = recyclerBullRecode;
    this.titleRl = titleRl;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBullRecodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without layout parameters from any container and
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBullRecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent only supplies layout parameters here,
    // and the returned view is the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_bull_recode, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBullRecodeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.recycler_Bull_recode;
      CustomRecyclerView recyclerBullRecode = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBullRecode == null) {
        break missingId;
      }

      id = R.id.title_rl;
      LinearLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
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

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout, for
      // example a child view instead of the layout root.
      return new DialogBullRecodeBinding((LinearLayout) rootView, imgClose, recyclerBullRecode,
          titleRl, tv1, tv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
