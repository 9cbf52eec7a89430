/*
 * Wraps the act_tab_right layout: a RelativeLayout root around an address input, a LinearLayout, a
 * nested RelativeLayout and two text views. The inflate overloads produce the view tree, and bind
 * looks up its five children in a fixed order. bind returns a holder only when every lookup
 * succeeds, and otherwise throws, naming the first id that was not found.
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

public final class ActTabRightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edAddress;

  @NonNull
  public final LinearLayout llEdInput;

  @NonNull
  public final RelativeLayout rlEdInput;

  @NonNull
  public final TextView tvAddressEndstr;

  @NonNull
  public final TextView tvSelSubmit;

  private ActTabRightBinding(@NonNull RelativeLayout rootView, @NonNull EditText edAddress,
      @NonNull LinearLayout llEdInput, @NonNull RelativeLayout rlEdInput,
      @NonNull TextView tvAddressEndstr, @NonNull TextView tvSelSubmit) {
    this.rootView = rootView;
    this.edAddress = edAddress;
    this.llEdInput = llEdInput;
    this.rlEdInput = rlEdInput;
    this.tvAddressEndstr = tvAddressEndstr;
    this.tvSelSubmit = tvSelSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActTabRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActTabRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView below, not by the inflater. A true value with a
    // null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.act_tab_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActTabRightBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // A break from any lookup below skips the return and reaches the throw.
    missingId: {
      id = R.id.ed_address;
      EditText edAddress = ViewBindings.findChildViewById(rootView, id);
      if (edAddress == null) {
        break missingId;
      }
      id = R.id.ll_ed_input;
      LinearLayout llEdInput = ViewBindings.findChildViewById(rootView, id);
      if (llEdInput == null) {
        break missingId;
      }
      id = R.id.rl_ed_input;
      // rlEdInput is a RelativeLayout like the root, but it is searched for among descendants and
      // is a different view from getRoot().
      RelativeLayout rlEdInput = ViewBindings.findChildViewById(rootView, id);
      if (rlEdInput == null) {
        break missingId;
      }
      id = R.id.tv_address_endstr;
      TextView tvAddressEndstr = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressEndstr == null) {
        break missingId;
      }
      id = R.id.tv_sel_submit;
      TextView tvSelSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSelSubmit == null) {
        break missingId;
      }
      // The cast of rootView runs after all five lookups, so a missing child is reported before a
      // wrong root type.
      return new ActTabRightBinding((RelativeLayout) rootView, edAddress, llEdInput, rlEdInput,
          tvAddressEndstr, tvSelSubmit);
    }
    // id still holds the value assigned just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
