package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.torvolio.R;

/**
 * The type Item input outout binding.
 */
public final class ItemInputOutoutBinding implements ViewBinding {
  /**
   * Set only through bind, from the cast layout root.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The Item img copy.
   */
  @NonNull
  public final ImageView itemImgCopy;

  /**
   * The Item tv address.
   */
  @NonNull
  public final TextView itemTvAddress;

  /**
   * The Item tv amount.
   */
  @NonNull
  public final TextView itemTvAmount;

  /**
   * The Item tv input output adadress.
   */
  @NonNull
  public final TextView itemTvInputOutputAdadress;

  /**
   * The Item tv time.
   */
  @NonNull
  public final TextView itemTvTime;

  /**
   * The Iv address copy.
   */
  @NonNull
  public final ImageView ivAddressCopy;

  /**
   * The Ll address.
   */
  @NonNull
  public final LinearLayout llAddress;

  /**
   * The Ll address to.
   */
  @NonNull
  public final RelativeLayout llAddressTo;

  /**
   * The Tv add txt.
   */
  @NonNull
  public final TextView tvAddTxt;

  /**
   * The Tv up.
   */
  @NonNull
  public final TextView tvUp;

  /**
   * Ten views, each already checked for null in bind before this is called.
   */
  private ItemInputOutoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemImgCopy, @NonNull TextView itemTvAddress,
      @NonNull TextView itemTvAmount, @NonNull TextView itemTvInputOutputAdadress,
      @NonNull TextView itemTvTime, @NonNull ImageView ivAddressCopy,
      @NonNull LinearLayout llAddress, @NonNull RelativeLayout llAddressTo,
      @NonNull TextView tvAddTxt, @NonNull TextView tvUp) {
    this.rootView = rootView;
    this.itemImgCopy = itemImgCopy;
    this.itemTvAddress = itemTvAddress;
    this.itemTvAmount = itemTvAmount;
    this.itemTvInputOutputAdadress = itemTvInputOutputAdadress;
    this.itemTvTime = itemTvTime;
    this.ivAddressCopy = ivAddressCopy;
    this.llAddress = llAddress;
    this.llAddressTo = llAddressTo;
    this.tvAddTxt = tvAddTxt;
    this.tvUp = tvUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate item input outout binding.
   *
   * @param inflater the inflater
   * @return the item input outout binding
   */
  @NonNull
  public static ItemInputOutoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate item input outout binding.
   *
   * @param inflater   the inflater
   * @param parent     the parent
   * @param attachToParent the attach to parent
   * @return the item input outout binding
   */
  @NonNull
  public static ItemInputOutoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind receives this layout's root. Attaching happens below when
    // requested.
    View root = inflater.inflate(R.layout.item_input_outout, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException in addView.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind item input outout binding.
   *
   * @param rootView the root view
   * @return the item input outout binding
   */
  @NonNull
  public static ItemInputOutoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Ten lookups run in this fixed order, and the first missing id ends the block. A layout
    // lacking several views reports only the earliest.
    missingId: {
      id = R.id.item_img_copy;
      // Both item_img_copy and iv_address_copy are bound as ImageView. Each must keep that type in
      // the layout, or its assignment throws ClassCastException.
      ImageView itemImgCopy = ViewBindings.findChildViewById(rootView, id);
      if (itemImgCopy == null) {
        break missingId;
      }

      id = R.id.item_tv_address;
      TextView itemTvAddress = ViewBindings.findChildViewById(rootView, id);
      if (itemTvAddress == null) {
        break missingId;
      }

      id = R.id.item_tv_amount;
      TextView itemTvAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemTvAmount == null) {
        break missingId;
      }

      id = R.id.item_tv_input_output_adadress;
      TextView itemTvInputOutputAdadress = ViewBindings.findChildViewById(rootView, id);
      if (itemTvInputOutputAdadress == null) {
        break missingId;
      }

      id = R.id.item_tv_time;
      TextView itemTvTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTime == null) {
        break missingId;
      }

      id = R.id.iv_address_copy;
      ImageView ivAddressCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressCopy == null) {
        break missingId;
      }

      id = R.id.ll_address;
      // ll_address is a LinearLayout, but ll_address_to below is a RelativeLayout. Each cast must
      // match the layout's declared type, or it throws ClassCastException.
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_address_to;
      RelativeLayout llAddressTo = ViewBindings.findChildViewById(rootView, id);
      if (llAddressTo == null) {
        break missingId;
      }

      id = R.id.tv_add_txt;
      TextView tvAddTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTxt == null) {
        break missingId;
      }

      id = R.id.tv_up;
      TextView tvUp = ViewBindings.findChildViewById(rootView, id);
      if (tvUp == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemInputOutoutBinding((LinearLayout) rootView, itemImgCopy, itemTvAddress,
          itemTvAmount, itemTvInputOutputAdadress, itemTvTime, ivAddressCopy, llAddress, llAddressTo,
          tvAddTxt, tvUp);
    }
    // id still holds the failed lookup. Its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
