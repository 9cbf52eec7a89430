/*
 * Holds typed references to twelve views of the act_nft_info layout under a LinearLayout root,
 * among them a TabLayout, a ViewPager, a Button and several TextViews. inflate creates the view
 * tree and hands it to bind, which can also be called directly on an existing tree. bind checks
 * the ids one after another in a fixed order and throws a NullPointerException carrying the
 * resource name of the first absent one, so no field of a returned binding is null. The tab strip
 * and the pager are only stored here; nothing in this class connects them.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import io.torvolio.R;
import io.torvolio.utils.CircleImageView;

public final class ActNftInfoBinding implements ViewBinding {
  /**
   * The root is not among the public fields; callers reach it through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final CircleImageView ivLogo;

  @NonNull
  public final LinearLayout llToDateil;

  @NonNull
  public final TabLayout tablayoutNft;

  @NonNull
  public final LinearLayout titleRl;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBtn1;

  @NonNull
  public final TextView tvBtn2;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ViewPager viewpagerNft;

  /**
   * Only bind calls this private constructor, and only after checking every argument, which is
   * what backs the NonNull marks on the fields.
   */
  private ActNftInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btnSure,
      @NonNull CircleImageView ivLogo, @NonNull LinearLayout llToDateil,
      @NonNull TabLayout tablayoutNft, @NonNull LinearLayout titleRl, @NonNull TextView tvAmount,
      @NonNull TextView tvBtn1, @NonNull TextView tvBtn2, @NonNull TextView tvContent,
      @NonNull TextView tvId, @NonNull TextView tvName, @NonNull ViewPager viewpagerNft) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.ivLogo = ivLogo;
    this.llToDateil = llToDateil;
    this.tablayoutNft = tablayoutNft;
    this.titleRl = titleRl;
    this.tvAmount = tvAmount;
    this.tvBtn1 = tvBtn1;
    this.tvBtn2 = tvBtn2;
    this.tvContent = tvContent;
    this.tvId = tvId;
    this.tvName = tvName;
    this.viewpagerNft = viewpagerNft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActNftInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActNftInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than parent; parent
    // only supplies layout params here.
    View root = inflater.inflate(R.layout.act_nft_info, parent, false);
    if (attachToParent) {
      // Needs parent to be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActNftInfoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The order of these checks decides which id is reported when several are missing: with both
      // tv_btn1 and viewpager_nft absent, only tv_btn1 is named.
      id = R.id.btn_sure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      CircleImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_to_dateil;
      LinearLayout llToDateil = ViewBindings.findChildViewById(rootView, id);
      if (llToDateil == null) {
        break missingId;
      }

      id = R.id.tablayout_nft;
      // The lookup returns the view typed to this variable through a generic cast, so a view with
      // this id but of another class fails here with ClassCastException, not with the missing-view
      // error.
      TabLayout tablayoutNft = ViewBindings.findChildViewById(rootView, id);
      if (tablayoutNft == null) {
        break missingId;
      }

      id = R.id.title_rl;
      LinearLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_btn1;
      TextView tvBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn1 == null) {
        break missingId;
      }

      id = R.id.tv_btn2;
      TextView tvBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn2 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.viewpager_nft;
      ViewPager viewpagerNft = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerNft == null) {
        break missingId;
      }

      // Runs only after all twelve lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new ActNftInfoBinding((LinearLayout) rootView, btnSure, ivLogo, llToDateil,
          tablayoutNft, titleRl, tvAmount, tvBtn1, tvBtn2, tvContent, tvId, tvName, viewpagerNft);
    }
    // Turns the failing id into its "package:type/name" form, e.g. a missing tab strip gives a
    // message ending in "id/tablayout_nft".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
