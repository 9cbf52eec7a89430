/*
 * Binds the views of layout act_reward_recode to typed fields. inflate builds the view tree and
 * hands it to bind, which finds a RecyclerView, an ArrowRefreshLayout and a TextView inside it and
 * wraps them with the LinearLayout root. Every field is final, so a binding keeps the views found
 * when bind ran.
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
import io.torvolio.utils.refresh.ArrowRefreshLayout;

public final class ActRewardRecodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerDatail;

  @NonNull
  public final ArrowRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvNum;

  private ActRewardRecodeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerDatail, @NonNull ArrowRefreshLayout refreshLayout,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.recyclerDatail = recyclerDatail;
    this.refreshLayout = refreshLayout;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a
   * container.
   */
  @NonNull
  public static ActRewardRecodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActRewardRecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params are generated for the root; attaching is left
    // to the check below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.act_reward_recode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActRewardRecodeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id keeps the last id tried, so a break leaves it naming the missing view; if refresh_layout
    // is absent, the exception names R.id.refresh_layout in package:type/entry form.
    missingId: {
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

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ActRewardRecodeBinding((LinearLayout) rootView, recyclerDatail, refreshLayout,
          tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
