/*
 * Wraps the act_token_data_more layout: a LinearLayout root with a TabLayout and a ViewPager.
 * inflate creates the tree, and bind looks up the two children, returning a holder only if both
 * exist. Any pairing of the tab layout with the pager is left to callers.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import io.torvolio.R;

public final class ActTokenDataMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tablayoutShouye;

  @NonNull
  public final ViewPager viewpagerShouYe;

  private ActTokenDataMoreBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tablayoutShouye, @NonNull ViewPager viewpagerShouYe) {
    this.rootView = rootView;
    this.tablayoutShouye = tablayoutShouye;
    this.viewpagerShouYe = viewpagerShouYe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActTokenDataMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActTokenDataMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView below does the attaching, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.act_token_data_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActTokenDataMoreBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // tablayout_shouye is checked first, so when both children are missing the message names
    // tablayout_shouye.
    missingId: {
      id = R.id.tablayout_shouye;
      TabLayout tablayoutShouye = ViewBindings.findChildViewById(rootView, id);
      if (tablayoutShouye == null) {
        break missingId;
      }
      id = R.id.viewpager_ShouYe;
      ViewPager viewpagerShouYe = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerShouYe == null) {
        break missingId;
      }
      // The cast of rootView to LinearLayout runs only after both lookups succeed.
      return new ActTokenDataMoreBinding((LinearLayout) rootView, tablayoutShouye,
          viewpagerShouYe);
    }
    // Converts the id left by the failed lookup into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
