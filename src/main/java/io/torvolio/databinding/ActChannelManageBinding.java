/*
 * Binds the eight required views of the act_channel_manage layout, whose root is a LinearLayout,
 * into final fields. Both inflate overloads inflate the layout and hand its root to bind. Bind
 * finds each id in turn and either builds the object with all views present or throws naming the
 * first missing id.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import io.torvolio.R;

public final class ActChannelManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAddChannel;

  @NonNull
  public final LinearLayout llCollection;

  @NonNull
  public final LinearLayout llMainTab;

  @NonNull
  public final LinearLayout llTransferBtn;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvTransferBtn;

  @NonNull
  public final ViewPager2 viewPager;

  private ActChannelManageBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAddChannel,
      @NonNull LinearLayout llCollection, @NonNull LinearLayout llMainTab,
      @NonNull LinearLayout llTransferBtn, @NonNull TabLayout tabLayout,
      @NonNull TextView tvCollection, @NonNull TextView tvTransferBtn,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.imgAddChannel = imgAddChannel;
    this.llCollection = llCollection;
    this.llMainTab = llMainTab;
    this.llTransferBtn = llTransferBtn;
    this.tabLayout = tabLayout;
    this.tvCollection = tvCollection;
    this.tvTransferBtn = tvTransferBtn;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActChannelManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is fine only while attachToParent is false; asking to attach without a parent
   * throws a NullPointerException at addView.
   */
  @NonNull
  public static ActChannelManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that inflate returns the layout's own root, which bind casts
    // to LinearLayout, rather than the parent; the parent only supplies layout params here.
    View root = inflater.inflate(R.layout.act_channel_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActChannelManageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id, so when a null result leaves the block the message reports
    // exactly that view; for example, a missing tab_layout after three found views leaves id set
    // to R.id.tab_layout.
    missingId: {
      id = R.id.img_add_channel;
      ImageView imgAddChannel = ViewBindings.findChildViewById(rootView, id);
      if (imgAddChannel == null) {
        break missingId;
      }

      id = R.id.ll_collection;
      LinearLayout llCollection = ViewBindings.findChildViewById(rootView, id);
      if (llCollection == null) {
        break missingId;
      }

      id = R.id.ll_main_tab;
      LinearLayout llMainTab = ViewBindings.findChildViewById(rootView, id);
      if (llMainTab == null) {
        break missingId;
      }

      id = R.id.ll_transfer_btn;
      LinearLayout llTransferBtn = ViewBindings.findChildViewById(rootView, id);
      if (llTransferBtn == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_collection;
      TextView tvCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tv_transfer_btn;
      TextView tvTransferBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferBtn == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // The assignment casts the found view to ViewPager2, so a view with this id of another class
      // throws ClassCastException instead of counting as missing.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; a root of any other type throws
      // ClassCastException even though all eight views were found.
      return new ActChannelManageBinding((LinearLayout) rootView, imgAddChannel, llCollection,
          llMainTab, llTransferBtn, tabLayout, tvCollection, tvTransferBtn, viewPager);
    }
    // The id is turned into its resource name so the exception text names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
