/*
 * Binds the act_btcaddress_list layout, rooted in a RelativeLayout, to a RecyclerView, a nested
 * RelativeLayout and four TextViews. The inflate overloads create the layout and pass its root to
 * bind. bind checks the six IDs in order and builds the binding only if all are present; otherwise
 * it throws with the first missing ID's resource name.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.torvolio.R;

public final class ActBtcaddressListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerAddressList;

  /**
   * A RelativeLayout distinct from the root: the lookup searches below rootView, so rl_address1
   * must be a descendant and cannot be the root element itself.
   */
  @NonNull
  public final RelativeLayout rlAddress1;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressAmount;

  @NonNull
  public final TextView tvAddressNum;

  /**
   * Bound through R.id.tv_collection, the same constant ActAwardinfoBinding uses; each binding
   * searches only below its own root, so each finds the view inside its own layout.
   */
  @NonNull
  public final TextView tvCollection;

  private ActBtcaddressListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerAddressList, @NonNull RelativeLayout rlAddress1,
      @NonNull TextView tvAddress, @NonNull TextView tvAddressAmount,
      @NonNull TextView tvAddressNum, @NonNull TextView tvCollection) {
    this.rootView = rootView;
    this.recyclerAddressList = recyclerAddressList;
    this.rlAddress1 = rlAddress1;
    this.tvAddress = tvAddress;
    this.tvAddressAmount = tvAddressAmount;
    this.tvAddressNum = tvAddressNum;
    this.tvCollection = tvCollection;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActBtcaddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActBtcaddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here whatever the caller asks, so the parent only supplies layout params and
    // the root is added at most once, below.
    View root = inflater.inflate(R.layout.act_btcaddress_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActBtcaddressListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block with id naming the view not found; for example, a
    // layout lacking tv_address_num stops after tv_address_amount and reports that ID.
    missingId: {
      id = R.id.recycler_address_list;
      RecyclerView recyclerAddressList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAddressList == null) {
        break missingId;
      }

      id = R.id.rl_address1;
      RelativeLayout rlAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (rlAddress1 == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_amount;
      TextView tvAddressAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressAmount == null) {
        break missingId;
      }

      id = R.id.tv_address_num;
      TextView tvAddressNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressNum == null) {
        break missingId;
      }

      id = R.id.tv_collection;
      TextView tvCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvCollection == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast; it is reached only when all six lookups
      // returned non-null.
      return new ActBtcaddressListBinding((RelativeLayout) rootView, recyclerAddressList,
          rlAddress1, tvAddress, tvAddressAmount, tvAddressNum, tvCollection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
