/*
 * Wraps the act_tab_left layout, a RelativeLayout root holding two text inputs, three LinearLayout
 * rows and four text views. inflate builds the tree and bind fills a holder from it. bind searches
 * the root's descendants for each id in turn, and constructs the holder only when all nine are
 * present. A failed lookup leaves bind at the throw, carrying the name of the id that was not
 * found.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.torvolio.R;

public final class ActTabLeftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edInBount;

  @NonNull
  public final EditText edPostscript;

  @NonNull
  public final LinearLayout rlAbsenteeism;

  @NonNull
  public final LinearLayout rlInBount;

  @NonNull
  public final LinearLayout rlOutBount;

  @NonNull
  public final TextView tvAbsenteeism;

  @NonNull
  public final TextView tvInputNum;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeCurrency;

  /**
   * Stores the references bind found; callers read them directly through the public final fields.
   */
  private ActTabLeftBinding(@NonNull RelativeLayout rootView, @NonNull EditText edInBount,
      @NonNull EditText edPostscript, @NonNull LinearLayout rlAbsenteeism,
      @NonNull LinearLayout rlInBount, @NonNull LinearLayout rlOutBount,
      @NonNull TextView tvAbsenteeism, @NonNull TextView tvInputNum, @NonNull TextView tvType,
      @NonNull TextView tvTypeCurrency) {
    this.rootView = rootView;
    this.edInBount = edInBount;
    this.edPostscript = edPostscript;
    this.rlAbsenteeism = rlAbsenteeism;
    this.rlInBount = rlInBount;
    this.rlOutBount = rlOutBount;
    this.tvAbsenteeism = tvAbsenteeism;
    this.tvInputNum = tvInputNum;
    this.tvType = tvType;
    this.tvTypeCurrency = tvTypeCurrency;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActTabLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root's layout_ attributes get no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActTabLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and leaves attachment to addView. When attachToParent is true and
    // parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.act_tab_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActTabLeftBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Every break skips the return at the end of this block and lands on the exception code below
    // it.
    missingId: {
      id = R.id.ed_in_bount;
      // ViewBindings.findChildViewById returns null when rootView is not a ViewGroup. In that case
      // bind fails at this first lookup, reporting ed_in_bount.
      EditText edInBount = ViewBindings.findChildViewById(rootView, id);
      if (edInBount == null) {
        break missingId;
      }
      id = R.id.ed_postscript;
      EditText edPostscript = ViewBindings.findChildViewById(rootView, id);
      if (edPostscript == null) {
        break missingId;
      }
      id = R.id.rl_absenteeism;
      // A view found under this id that is not a LinearLayout throws a ClassCastException at this
      // assignment instead of breaking out.
      LinearLayout rlAbsenteeism = ViewBindings.findChildViewById(rootView, id);
      if (rlAbsenteeism == null) {
        break missingId;
      }
      id = R.id.rl_in_bount;
      LinearLayout rlInBount = ViewBindings.findChildViewById(rootView, id);
      if (rlInBount == null) {
        break missingId;
      }
      id = R.id.rl_out_bount;
      LinearLayout rlOutBount = ViewBindings.findChildViewById(rootView, id);
      if (rlOutBount == null) {
        break missingId;
      }
      id = R.id.tv_absenteeism;
      TextView tvAbsenteeism = ViewBindings.findChildViewById(rootView, id);
      if (tvAbsenteeism == null) {
        break missingId;
      }
      id = R.id.tv_input_num;
      TextView tvInputNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInputNum == null) {
        break missingId;
      }
      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }
      id = R.id.tv_type_currency;
      TextView tvTypeCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeCurrency == null) {
        break missingId;
      }
      // rootView is cast to RelativeLayout only here, after every child lookup has succeeded.
      return new ActTabLeftBinding((RelativeLayout) rootView, edInBount, edPostscript,
          rlAbsenteeism, rlInBount, rlOutBount, tvAbsenteeism, tvInputNum, tvType, tvTypeCurrency);
    }
    // Before concatenation, getResourceName converts the numeric id into a readable
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
