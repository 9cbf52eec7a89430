/*
 * Binds the act_input_mnemon_word layout to a ScrollView root, two RecyclerViews and two
 * TextViews. The static inflate methods create the view tree and hand it to bind, which finds each
 * child by id. The constructor only runs once all four lookups have succeeded. The getters then
 * return views that are already resolved, so callers never search the tree themselves.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.torvolio.R;

public final class ActInputMnemonWordBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * recyclerView1 and recyclerView2 are separate views found by separate ids, and bind checks
   * recycler_view1 first.
   */
  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final TextView tvNextSure;

  @NonNull
  public final TextView tvSure;

  private ActInputMnemonWordBinding(@NonNull ScrollView rootView,
      @NonNull RecyclerView recyclerView1, @NonNull RecyclerView recyclerView2,
      @NonNull TextView tvNextSure, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.tvNextSure = tvNextSure;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActInputMnemonWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActInputMnemonWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attachment is done afterwards by addView,
    // so bind still receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.act_input_mnemon_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActInputMnemonWordBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: recycler_view1, recycler_view2, tv_next_sure, tv_sure. The first
    // null one breaks to the throw with id still holding the id that failed. If only tv_sure is
    // missing, three lookups succeed and the message names tv_sure.
    missingId: {
      id = R.id.recycler_view1;
      RecyclerView recyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.recycler_view2;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.tv_next_sure;
      TextView tvNextSure = ViewBindings.findChildViewById(rootView, id);
      if (tvNextSure == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // A root of any type other than ScrollView makes this cast throw ClassCastException.
      return new ActInputMnemonWordBinding((ScrollView) rootView, recyclerView1, recyclerView2,
          tvNextSure, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
