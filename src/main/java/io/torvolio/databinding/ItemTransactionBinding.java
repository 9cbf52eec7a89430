/*
 * Binds the item_transaction layout: the root is taken as a LinearLayout and three children are
 * looked up by id. Both inflate overloads hand the inflated root to bind. bind either returns a
 * binding with every field set or throws a NullPointerException naming the first missing id.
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

public final class ItemTransactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Points to the same LinearLayout object as rootView, so it is never looked up and cannot be
   * reported missing.
   */
  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final RecyclerView rvVouts;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTime;

  private ItemTransactionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llView,
      @NonNull RecyclerView rvVouts, @NonNull TextView tvNum, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llView = llView;
    this.rvVouts = rvVouts;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_transaction, parent, false);
    if (attachToParent) {
      // parent must be non-null here, because addView is called on it whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root cannot be found by findChildViewById, which only searches children, so it is
      // taken by a cast with no null check; a root of another class throws ClassCastException
      // here, before any child is looked up.
      LinearLayout llView = (LinearLayout) rootView;

      id = R.id.rv_vouts;
      RecyclerView rvVouts = ViewBindings.findChildViewById(rootView, id);
      if (rvVouts == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemTransactionBinding((LinearLayout) rootView, llView, rvVouts, tvNum, tvTime);
    }
    // id holds the last value set before the break, for example R.id.tv_num when tvNum was null,
    // and getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
