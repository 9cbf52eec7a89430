/*
 * Binds the act_create_open_channel_invoice layout, whose root is a NestedScrollView, to nine
 * required children: two RadioButtons, their RadioGroup and six LinearLayouts. The inflate
 * overloads build the tree and pass it to bind, which callers can also use on a tree they already
 * have. bind checks every child before it builds the instance, so no field is ever null, and it
 * throws a NullPointerException naming the first missing id. The ids ll_tab_left_2 and
 * top_container_1 through top_container_4 are the same R.id constants used by
 * ActCollectMoreBinding; lookups are limited to the given tree, so the two layouts do not
 * conflict.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.torvolio.R;

public final class ActCreateOpenChannelInvoiceBinding implements ViewBinding {
  /**
   * getRoot returns this as a NestedScrollView; bind casts the incoming view to that type, so a
   * different root type fails with ClassCastException.
   */
  @NonNull
  private final androidx.core.widget.NestedScrollView rootView;

  @NonNull
  public final LinearLayout llTabLeft2;

  /**
   * radioButtonAsset, radioButtonBtc and radioGroup are bound as separate fields. Checked state is
   * read from the RadioGroup or the buttons themselves, because nothing here tracks it.
   */
  @NonNull
  public final RadioButton radioButtonAsset;

  @NonNull
  public final RadioButton radioButtonBtc;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Typed as LinearLayout despite the rl prefix in its id; the layout must declare it as
   * LinearLayout or a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rlInvoiceType;

  @NonNull
  public final LinearLayout topContainer1;

  @NonNull
  public final LinearLayout topContainer2;

  @NonNull
  public final LinearLayout topContainer3;

  @NonNull
  public final LinearLayout topContainer4;

  /**
   * Seven parameters share a type with at least one other, so reordering them in the call from
   * bind would still compile but would wire fields to the wrong views.
   */
  private ActCreateOpenChannelInvoiceBinding(@NonNull androidx.core.widget.NestedScrollView rootView,
      @NonNull LinearLayout llTabLeft2, @NonNull RadioButton radioButtonAsset,
      @NonNull RadioButton radioButtonBtc, @NonNull RadioGroup radioGroup,
      @NonNull LinearLayout rlInvoiceType, @NonNull LinearLayout topContainer1,
      @NonNull LinearLayout topContainer2, @NonNull LinearLayout topContainer3,
      @NonNull LinearLayout topContainer4) {
    this.rootView = rootView;
    this.llTabLeft2 = llTabLeft2;
    this.radioButtonAsset = radioButtonAsset;
    this.radioButtonBtc = radioButtonBtc;
    this.radioGroup = radioGroup;
    this.rlInvoiceType = rlInvoiceType;
    this.topContainer1 = topContainer1;
    this.topContainer2 = topContainer2;
    this.topContainer3 = topContainer3;
    this.topContainer4 = topContainer4;
  }

  @Override
  @NonNull
  public androidx.core.widget.NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCreateOpenChannelInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is not attached to any parent; the caller adds getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCreateOpenChannelInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps root as the layout's top view, which is the tree bind must
    // search; attaching happens on the next lines.
    View root = inflater.inflate(R.layout.act_create_open_channel_invoice, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCreateOpenChannelInvoiceBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out so its resource name can be reported.
    int id;
    missingId: {
      // Checks run in field order; with radioGroup and top_container_4 both absent, radioGroup is
      // reported.
      id = R.id.ll_tab_left_2;
      LinearLayout llTabLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (llTabLeft2 == null) {
        break missingId;
      }

      id = R.id.radioButton_asset;
      RadioButton radioButtonAsset = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonAsset == null) {
        break missingId;
      }

      id = R.id.radioButton_btc;
      RadioButton radioButtonBtc = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonBtc == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rl_invoice_type;
      LinearLayout rlInvoiceType = ViewBindings.findChildViewById(rootView, id);
      if (rlInvoiceType == null) {
        break missingId;
      }

      id = R.id.top_container_1;
      LinearLayout topContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (topContainer1 == null) {
        break missingId;
      }

      id = R.id.top_container_2;
      LinearLayout topContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (topContainer2 == null) {
        break missingId;
      }

      id = R.id.top_container_3;
      LinearLayout topContainer3 = ViewBindings.findChildViewById(rootView, id);
      if (topContainer3 == null) {
        break missingId;
      }

      id = R.id.top_container_4;
      LinearLayout topContainer4 = ViewBindings.findChildViewById(rootView, id);
      if (topContainer4 == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeed; the argument order must match the constructor.
      return new ActCreateOpenChannelInvoiceBinding((androidx.core.widget.NestedScrollView) rootView,
          llTabLeft2, radioButtonAsset, radioButtonBtc, radioGroup, rlInvoiceType, topContainer1,
          topContainer2, topContainer3, topContainer4);
    }
    // id still holds the failed lookup's value, since each step assigns it before searching, and
    // getResourceName turns it into the package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
