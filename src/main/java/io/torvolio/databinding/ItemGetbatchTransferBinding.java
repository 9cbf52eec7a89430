package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.torvolio.R;

/**
 * The type Item getbatch transfer binding.
 */
public final class ItemGetbatchTransferBinding implements ViewBinding {
  /**
   * Set only through bind, which casts the inflated root to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The Title rl.
   */
  @NonNull
  public final LinearLayout titleRl;

  /**
   * The Tv 1.
   */
  @NonNull
  public final TextView tv1;

  /**
   * The Tv 2.
   */
  @NonNull
  public final TextView tv2;

  /**
   * The Tv 3.
   */
  @NonNull
  public final TextView tv3;

  /**
   * The Tv 4.
   */
  @NonNull
  public final TextView tv4;

  /**
   * Receives views that bind has already checked for null.
   */
  private ItemGetbatchTransferBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout titleRl, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4) {
    this.rootView = rootView;
    this.titleRl = titleRl;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate item getbatch transfer binding.
   *
   * @param inflater the inflater
   * @return the item getbatch transfer binding
   */
  @NonNull
  public static ItemGetbatchTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate item getbatch transfer binding.
   *
   * @param inflater   the inflater
   * @param parent     the parent
   * @param attachToParent the attach to parent
   * @return the item getbatch transfer binding
   */
  @NonNull
  public static ItemGetbatchTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind always sees this layout's root. The parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_getbatch_transfer, parent, false);
    if (attachToParent) {
      // parent must not be null here, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind item getbatch transfer binding.
   *
   * @param rootView the root view
   * @return the item getbatch transfer binding
   */
  @NonNull
  public static ItemGetbatchTransferBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in declaration order, and the first absent id ends the block. Only that one id
    // is reported.
    missingId: {
      id = R.id.title_rl;
      // title_rl is taken as a LinearLayout in this layout. The generic result is cast on
      // assignment, so any other view type under this id throws ClassCastException.
      LinearLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemGetbatchTransferBinding((LinearLayout) rootView, titleRl, tv1, tv2, tv3, tv4);
    }
    // id names the lookup that broke out. Its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
