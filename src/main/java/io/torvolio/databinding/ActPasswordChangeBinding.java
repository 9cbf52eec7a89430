/*
 * Binds the act_password_change layout: a LinearLayout root with three EditText fields, an
 * ImageView and a TextView, all reached through public final fields. inflate builds the tree and
 * calls bind. bind finds each child by id in a fixed order and returns a binding only when all
 * five exist. The binding only holds view references; it reads no text and sets no listeners
 * itself.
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

/**
 * A view binding class for the layout resource {@code act_password_change.xml}.
 */
public final class ActPasswordChangeBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to LinearLayout, so other root types are
   * rejected with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edInputNewPassWord;

  @NonNull
  public final EditText edInputOldPassWord;

  @NonNull
  public final EditText edReuseInputPassWord;

  @NonNull
  public final ImageView imgPassWord;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private ActPasswordChangeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edInputNewPassWord, @NonNull EditText edInputOldPassWord,
      @NonNull EditText edReuseInputPassWord, @NonNull ImageView imgPassWord,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.edInputNewPassWord = edInputNewPassWord;
    this.edInputOldPassWord = edInputOldPassWord;
    this.edReuseInputPassWord = edReuseInputPassWord;
    this.imgPassWord = imgPassWord;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPasswordChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPasswordChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false in the inflater call, so the root is added at most once, by the
    // addView below.
    View root = inflater.inflate(R.layout.act_password_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPasswordChangeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: with ed_input_old_passWord absent, ed_input_new_passWord is found and id becomes
    // R.id.ed_input_old_passWord. The block is then left before the remaining three lookups.
    missingId: {
      id = R.id.ed_input_new_passWord;
      EditText edInputNewPassWord = ViewBindings.findChildViewById(rootView, id);
      if (edInputNewPassWord == null) {
        break missingId;
      }

      id = R.id.ed_input_old_passWord;
      EditText edInputOldPassWord = ViewBindings.findChildViewById(rootView, id);
      if (edInputOldPassWord == null) {
        break missingId;
      }

      id = R.id.ed_reuse_input_passWord;
      EditText edReuseInputPassWord = ViewBindings.findChildViewById(rootView, id);
      if (edReuseInputPassWord == null) {
        break missingId;
      }

      id = R.id.img_passWord;
      ImageView imgPassWord = ViewBindings.findChildViewById(rootView, id);
      if (imgPassWord == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Three of the arguments
      // share the EditText type, so a swap would still compile.
      return new ActPasswordChangeBinding((LinearLayout) rootView, edInputNewPassWord,
          edInputOldPassWord, edReuseInputPassWord, imgPassWord, tvSubmit);
    }
    // Only reached after a break, where id is the id of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
