/*
 * Binds the act_mian_bulk_transfer layout, a LinearLayout root holding a TabLayout and a
 * ViewPager, to typed fields. Both inflate overloads pass their inflated root to bind. bind looks
 * up the two children and builds an instance only when both exist; otherwise it throws with the
 * resource name of the missing id.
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

public final class ActMianBulkTransferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tablayoutShouye;

  @NonNull
  public final ViewPager viewpagerShouYe;

  private ActMianBulkTransferBinding(@NonNull LinearLayout rootView,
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
  public static ActMianBulkTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMianBulkTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added below instead, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.act_mian_bulk_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMianBulkTransferBinding bind(@NonNull View rootView) {
    int id;
    // If tablayout_shouye is missing, the lookup of viewpager_ShouYe never runs, so only the first
    // absent id is reported.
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

      // Throws ClassCastException when the root is not a LinearLayout.
      return new ActMianBulkTransferBinding((LinearLayout) rootView, tablayoutShouye,
          viewpagerShouYe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
