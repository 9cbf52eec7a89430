/*
 * Wraps the root of the item_main_btc_tab layout, whose root here is a RelativeLayout, and holds
 * typed references to a LinearLayout and two text views. inflate builds the tree and passes its
 * root to bind. bind checks that all three children exist and throws, naming the first one that
 * does not.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.torvolio.R;

public final class ItemMainBtcTabBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llTxt;

  @NonNull
  public final TextView tvDownLine;

  @NonNull
  public final TextView tvTxtTab;

  private ItemMainBtcTabBinding(
      @NonNull RelativeLayout rootView,
      @NonNull LinearLayout llTxt,
      @NonNull TextView tvDownLine,
      @NonNull TextView tvTxtTab
  ) {
    this.rootView = rootView;
    this.llTxt = llTxt;
    this.tvDownLine = tvDownLine;
    this.tvTxtTab = tvTxtTab;
  }

  @Override
  @SuppressWarnings("NullableProblems")
  public RelativeLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ItemMainBtcTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root's own layout attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainBtcTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_main_btc_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainBtcTabBinding bind(@NonNull View rootView) {
    // Lookups run in the order ll_txt, tv_down_line, tv_txt_tab. If both tv_down_line and
    // tv_txt_tab are missing, only tv_down_line is reported.
    int id;
    missingId: {
      id = R.id.ll_txt;
      LinearLayout llTxt = ViewBindings.findChildViewById(rootView, id);
      if (llTxt == null) {
        break missingId;
      }

      id = R.id.tv_down_line;
      TextView tvDownLine = ViewBindings.findChildViewById(rootView, id);
      if (tvDownLine == null) {
        break missingId;
      }

      id = R.id.tv_txt_tab;
      TextView tvTxtTab = ViewBindings.findChildViewById(rootView, id);
      if (tvTxtTab == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout, so a root of another type throws ClassCastException.
      return new ItemMainBtcTabBinding((RelativeLayout) rootView, llTxt, tvDownLine, tvTxtTab);
    }
    // The message uses the resource name rather than the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
