/*
 * Binds the three text views of the item_address_list layout beneath a RelativeLayout root.
 * inflate builds the tree and passes it to bind, which finds tv_address, tv_address_amount and
 * tv_address_num in that order. Only when all three are present does the private constructor keep
 * them. Otherwise bind throws a NullPointerException naming the first missing ID.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.torvolio.R;

public final class ItemAddressListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressAmount;

  @NonNull
  public final TextView tvAddressNum;

  private ItemAddressListBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressAmount, @NonNull TextView tvAddressNum) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvAddressAmount = tvAddressAmount;
    this.tvAddressNum = tvAddressNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout parameters here. Attaching is done separately and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id first, so breaking out of this block carries the failing ID
    // to the error below.
    missingId: {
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

      // Runs only after all three lookups succeed. The cast requires the root to be a
      // RelativeLayout, or ClassCastException is thrown.
      return new ItemAddressListBinding((RelativeLayout) rootView, tvAddress, tvAddressAmount,
          tvAddressNum);
    }
    // For example, if tv_address_amount were missing, tv_address would pass, id would hold
    // R.id.tv_address_amount, and the message would end with id/tv_address_amount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
