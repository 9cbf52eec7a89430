/*
 * Binds the two text views of the item_add_mnemon_word layout beneath a LinearLayout root. inflate
 * builds the tree and hands it to bind, which finds tv_add_txt and then tv_txt_index. If either is
 * absent, bind throws a NullPointerException naming the ID; otherwise it builds the binding.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.torvolio.R;

public final class ItemAddMnemonWordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddTxt;

  @NonNull
  public final TextView tvTxtIndex;

  private ItemAddMnemonWordBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAddTxt,
      @NonNull TextView tvTxtIndex) {
    this.rootView = rootView;
    this.tvAddTxt = tvAddTxt;
    this.tvTxtIndex = tvTxtIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddMnemonWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddMnemonWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; if attachToParent is true, parent must be non-null for the
    // addView call.
    View root = inflater.inflate(R.layout.item_add_mnemon_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddMnemonWordBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block, and tv_add_txt is checked before tv_txt_index, so
    // if both are absent the error names tv_add_txt.
    missingId: {
      id = R.id.tv_add_txt;
      TextView tvAddTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTxt == null) {
        break missingId;
      }

      id = R.id.tv_txt_index;
      TextView tvTxtIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvTxtIndex == null) {
        break missingId;
      }

      // The root cast happens only after both text views are found; a root that is not a
      // LinearLayout throws ClassCastException here.
      return new ItemAddMnemonWordBinding((LinearLayout) rootView, tvAddTxt, tvTxtIndex);
    }
    // Reports the ID held in id, the one whose lookup returned null, as its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
