/*
 * Binds the act_registration layout to typed fields: a LinearLayout root holding thirteen EditText
 * inputs, four ImageViews, a RadioGroup, two RadioButtons and two TextViews. Either inflate
 * overload builds the tree and passes its root to bind. bind resolves all twenty-two children by
 * id in a fixed order; the first absent id aborts with an exception that names it, and otherwise
 * the private constructor stores every reference. Nothing changes after construction, and getRoot
 * returns the LinearLayout for the caller to show.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.torvolio.R;

public final class ActRegistrationBinding implements ViewBinding {
  /**
   * The layout's top view, private and reached through getRoot. bind casts its argument to
   * LinearLayout, so the layout's outermost element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edBusinessScope;

  @NonNull
  public final EditText edExchangeRate;

  @NonNull
  public final EditText edFillerName;

  @NonNull
  public final EditText edFillerPhone;

  @NonNull
  public final EditText edMerchantAddress;

  @NonNull
  public final EditText edMerchantArea;

  @NonNull
  public final EditText edMerchantName;

  @NonNull
  public final EditText edMerchantPhone;

  @NonNull
  public final EditText edNostrAddress;

  @NonNull
  public final EditText edOpeningTime;

  @NonNull
  public final EditText edPointsId;

  @NonNull
  public final EditText edPointsName;

  @NonNull
  public final EditText edShopName;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivCashier;

  @NonNull
  public final ImageView ivPanorama;

  @NonNull
  public final ImageView ivShopFront;

  /**
   * Held apart from rgOpeningCategory. bind only checks that each button exists by id somewhere
   * below the root, not that it sits inside that group.
   */
  @NonNull
  public final RadioButton rbCategory1;

  @NonNull
  public final RadioButton rbCategory2;

  /**
   * Reading its selection with getCheckedRadioButtonId yields -1 while neither button is checked,
   * so code that reads it has to handle the unselected case.
   */
  @NonNull
  public final RadioGroup rgOpeningCategory;

  @NonNull
  public final TextView tvExchangeRateLabel;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, so the only way to get an instance is bind, which passes views already checked for
   * null; the constructor just stores them.
   */
  private ActRegistrationBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edBusinessScope, @NonNull EditText edExchangeRate,
      @NonNull EditText edFillerName, @NonNull EditText edFillerPhone,
      @NonNull EditText edMerchantAddress, @NonNull EditText edMerchantArea,
      @NonNull EditText edMerchantName, @NonNull EditText edMerchantPhone,
      @NonNull EditText edNostrAddress, @NonNull EditText edOpeningTime,
      @NonNull EditText edPointsId, @NonNull EditText edPointsName, @NonNull EditText edShopName,
      @NonNull ImageView ivAddress, @NonNull ImageView ivCashier, @NonNull ImageView ivPanorama,
      @NonNull ImageView ivShopFront, @NonNull RadioButton rbCategory1,
      @NonNull RadioButton rbCategory2, @NonNull RadioGroup rgOpeningCategory,
      @NonNull TextView tvExchangeRateLabel, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.edBusinessScope = edBusinessScope;
    this.edExchangeRate = edExchangeRate;
    this.edFillerName = edFillerName;
    this.edFillerPhone = edFillerPhone;
    this.edMerchantAddress = edMerchantAddress;
    this.edMerchantArea = edMerchantArea;
    this.edMerchantName = edMerchantName;
    this.edMerchantPhone = edMerchantPhone;
    this.edNostrAddress = edNostrAddress;
    this.edOpeningTime = edOpeningTime;
    this.edPointsId = edPointsId;
    this.edPointsName = edPointsName;
    this.edShopName = edShopName;
    this.ivAddress = ivAddress;
    this.ivCashier = ivCashier;
    this.ivPanorama = ivPanorama;
    this.ivShopFront = ivShopFront;
    this.rbCategory1 = rbCategory1;
    this.rbCategory2 = rbCategory2;
    this.rgOpeningCategory = rgOpeningCategory;
    this.tvExchangeRateLabel = tvExchangeRateLabel;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Returns the exact LinearLayout bind received, typed narrowly so callers need no cast to use it
   * as a LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes get no container to build layout params
   * from; prefer the three-argument form when a container exists.
   */
  @NonNull
  public static ActRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so it returns the layout's root instead of the
    // parent, while parent still supplies layout params.
    View root = inflater.inflate(R.layout.act_registration, parent, false);
    // A true flag with a null parent throws NullPointerException at addView, so callers must pass
    // a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActRegistrationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null from any lookup breaks straight to the error path after this block, skipping the
    // return. The fixed order decides what is reported: with both ed_points_name and tv_submit
    // missing, id ends as R.id.ed_points_name and only that name appears in the message.
    missingId: {
      id = R.id.ed_business_scope;
      EditText edBusinessScope = ViewBindings.findChildViewById(rootView, id);
      if (edBusinessScope == null) {
        break missingId;
      }

      id = R.id.ed_exchange_rate;
      EditText edExchangeRate = ViewBindings.findChildViewById(rootView, id);
      if (edExchangeRate == null) {
        break missingId;
      }

      id = R.id.ed_filler_name;
      EditText edFillerName = ViewBindings.findChildViewById(rootView, id);
      if (edFillerName == null) {
        break missingId;
      }

      id = R.id.ed_filler_phone;
      EditText edFillerPhone = ViewBindings.findChildViewById(rootView, id);
      if (edFillerPhone == null) {
        break missingId;
      }

      id = R.id.ed_merchant_address;
      EditText edMerchantAddress = ViewBindings.findChildViewById(rootView, id);
      if (edMerchantAddress == null) {
        break missingId;
      }

      id = R.id.ed_merchant_area;
      EditText edMerchantArea = ViewBindings.findChildViewById(rootView, id);
      if (edMerchantArea == null) {
        break missingId;
      }

      id = R.id.ed_merchant_name;
      EditText edMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (edMerchantName == null) {
        break missingId;
      }

      id = R.id.ed_merchant_phone;
      EditText edMerchantPhone = ViewBindings.findChildViewById(rootView, id);
      if (edMerchantPhone == null) {
        break missingId;
      }

      id = R.id.ed_nostr_address;
      EditText edNostrAddress = ViewBindings.findChildViewById(rootView, id);
      if (edNostrAddress == null) {
        break missingId;
      }

      id = R.id.ed_opening_time;
      EditText edOpeningTime = ViewBindings.findChildViewById(rootView, id);
      if (edOpeningTime == null) {
        break missingId;
      }

      id = R.id.ed_points_id;
      EditText edPointsId = ViewBindings.findChildViewById(rootView, id);
      if (edPointsId == null) {
        break missingId;
      }

      id = R.id.ed_points_name;
      EditText edPointsName = ViewBindings.findChildViewById(rootView, id);
      if (edPointsName == null) {
        break missingId;
      }

      id = R.id.ed_shop_name;
      EditText edShopName = ViewBindings.findChildViewById(rootView, id);
      if (edShopName == null) {
        break missingId;
      }

      id = R.id.iv_address;
      ImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.iv_cashier;
      ImageView ivCashier = ViewBindings.findChildViewById(rootView, id);
      if (ivCashier == null) {
        break missingId;
      }

      id = R.id.iv_panorama;
      ImageView ivPanorama = ViewBindings.findChildViewById(rootView, id);
      if (ivPanorama == null) {
        break missingId;
      }

      id = R.id.iv_shop_front;
      ImageView ivShopFront = ViewBindings.findChildViewById(rootView, id);
      if (ivShopFront == null) {
        break missingId;
      }

      // Looked up on their own, before the group; if rb_category2 and rg_opening_category are both
      // absent, the button's id is the one reported.
      id = R.id.rb_category1;
      RadioButton rbCategory1 = ViewBindings.findChildViewById(rootView, id);
      if (rbCategory1 == null) {
        break missingId;
      }

      id = R.id.rb_category2;
      RadioButton rbCategory2 = ViewBindings.findChildViewById(rootView, id);
      if (rbCategory2 == null) {
        break missingId;
      }

      id = R.id.rg_opening_category;
      RadioGroup rgOpeningCategory = ViewBindings.findChildViewById(rootView, id);
      if (rgOpeningCategory == null) {
        break missingId;
      }

      id = R.id.tv_exchange_rate_label;
      TextView tvExchangeRateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeRateLabel == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast to LinearLayout is unchecked, so a different root class throws ClassCastException
      // here, after all twenty-two children were already found.
      return new ActRegistrationBinding((LinearLayout) rootView, edBusinessScope, edExchangeRate,
          edFillerName, edFillerPhone, edMerchantAddress, edMerchantArea, edMerchantName,
          edMerchantPhone, edNostrAddress, edOpeningTime, edPointsId, edPointsName, edShopName,
          ivAddress, ivCashier, ivPanorama, ivShopFront, rbCategory1, rbCategory2, rgOpeningCategory,
          tvExchangeRateLabel, tvSubmit);
    }
    // Only reachable through a break, so id is the first id not found; getResourceName turns it
    // into its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked exception needs no try block at call sites, and a layout lacking any of these
    // ids fails on its first bind rather than later on a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
