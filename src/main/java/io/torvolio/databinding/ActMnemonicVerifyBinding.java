/*
 * Gives typed access to the act_mnemonic_verify layout: a RelativeLayout root with four EditText
 * fields, a notice TextView and a submit TextView. An instance is created only through bind, which
 * the inflate overloads call after inflating. bind checks the six ids in turn and either returns a
 * fully populated instance or throws, naming the first id it could not find.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.torvolio.R;

public final class ActMnemonicVerifyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edMoemonicVerify1;

  @NonNull
  public final EditText edMoemonicVerify2;

  @NonNull
  public final EditText edMoemonicVerify23;

  @NonNull
  public final EditText edMoemonicVerify24;

  @NonNull
  public final TextView tvPasswordNotice;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, so an instance exists only after bind has found all six views; the arguments must be
   * in the same order as the fields they fill.
   */
  private ActMnemonicVerifyBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edMoemonicVerify1, @NonNull EditText edMoemonicVerify2,
      @NonNull EditText edMoemonicVerify23, @NonNull EditText edMoemonicVerify24,
      @NonNull TextView tvPasswordNotice, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.edMoemonicVerify1 = edMoemonicVerify1;
    this.edMoemonicVerify2 = edMoemonicVerify2;
    this.edMoemonicVerify23 = edMoemonicVerify23;
    this.edMoemonicVerify24 = edMoemonicVerify24;
    this.tvPasswordNotice = tvPasswordNotice;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view that was given to bind, typed as RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ActMnemonicVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMnemonicVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own root, which bind then expects
    // to be a RelativeLayout.
    View root = inflater.inflate(R.layout.act_mnemonic_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMnemonicVerifyBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so it still names that view when the block is left
    // by break.
    int id;
    missingId: {
      id = R.id.ed_moemonic_verify_1;
      // findChildViewById searches below the root, not the root itself. Its generic result is cast
      // to EditText on assignment, so a view of another type under this id throws
      // ClassCastException instead of reaching the null check.
      EditText edMoemonicVerify1 = ViewBindings.findChildViewById(rootView, id);
      if (edMoemonicVerify1 == null) {
        break missingId;
      }

      id = R.id.ed_moemonic_verify_2;
      EditText edMoemonicVerify2 = ViewBindings.findChildViewById(rootView, id);
      if (edMoemonicVerify2 == null) {
        break missingId;
      }

      id = R.id.ed_moemonic_verify_23;
      EditText edMoemonicVerify23 = ViewBindings.findChildViewById(rootView, id);
      if (edMoemonicVerify23 == null) {
        break missingId;
      }

      id = R.id.ed_moemonic_verify_24;
      EditText edMoemonicVerify24 = ViewBindings.findChildViewById(rootView, id);
      if (edMoemonicVerify24 == null) {
        break missingId;
      }

      id = R.id.tv_password_notice;
      TextView tvPasswordNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordNotice == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the RelativeLayout cast fails if bind was given
      // a root of a different type.
      return new ActMnemonicVerifyBinding((RelativeLayout) rootView, edMoemonicVerify1,
          edMoemonicVerify2, edMoemonicVerify23, edMoemonicVerify24, tvPasswordNotice, tvSubmit);
    }
    // Example: a tree that lacks tv_submit but holds the other five views ends here with id equal
    // to R.id.tv_submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
