/*
 * Wraps the inflated act_pledge layout and holds typed references to its logo image, two
 * RecyclerViews, the number Spinner, an empty-state TextView and the ArrowRefreshLayout that is
 * itself the root. Callers either inflate the layout through inflate, which hands the new view to
 * bind, or pass an already inflated view to bind directly. bind resolves every child before the
 * private constructor runs, so an instance never holds a missing view. Any absent child id ends in
 * a NullPointerException naming that id.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.torvolio.R;
import io.torvolio.utils.refresh.ArrowRefreshLayout;

public final class ActPledgeBinding implements ViewBinding {
  @NonNull
  private final ArrowRefreshLayout rootView;

  @NonNull
  public final ImageView ivPledgeLogo;

  @NonNull
  public final RecyclerView recyclerDetail;

  @NonNull
  public final RecyclerView recyclerPldgeDatail;

  @NonNull
  public final Spinner spPledgeNumber;

  /**
   * This is the same object as rootView, because the layout's root is the refresh layout; this
   * field and getRoot return one instance.
   */
  @NonNull
  public final ArrowRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvDataEmpty;

  private ActPledgeBinding(@NonNull ArrowRefreshLayout rootView, @NonNull ImageView ivPledgeLogo,
      @NonNull RecyclerView recyclerDetail, @NonNull RecyclerView recyclerPldgeDatail,
      @NonNull Spinner spPledgeNumber, @NonNull ArrowRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvDataEmpty) {
    this.rootView = rootView;
    this.ivPledgeLogo = ivPledgeLogo;
    this.recyclerDetail = recyclerDetail;
    this.recyclerPldgeDatail = recyclerPldgeDatail;
    this.spPledgeNumber = spPledgeNumber;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvDataEmpty = tvDataEmpty;
  }

  @Override
  @NonNull
  public ArrowRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPledgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false even when a parent is given. The parent then only supplies
   * layout params, and the inflater returns the layout's own root rather than the parent, which is
   * what bind needs. Attaching is done by hand afterwards, so attachToParent true requires a
   * non-null parent.
   */
  @NonNull
  public static ActPledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_pledge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPledgeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block with id still holding that lookup's id. Lookups
    // run in field order, so when several views are absent only the first is reported.
    missingId: {
      id = R.id.iv_pledge_logo;
      ImageView ivPledgeLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivPledgeLogo == null) {
        break missingId;
      }

      id = R.id.recycler_detail;
      RecyclerView recyclerDetail = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDetail == null) {
        break missingId;
      }

      id = R.id.recycler_pldge_datail;
      RecyclerView recyclerPldgeDatail = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPldgeDatail == null) {
        break missingId;
      }

      id = R.id.sp_pledge_number;
      Spinner spPledgeNumber = ViewBindings.findChildViewById(rootView, id);
      if (spPledgeNumber == null) {
        break missingId;
      }

      // Taken by cast instead of a lookup, because findChildViewById searches only beneath
      // rootView, never rootView itself. A root of another type throws ClassCastException here.
      ArrowRefreshLayout swipeRefreshLayout = (ArrowRefreshLayout) rootView;

      id = R.id.tv_data_empty;
      TextView tvDataEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvDataEmpty == null) {
        break missingId;
      }

      return new ActPledgeBinding((ArrowRefreshLayout) rootView, ivPledgeLogo, recyclerDetail,
          recyclerPldgeDatail, spPledgeNumber, swipeRefreshLayout, tvDataEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
