/*
 * Binds the item_recycler_tab layout, rooted at a RelativeLayout, to three typed fields: a
 * LinearLayout and two text views. inflate builds the view tree and defers to bind, which resolves
 * the children in the order ll_txt, tv_down_line, tv_tab and reports only the first one absent.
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

public final class ItemRecyclerTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llTxt;

  @NonNull
  public final TextView tvDownLine;

  @NonNull
  public final TextView tvTab;

  /**
   * Fields are final and set once here, so a binding keeps pointing at the same views for its
   * lifetime.
   */
  private ItemRecyclerTabBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llTxt,
      @NonNull TextView tvDownLine, @NonNull TextView tvTab) {
    this.rootView = rootView;
    this.llTxt = llTxt;
    this.tvDownLine = tvDownLine;
    this.tvTab = tvTab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, and attaching happens below, so the returned
    // binding wraps the inflated root rather than parent.
    View root = inflater.inflate(R.layout.item_recycler_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerTabBinding bind(@NonNull View rootView) {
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

      id = R.id.tv_tab;
      TextView tvTab = ViewBindings.findChildViewById(rootView, id);
      if (tvTab == null) {
        break missingId;
      }

      return new ItemRecyclerTabBinding((RelativeLayout) rootView, llTxt, tvDownLine, tvTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers need no try block; it means the
    // layout lacks a required id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
