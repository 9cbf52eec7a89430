/*
 * Binds the act_bulk_tranfer_all layout, a LinearLayout root holding a TabLayout and a ViewPager,
 * to typed fields. Either inflate overload creates the layout and calls bind, which finds both
 * views by ID, tablayout_shouye first, and throws naming the first one absent.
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

public final class ActBulkTranferAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tablayoutShouye;

  @NonNull
  public final ViewPager viewpagerShouYe;

  private ActBulkTranferAllBinding(@NonNull LinearLayout rootView,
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
  public static ActBulkTranferAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActBulkTranferAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation; the parent only provides layout params, and attaching is left
    // to the conditional so it happens at most once.
    View root = inflater.inflate(R.layout.act_bulk_tranfer_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActBulkTranferAllBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tablayout_shouye;
      TabLayout tablayoutShouye = ViewBindings.findChildViewById(rootView, id);
      if (tablayoutShouye == null) {
        break missingId;
      }

      // The constant is viewpager_ShouYe with mixed case, unlike tablayout_shouye; R names are
      // case-sensitive, so the layout ID must match this spelling exactly.
      id = R.id.viewpager_ShouYe;
      ViewPager viewpagerShouYe = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerShouYe == null) {
        break missingId;
      }

      // Built only when both views were found; the cast requires the root to be a LinearLayout.
      return new ActBulkTranferAllBinding((LinearLayout) rootView, tablayoutShouye, viewpagerShouYe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
