/*
 * Binds the act_comment layout, whose root is a LinearLayout, to thirteen required children: nine
 * EditText fields, two ImageViews and two TextViews. Both inflate overloads build the tree and end
 * in bind, which also accepts a tree that already exists. bind looks up each child in a fixed
 * order and passes all of them to the private constructor only after every lookup has succeeded,
 * so no field is ever null. The first absent id stops the call with a NullPointerException that
 * names it.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.torvolio.R;

public final class ActCommentBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given to LinearLayout, so a root of any other
   * type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nine of the thirteen fields share the EditText type, from edComment through edUserAddress,
   * which affects how safely the constructor arguments can be reordered.
   */
  @NonNull
  public final EditText edComment;

  @NonNull
  public final EditText edMerchantAddress;

  @NonNull
  public final EditText edMerchantLocation;

  @NonNull
  public final EditText edMerchantName;

  @NonNull
  public final EditText edOrderNumber;

  @NonNull
  public final EditText edPaymentAmount;

  @NonNull
  public final EditText edPointsName;

  @NonNull
  public final EditText edProductService;

  @NonNull
  public final EditText edUserAddress;

  /**
   * Each field is final and set once in the constructor, so to rebind after the layout changes,
   * call bind again on the new tree.
   */
  @NonNull
  public final ImageView imgMoment;

  @NonNull
  public final ImageView imgOrder;

  @NonNull
  public final TextView tvPaymentTime;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Arguments are matched by position with the return statement in bind. Because nine of them are
   * EditText, swapping two would still compile but would connect each field to the other view.
   */
  private ActCommentBinding(@NonNull LinearLayout rootView, @NonNull EditText edComment,
      @NonNull EditText edMerchantAddress, @NonNull EditText edMerchantLocation,
      @NonNull EditText edMerchantName, @NonNull EditText edOrderNumber,
      @NonNull EditText edPaymentAmount, @NonNull EditText edPointsName,
      @NonNull EditText edProductService, @NonNull EditText edUserAddress,
      @NonNull ImageView imgMoment, @NonNull ImageView imgOrder, @NonNull TextView tvPaymentTime,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.edComment = edComment;
    this.edMerchantAddress = edMerchantAddress;
    this.edMerchantLocation = edMerchantLocation;
    this.edMerchantName = edMerchantName;
    this.edOrderNumber = edOrderNumber;
    this.edPaymentAmount = edPaymentAmount;
    this.edPointsName = edPointsName;
    this.edProductService = edProductService;
    this.edUserAddress = edUserAddress;
    this.imgMoment = imgMoment;
    this.imgOrder = imgOrder;
    this.tvPaymentTime = tvPaymentTime;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is returned unattached; the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching afterwards keeps root as the layout's top view, because
    // with true the inflater returns the parent and bind would search the parent's tree instead.
    View root = inflater.inflate(R.layout.act_comment, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCommentBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out so its resource name can be reported.
    int id;
    missingId: {
      // Lookups follow field order, so if both ed_comment and tv_submit are absent, the message
      // names ed_comment and tv_submit is never searched.
      id = R.id.ed_comment;
      EditText edComment = ViewBindings.findChildViewById(rootView, id);
      if (edComment == null) {
        break missingId;
      }

      id = R.id.ed_merchant_address;
      EditText edMerchantAddress = ViewBindings.findChildViewById(rootView, id);
      if (edMerchantAddress == null) {
        break missingId;
      }

      id = R.id.ed_merchant_location;
      EditText edMerchantLocation = ViewBindings.findChildViewById(rootView, id);
      if (edMerchantLocation == null) {
        break missingId;
      }

      id = R.id.ed_merchant_name;
      EditText edMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (edMerchantName == null) {
        break missingId;
      }

      id = R.id.ed_order_number;
      EditText edOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (edOrderNumber == null) {
        break missingId;
      }

      id = R.id.ed_payment_amount;
      EditText edPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (edPaymentAmount == null) {
        break missingId;
      }

      id = R.id.ed_points_name;
      EditText edPointsName = ViewBindings.findChildViewById(rootView, id);
      if (edPointsName == null) {
        break missingId;
      }

      id = R.id.ed_product_service;
      EditText edProductService = ViewBindings.findChildViewById(rootView, id);
      if (edProductService == null) {
        break missingId;
      }

      id = R.id.ed_user_address;
      EditText edUserAddress = ViewBindings.findChildViewById(rootView, id);
      if (edUserAddress == null) {
        break missingId;
      }

      // The two ImageView children come after all nine EditText fields; a missing img_moment is
      // reported only if every EditText was found.
      id = R.id.img_moment;
      ImageView imgMoment = ViewBindings.findChildViewById(rootView, id);
      if (imgMoment == null) {
        break missingId;
      }

      id = R.id.img_order;
      ImageView imgOrder = ViewBindings.findChildViewById(rootView, id);
      if (imgOrder == null) {
        break missingId;
      }

      id = R.id.tv_payment_time;
      TextView tvPaymentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTime == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view; the order of arguments here must
      // match the constructor.
      return new ActCommentBinding((LinearLayout) rootView, edComment, edMerchantAddress,
          edMerchantLocation, edMerchantName, edOrderNumber, edPaymentAmount, edPointsName,
          edProductService, edUserAddress, imgMoment, imgOrder, tvPaymentTime, tvSubmit);
    }
    // id keeps the value from the step that failed, and getResourceName renders it in
    // package:id/name form, so a missing order field would end in id/ed_order_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
