/*
 * Binds the act_list layout, rooted in a LinearLayout, to five views: a loading indicator
 * (ll_loading holding iv_wating), a RecyclerView, the project's ArrowRefreshLayout and a count
 * TextView. inflate loads the layout without attaching it, adds it to a parent only on request,
 * and passes the root to bind. bind checks the ids in field order, builds the binding once all are
 * found, and otherwise throws a NullPointerException naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.torvolio.R;
import io.torvolio.utils.refresh.ArrowRefreshLayout;

public final class ActListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWating;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final RecyclerView recyclerDatail;

  /**
   * ArrowRefreshLayout is a project class. The view under refresh_layout must be that class or a
   * subclass, or the generic lookup's cast throws a ClassCastException.
   */
  @NonNull
  public final ArrowRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvNum;

  /**
   * Private, so every instance comes from bind and every field was checked for null first.
   */
  private ActListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivWating,
      @NonNull LinearLayout llLoading, @NonNull RecyclerView recyclerDatail,
      @NonNull ArrowRefreshLayout refreshLayout, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivWating = ivWating;
    this.llLoading = llLoading;
    this.recyclerDatail = recyclerDatail;
    this.refreshLayout = refreshLayout;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent shape the root's LayoutParams, while the
    // returned view is still the layout root that bind expects.
    View root = inflater.inflate(R.layout.act_list, parent, false);
    // attachToParent set to true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing ends the block and is reported.
    int id;
    missingId: {
      // id tracks the current lookup. If iv_wating and ll_loading are present but recycler_datail
      // is absent, the break leaves id at R.id.recycler_datail, and the thrown message names that
      // id.
      id = R.id.iv_wating;
      ImageView ivWating = ViewBindings.findChildViewById(rootView, id);
      if (ivWating == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.recycler_datail;
      RecyclerView recyclerDatail = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDatail == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      ArrowRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // Runs only when all five views were found. The root itself must be a LinearLayout, or this
      // cast throws.
      return new ActListBinding((LinearLayout) rootView, ivWating, llLoading, recyclerDatail,
          refreshLayout, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
