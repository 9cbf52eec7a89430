/*
 * Wraps the inflated act_points layout, whose ConstraintLayout root holds a RecyclerView, an
 * ArrowRefreshLayout and two TextViews. inflate produces the view tree and passes its root to
 * bind; bind can also wrap a view inflated elsewhere. Every field is filled only after all four
 * lookups succeed, so an instance never holds a missing view.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.torvolio.R;
import io.torvolio.utils.refresh.ArrowRefreshLayout;

public final class ActPointsBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, unlike the LinearLayout roots of the pledge bindings. bind casts
   * the given view to this type, so any other root type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerRecode;

  @NonNull
  public final ArrowRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvRecodeContent;

  @NonNull
  public final TextView tvTotalPoints;

  private ActPointsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerRecode, @NonNull ArrowRefreshLayout refreshLayout,
      @NonNull TextView tvRecodeContent, @NonNull TextView tvTotalPoints) {
    this.rootView = rootView;
    this.recyclerRecode = recyclerRecode;
    this.refreshLayout = refreshLayout;
    this.tvRecodeContent = tvRecodeContent;
    this.tvTotalPoints = tvTotalPoints;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the ConstraintLayout itself. A given parent
    // only supplies layout params until addView attaches the root, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.act_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPointsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in the order recycler_recode, refresh_layout, tv_recode_content,
    // tv_total_points. The first one that returns null breaks out with id set to its id.
    missingId: {
      id = R.id.recycler_recode;
      RecyclerView recyclerRecode = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRecode == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      ArrowRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_recode_content;
      TextView tvRecodeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRecodeContent == null) {
        break missingId;
      }

      id = R.id.tv_total_points;
      TextView tvTotalPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPoints == null) {
        break missingId;
      }

      return new ActPointsBinding((ConstraintLayout) rootView, recyclerRecode, refreshLayout,
          tvRecodeContent, tvTotalPoints);
    }
    // The failing id is turned into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
