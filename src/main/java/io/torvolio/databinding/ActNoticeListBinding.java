/*
 * Binds the act_notice_list layout, a ConstraintLayout root with a single RecyclerView. inflate
 * creates the tree and passes it to bind, which returns a binding only when recycler_notice is
 * present and otherwise throws naming it.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.torvolio.R;

public final class ActNoticeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Never null in a constructed binding, since bind refuses to build one without it.
   */
  @NonNull
  public final RecyclerView recyclerNotice;

  private ActNoticeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerNotice) {
    this.rootView = rootView;
    this.recyclerNotice = recyclerNotice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only supplies layout params; attachment is done below so the returned
    // view stays the layout root.
    View root = inflater.inflate(R.layout.act_notice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActNoticeListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.recycler_notice;
      RecyclerView recyclerNotice = ViewBindings.findChildViewById(rootView, id);
      if (recyclerNotice == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new ActNoticeListBinding((ConstraintLayout) rootView, recyclerNotice);
    }
    // Only recycler_notice can reach here; its numeric id becomes a "package:id/recycler_notice"
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
