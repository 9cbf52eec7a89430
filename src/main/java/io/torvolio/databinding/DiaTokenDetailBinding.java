/*
 * Binds the views of the dia_token_detail layout to public final fields. The layout has a
 * LinearLayout root with two ImageViews, a nested LinearLayout, a SwitchCompat and a series of
 * TextViews. inflate inflates the layout and passes its root to bind, and bind can also be used on
 * its own with a view that was already inflated. bind looks up each ID in declaration order and
 * constructs the binding only when all of them are found; otherwise it throws a
 * NullPointerException naming the first one missing. Instances only hold references and do no work
 * after construction.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.torvolio.R;

/**
 * All fields are final and are assigned once in the private constructor, which is reached only
 * through bind.
 */
public final class DiaTokenDetailBinding implements ViewBinding {
  /**
   * Exposed through getRoot and typed LinearLayout because bind casts its argument to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView itemImgCopy;

  @NonNull
  public final LinearLayout llView;

  /**
   * Typed as SwitchCompat, so the view with the switchButton ID must be a SwitchCompat or a
   * subclass of it; any other class fails the assignment cast in bind.
   */
  @NonNull
  public final SwitchCompat switchButton;

  @NonNull
  public final TextView switchText;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tvDeciml;

  @NonNull
  public final TextView tvGroupKey;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTokenID;

  @NonNull
  public final TextView tvTxt1;

  @NonNull
  public final TextView tvTxt3;

  @NonNull
  public final TextView tvTxt4;

  @NonNull
  public final TextView tvTxt6;

  @NonNull
  public final TextView tvTxt7;

  @NonNull
  public final TextView tvTxt8;

  @NonNull
  public final TextView tvUp;

  /**
   * Called only from bind once every lookup is non-null, so no field here is ever null.
   */
  private DiaTokenDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull ImageView itemImgCopy, @NonNull LinearLayout llView,
      @NonNull SwitchCompat switchButton, @NonNull TextView switchText, @NonNull TextView tv1,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tv6,
      @NonNull TextView tv7, @NonNull TextView tv8, @NonNull TextView tvDeciml,
      @NonNull TextView tvGroupKey, @NonNull TextView tvSubmit, @NonNull TextView tvTokenID,
      @NonNull TextView tvTxt1, @NonNull TextView tvTxt3, @NonNull TextView tvTxt4,
      @NonNull TextView tvTxt6, @NonNull TextView tvTxt7, @NonNull TextView tvTxt8,
      @NonNull TextView tvUp) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.itemImgCopy = itemImgCopy;
    this.llView = llView;
    this.switchButton = switchButton;
    this.switchText = switchText;
    this.tv1 = tv1;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tvDeciml = tvDeciml;
    this.tvGroupKey = tvGroupKey;
    this.tvSubmit = tvSubmit;
    this.tvTokenID = tvTokenID;
    this.tvTxt1 = tvTxt1;
    this.tvTxt3 = tvTxt3;
    this.tvTxt4 = tvTxt4;
    this.tvTxt6 = tvTxt6;
    this.tvTxt7 = tvTxt7;
    this.tvTxt8 = tvTxt8;
    this.tvUp = tvUp;
  }

  /**
   * Returns the LinearLayout given to bind, narrowing the View return type declared by
   * ViewBinding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the caller places the root itself.
   */
  @NonNull
  public static DiaTokenDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or the addView call throws a
   * NullPointerException.
   */
  @NonNull
  public static DiaTokenDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the inflater returns the layout root rather than the parent; parent
    // is still passed so it can supply LayoutParams for the root.
    View root = inflater.inflate(R.layout.dia_token_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing view throws with the root already attached to parent.
    return bind(root);
  }

  /**
   * Accepts any view containing these IDs among its descendants; a root that is not a LinearLayout
   * fails at the final cast.
   */
  @NonNull
  public static DiaTokenDetailBinding bind(@NonNull View rootView) {
    // Always holds the ID of the most recent lookup, which after a break is the one that was not
    // found.
    int id;
    // A failed lookup breaks past the return statement. Order matters: if both img_close and tv_up
    // are absent, img_close is the one reported.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.item_img_copy;
      ImageView itemImgCopy = ViewBindings.findChildViewById(rootView, id);
      if (itemImgCopy == null) {
        break missingId;
      }

      id = R.id.ll_view;
      LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.switchButton;
      // The generic result is cast on assignment, so an ID placed on a widget of the wrong class
      // throws a ClassCastException here instead of taking the break.
      SwitchCompat switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.switchText;
      TextView switchText = ViewBindings.findChildViewById(rootView, id);
      if (switchText == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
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

      id = R.id.tv_5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv_7;
      TextView tv7 = ViewBindings.findChildViewById(rootView, id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv_8;
      TextView tv8 = ViewBindings.findChildViewById(rootView, id);
      if (tv8 == null) {
        break missingId;
      }

      id = R.id.tv_deciml;
      TextView tvDeciml = ViewBindings.findChildViewById(rootView, id);
      if (tvDeciml == null) {
        break missingId;
      }

      id = R.id.tv_group_key;
      TextView tvGroupKey = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupKey == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_tokenID;
      TextView tvTokenID = ViewBindings.findChildViewById(rootView, id);
      if (tvTokenID == null) {
        break missingId;
      }

      id = R.id.tv_txt1;
      TextView tvTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTxt1 == null) {
        break missingId;
      }

      id = R.id.tv_txt3;
      TextView tvTxt3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTxt3 == null) {
        break missingId;
      }

      id = R.id.tv_txt4;
      TextView tvTxt4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTxt4 == null) {
        break missingId;
      }

      id = R.id.tv_txt6;
      TextView tvTxt6 = ViewBindings.findChildViewById(rootView, id);
      if (tvTxt6 == null) {
        break missingId;
      }

      id = R.id.tv_txt7;
      TextView tvTxt7 = ViewBindings.findChildViewById(rootView, id);
      if (tvTxt7 == null) {
        break missingId;
      }

      id = R.id.tv_txt8;
      TextView tvTxt8 = ViewBindings.findChildViewById(rootView, id);
      if (tvTxt8 == null) {
        break missingId;
      }

      id = R.id.tv_up;
      TextView tvUp = ViewBindings.findChildViewById(rootView, id);
      if (tvUp == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; it runs only after all the
      // lookups have succeeded.
      return new DiaTokenDetailBinding((LinearLayout) rootView, imgClose, itemImgCopy, llView,
          switchButton, switchText, tv1, tv3, tv4, tv5, tv6, tv7, tv8, tvDeciml, tvGroupKey,
          tvSubmit, tvTokenID, tvTxt1, tvTxt3, tvTxt4, tvTxt6, tvTxt7, tvTxt8, tvUp);
    }
    // Only reached by a break. The message carries the full resource name, e.g.
    // "io.torvolio:id/tv_up" when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown before any instance exists, so no partly bound object is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
