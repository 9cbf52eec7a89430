/*
 * Binds the act_buy_nft_recode layout, whose only required child is a CustomRecyclerView under a
 * LinearLayout root. inflate expands the layout and hands the root to bind, which either finds
 * that child and builds the binding or throws naming the missing id.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.torvolio.R;
import io.torvolio.utils.CustomRecyclerView;

public final class ActBuyNftRecodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomRecyclerView recyclerRecode;

  private ActBuyNftRecodeBinding(@NonNull LinearLayout rootView,
      @NonNull CustomRecyclerView recyclerRecode) {
    this.rootView = rootView;
    this.recyclerRecode = recyclerRecode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActBuyNftRecodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActBuyNftRecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false; attachToParent is honoured by the addView below,
    // which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.act_buy_nft_recode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActBuyNftRecodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.recycler_recode;
      // The found view is assigned as CustomRecyclerView, so a plain RecyclerView with this id
      // throws ClassCastException rather than taking the missing-id path.
      CustomRecyclerView recyclerRecode = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRecode == null) {
        break missingId;
      }

      return new ActBuyNftRecodeBinding((LinearLayout) rootView, recyclerRecode);
    }
    // Reached only when recycler_recode was not found, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
