/*
 * Binds the five input and action views and one image view of the activity_create_wallet layout,
 * all children of a LinearLayout root. inflate creates the layout, optionally attaches it to a
 * parent, and hands the root to bind. bind builds the binding only after every id resolves;
 * otherwise it throws NullPointerException naming the first id it could not find.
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

public final class ActivityCreateWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edInputPassWord;

  @NonNull
  public final EditText edRemindTxt;

  @NonNull
  public final EditText edReuseInputPassWord;

  @NonNull
  public final EditText edWalletName;

  @NonNull
  public final ImageView imgPassWord;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private so that instances come only from bind, where each argument has been checked for null
   * first.
   */
  private ActivityCreateWalletBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edInputPassWord, @NonNull EditText edRemindTxt,
      @NonNull EditText edReuseInputPassWord, @NonNull EditText edWalletName,
      @NonNull ImageView imgPassWord, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.edInputPassWord = edInputPassWord;
    this.edRemindTxt = edRemindTxt;
    this.edReuseInputPassWord = edReuseInputPassWord;
    this.edWalletName = edWalletName;
    this.imgPassWord = imgPassWord;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so that the inflater returns the layout root itself, which bind
    // then searches.
    View root = inflater.inflate(R.layout.activity_create_wallet, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateWalletBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The four EditText fields are looked up first, in field order. A missing ed_remind_txt stops
    // the search with id set to R.id.ed_remind_txt, before ed_reuse_input_passWord is tried.
    missingId: {
      id = R.id.ed_input_passWord;
      EditText edInputPassWord = ViewBindings.findChildViewById(rootView, id);
      if (edInputPassWord == null) {
        break missingId;
      }

      id = R.id.ed_remind_txt;
      EditText edRemindTxt = ViewBindings.findChildViewById(rootView, id);
      if (edRemindTxt == null) {
        break missingId;
      }

      id = R.id.ed_reuse_input_passWord;
      EditText edReuseInputPassWord = ViewBindings.findChildViewById(rootView, id);
      if (edReuseInputPassWord == null) {
        break missingId;
      }

      id = R.id.ed_wallet_name;
      EditText edWalletName = ViewBindings.findChildViewById(rootView, id);
      if (edWalletName == null) {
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

      // The unchecked cast requires the root to be a LinearLayout and throws ClassCastException
      // otherwise.
      return new ActivityCreateWalletBinding((LinearLayout) rootView, edInputPassWord, edRemindTxt,
          edReuseInputPassWord, edWalletName, imgPassWord, tvSubmit);
    }
    // Reached only when a lookup breaks out of the block; the resource name replaces the int id in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
