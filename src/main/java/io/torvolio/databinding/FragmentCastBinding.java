/*
 * Binds the fragment_cast layout, whose root is a SwipeRefreshLayout holding a CustomRecyclerView
 * and eight text views. inflate builds the tree and passes its root to bind. bind takes
 * swipeRefreshLayout from the root by cast and looks up the other nine views by id in a fixed
 * order. The first absent id ends binding with a NullPointerException naming it; otherwise one
 * instance holding all ten views is returned.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.torvolio.R;
import io.torvolio.utils.CustomRecyclerView;

public final class FragmentCastBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Typed as CustomRecyclerView, so the view with id recycler_tapr_detail must be that class or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final CustomRecyclerView recyclerTaprDetail;

  /**
   * Same object as rootView, because bind fills both from the one root view.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvCast;

  @NonNull
  public final TextView tvCasting;

  @NonNull
  public final TextView tvCreateToken;

  @NonNull
  public final TextView tvHotList;

  @NonNull
  public final TextView tvIssue;

  @NonNull
  public final TextView tvMeAttentionList;

  @NonNull
  public final TextView tvNotStarted;

  @NonNull
  public final TextView tvOver;

  /**
   * Only stores references; bind has already checked every view before this runs.
   */
  private FragmentCastBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull CustomRecyclerView recyclerTaprDetail,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvCast,
      @NonNull TextView tvCasting, @NonNull TextView tvCreateToken, @NonNull TextView tvHotList,
      @NonNull TextView tvIssue, @NonNull TextView tvMeAttentionList,
      @NonNull TextView tvNotStarted, @NonNull TextView tvOver) {
    this.rootView = rootView;
    this.recyclerTaprDetail = recyclerTaprDetail;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvCast = tvCast;
    this.tvCasting = tvCasting;
    this.tvCreateToken = tvCreateToken;
    this.tvHotList = tvHotList;
    this.tvIssue = tvIssue;
    this.tvMeAttentionList = tvMeAttentionList;
    this.tvNotStarted = tvNotStarted;
    this.tvOver = tvOver;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the SwipeRefreshLayout root itself, which bind
    // casts. Attaching to a parent, when asked for, happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCastBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the throw. The order recycler_tapr_detail,
    // tv_cast, tv_casting and onward to tv_over decides which id is reported when several are
    // absent.
    missingId: {
      id = R.id.recycler_tapr_detail;
      CustomRecyclerView recyclerTaprDetail = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTaprDetail == null) {
        break missingId;
      }

      // Taken by cast, not lookup, so it never causes the missing-view error. A root of another
      // class throws ClassCastException here, after recycler_tapr_detail was found but before any
      // text view is checked.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.tv_cast;
      TextView tvCast = ViewBindings.findChildViewById(rootView, id);
      if (tvCast == null) {
        break missingId;
      }

      id = R.id.tv_casting;
      TextView tvCasting = ViewBindings.findChildViewById(rootView, id);
      if (tvCasting == null) {
        break missingId;
      }

      id = R.id.tv_create_token;
      TextView tvCreateToken = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateToken == null) {
        break missingId;
      }

      id = R.id.tv_hot_list;
      TextView tvHotList = ViewBindings.findChildViewById(rootView, id);
      if (tvHotList == null) {
        break missingId;
      }

      id = R.id.tv_issue;
      TextView tvIssue = ViewBindings.findChildViewById(rootView, id);
      if (tvIssue == null) {
        break missingId;
      }

      id = R.id.tv_me_attention_list;
      TextView tvMeAttentionList = ViewBindings.findChildViewById(rootView, id);
      if (tvMeAttentionList == null) {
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

      // Reached only after all nine id lookups succeed.
      return new FragmentCastBinding((SwipeRefreshLayout) rootView, recyclerTaprDetail,
          swipeRefreshLayout, tvCast, tvCasting, tvCreateToken, tvHotList, tvIssue,
          tvMeAttentionList, tvNotStarted, tvOver);
    }
    // For example, with tv_hot_list and tv_over both absent, the message names only
    // id/tv_hot_list, because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
