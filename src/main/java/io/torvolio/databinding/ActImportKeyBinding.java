/*
 * Binds the act_import_key layout. inflate builds the view tree, then bind finds one EditText and
 * two TextViews under the root and keeps them as final fields next to the root LinearLayout. If
 * any of them is missing, binding fails with a NullPointerException.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.torvolio.R;

public final class ActImportKeyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set only by the constructor, which bind calls after every lookup has succeeded, so this and
   * the other view fields are never null.
   */
  @NonNull
  public final EditText edKeyTxt;

  @NonNull
  public final TextView tvPaste;

  @NonNull
  public final TextView tvSubmit;

  private ActImportKeyBinding(@NonNull LinearLayout rootView, @NonNull EditText edKeyTxt,
      @NonNull TextView tvPaste, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.edKeyTxt = edKeyTxt;
    this.tvPaste = tvPaste;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActImportKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActImportKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is passed as false and done by addView below, because inflating with attach true
    // would return the parent, not the layout root that bind expects.
    View root = inflater.inflate(R.layout.act_import_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActImportKeyBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the id just tried, so the
    // exception names the first missing view; if tv_paste is absent, tv_submit is never searched.
    missingId: {
      id = R.id.ed_key_txt;
      EditText edKeyTxt = ViewBindings.findChildViewById(rootView, id);
      if (edKeyTxt == null) {
        break missingId;
      }

      id = R.id.tv_paste;
      TextView tvPaste = ViewBindings.findChildViewById(rootView, id);
      if (tvPaste == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActImportKeyBinding((LinearLayout) rootView, edKeyTxt, tvPaste, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
