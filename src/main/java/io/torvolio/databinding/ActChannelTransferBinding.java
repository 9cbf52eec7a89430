/*
 * Binds the act_channel_transfer layout, a LinearLayout root with one TabLayout and one ViewPager,
 * into final fields. Inflating goes through bind, which checks both ids in order and throws naming
 * the first missing one, so a returned instance holds both views.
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

public final class ActChannelTransferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tablayoutShouye;

  @NonNull
  public final ViewPager viewpagerShouYe;

  private ActChannelTransferBinding(@NonNull LinearLayout rootView,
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
  public static ActChannelTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActChannelTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_channel_transfer, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActChannelTransferBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tablayout_shouye;
      TabLayout tablayoutShouye = ViewBindings.findChildViewById(rootView, id);
      if (tablayoutShouye == null) {
        break missingId;
      }

      // If tablayout_shouye was found but viewpager_ShouYe is not, id holds R.id.viewpager_ShouYe
      // when the block ends, and that name appears in the exception.
      id = R.id.viewpager_ShouYe;
      ViewPager viewpagerShouYe = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerShouYe == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so binding a root of another type throws
      // ClassCastException after both lookups succeed.
      return new ActChannelTransferBinding((LinearLayout) rootView, tablayoutShouye,
          viewpagerShouYe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
