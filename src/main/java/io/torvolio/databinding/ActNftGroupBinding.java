/*
 * Binds the act_nft_group layout, whose root is itself an ArrowRefreshLayout, to typed fields for
 * a CustomRecyclerView and four TextViews. inflate builds the tree and passes it to bind. bind
 * resolves each child id in order and throws on the first one missing, naming it. The root serves
 * twice, as the private rootView and as the public refreshLayout field, so both refer to one
 * object.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.torvolio.R;
import io.torvolio.utils.CustomRecyclerView;
import io.torvolio.utils.refresh.ArrowRefreshLayout;

public final class ActNftGroupBinding implements ViewBinding {
  @NonNull
  private final ArrowRefreshLayout rootView;

  @NonNull
  public final CustomRecyclerView recyclerDetail;

  /**
   * Same instance as rootView, exposed under this name so callers can reach the refresh container
   * like any other bound view.
   */
  @NonNull
  public final ArrowRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvNotStarted;

  @NonNull
  public final TextView tvOver;

  @NonNull
  public final TextView tvProgress;

  private ActNftGroupBinding(@NonNull ArrowRefreshLayout rootView,
      @NonNull CustomRecyclerView recyclerDetail, @NonNull ArrowRefreshLayout refreshLayout,
      @NonNull TextView tvAll, @NonNull TextView tvNotStarted, @NonNull TextView tvOver,
      @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.recyclerDetail = recyclerDetail;
    this.refreshLayout = refreshLayout;
    this.tvAll = tvAll;
    this.tvNotStarted = tvNotStarted;
    this.tvOver = tvOver;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public ArrowRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActNftGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActNftGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so layout params match it; attachment happens below, which keeps the
    // returned view the layout root.
    View root = inflater.inflate(R.layout.act_nft_group, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActNftGroupBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recycler_detail;
      CustomRecyclerView recyclerDetail = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDetail == null) {
        break missingId;
      }

      // Taken by cast rather than lookup because findChildViewById only searches below the root
      // and would not match the root itself. The cast comes after the recycler check, so a missing
      // recycler_detail is reported before any ClassCastException.
      ArrowRefreshLayout refreshLayout = (ArrowRefreshLayout) rootView;

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_notStarted;
      TextView tvNotStarted = ViewBindings.findChildViewById(rootView, id);
      if (tvNotStarted == null) {
        break missingId;
      }

      id = R.id.tv_over;
      TextView tvOver = ViewBindings.findChildViewById(rootView, id);
      if (tvOver == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      return new ActNftGroupBinding((ArrowRefreshLayout) rootView, recyclerDetail, refreshLayout,
          tvAll, tvNotStarted, tvOver, tvProgress);
    }
    // For example, if tv_all and tv_notStarted are found but tv_over is absent, id still holds
    // tv_over, tv_progress is never looked up, and the message ends in "id/tv_over".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
