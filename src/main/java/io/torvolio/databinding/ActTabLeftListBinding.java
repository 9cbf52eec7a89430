/*
 * Wraps the act_tab_left_list layout: a ConstraintLayout root with a LinearLayout, a RecyclerView,
 * a Spinner and a TextView. inflate creates the tree and bind resolves the four children by id, in
 * order, before building the holder. A missing child stops bind with an exception naming its id.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.torvolio.R;

public final class ActTabLeftListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final RecyclerView recyclerHistoryDetail;

  @NonNull
  public final Spinner spData;

  @NonNull
  public final TextView tvCreateSubmit;

  private ActTabLeftListBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llView,
      @NonNull RecyclerView recyclerHistoryDetail, @NonNull Spinner spData,
      @NonNull TextView tvCreateSubmit) {
    this.rootView = rootView;
    this.llView = llView;
    this.recyclerHistoryDetail = recyclerHistoryDetail;
    this.spData = spData;
    this.tvCreateSubmit = tvCreateSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActTabLeftListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActTabLeftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's LayoutParams here. Attachment happens in the
    // addView call, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.act_tab_left_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActTabLeftListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is set before each lookup, so a break leaves it naming the view that failed. For example,
    // a missing sp_data is reported even though ll_view and recycler_history_detail were found.
    missingId: {
      id = R.id.ll_view;
      LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }
      id = R.id.recycler_history_detail;
      RecyclerView recyclerHistoryDetail = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHistoryDetail == null) {
        break missingId;
      }
      id = R.id.sp_data;
      Spinner spData = ViewBindings.findChildViewById(rootView, id);
      if (spData == null) {
        break missingId;
      }
      id = R.id.tv_Create_submit;
      TextView tvCreateSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateSubmit == null) {
        break missingId;
      }
      // The root cast to ConstraintLayout throws a ClassCastException if the layout root has
      // another type. It runs only after all four children are found.
      return new ActTabLeftListBinding((ConstraintLayout) rootView, llView, recyclerHistoryDetail,
          spData, tvCreateSubmit);
    }
    // getResourceName gives the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
