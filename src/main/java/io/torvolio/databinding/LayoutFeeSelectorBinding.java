/*
 * Gives typed access to nineteen child views of the layout_fee_selector tree, which sits under a
 * LinearLayout root: one EditText, four FrameLayouts, nine LinearLayouts and five TextViews. Their
 * ids fall into custom, fast, recommend and slow groups, each with an fl_fee_..._container, an
 * ll_fee_... and an ll_fee_..._overlay id. Alongside these come ll_custom_input_container, the
 * custom hint and tip, and three value labels. Both inflate overloads build the tree and hand it
 * to bind, which resolves the ids one by one and returns a binding only when all nineteen are
 * present.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.torvolio.R;

public final class LayoutFeeSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etFeeCustom;

  /**
   * The four FrameLayout fields share the fl_fee_..._container id pattern; nothing here links them
   * to their ll_fee_... partners beyond the layout tree itself.
   */
  @NonNull
  public final FrameLayout flFeeCustomContainer;

  @NonNull
  public final FrameLayout flFeeFastContainer;

  @NonNull
  public final FrameLayout flFeeRecommendContainer;

  @NonNull
  public final FrameLayout flFeeSlowContainer;

  @NonNull
  public final LinearLayout llCustomInputContainer;

  @NonNull
  public final LinearLayout llFeeCustom;

  @NonNull
  public final LinearLayout llFeeCustomOverlay;

  @NonNull
  public final LinearLayout llFeeFast;

  @NonNull
  public final LinearLayout llFeeFastOverlay;

  @NonNull
  public final LinearLayout llFeeRecommend;

  @NonNull
  public final LinearLayout llFeeRecommendOverlay;

  @NonNull
  public final LinearLayout llFeeSlow;

  @NonNull
  public final LinearLayout llFeeSlowOverlay;

  @NonNull
  public final TextView tvFeeCustomHint;

  @NonNull
  public final TextView tvFeeCustomTip;

  @NonNull
  public final TextView tvFeeFastValue;

  @NonNull
  public final TextView tvFeeRecommendValue;

  @NonNull
  public final TextView tvFeeSlowValue;

  /**
   * The constructor is private, so instances come only from bind, which passes a view for every
   * parameter after checking that none is null.
   */
  private LayoutFeeSelectorBinding(@NonNull LinearLayout rootView, @NonNull EditText etFeeCustom,
      @NonNull FrameLayout flFeeCustomContainer, @NonNull FrameLayout flFeeFastContainer,
      @NonNull FrameLayout flFeeRecommendContainer, @NonNull FrameLayout flFeeSlowContainer,
      @NonNull LinearLayout llCustomInputContainer, @NonNull LinearLayout llFeeCustom,
      @NonNull LinearLayout llFeeCustomOverlay, @NonNull LinearLayout llFeeFast,
      @NonNull LinearLayout llFeeFastOverlay, @NonNull LinearLayout llFeeRecommend,
      @NonNull LinearLayout llFeeRecommendOverlay, @NonNull LinearLayout llFeeSlow,
      @NonNull LinearLayout llFeeSlowOverlay, @NonNull TextView tvFeeCustomHint,
      @NonNull TextView tvFeeCustomTip, @NonNull TextView tvFeeFastValue,
      @NonNull TextView tvFeeRecommendValue, @NonNull TextView tvFeeSlowValue) {
    this.rootView = rootView;
    this.etFeeCustom = etFeeCustom;
    this.flFeeCustomContainer = flFeeCustomContainer;
    this.flFeeFastContainer = flFeeFastContainer;
    this.flFeeRecommendContainer = flFeeRecommendContainer;
    this.flFeeSlowContainer = flFeeSlowContainer;
    this.llCustomInputContainer = llCustomInputContainer;
    this.llFeeCustom = llFeeCustom;
    this.llFeeCustomOverlay = llFeeCustomOverlay;
    this.llFeeFast = llFeeFast;
    this.llFeeFastOverlay = llFeeFastOverlay;
    this.llFeeRecommend = llFeeRecommend;
    this.llFeeRecommendOverlay = llFeeRecommendOverlay;
    this.llFeeSlow = llFeeSlow;
    this.llFeeSlowOverlay = llFeeSlowOverlay;
    this.tvFeeCustomHint = tvFeeCustomHint;
    this.tvFeeCustomTip = tvFeeCustomTip;
    this.tvFeeFastValue = tvFeeFastValue;
    this.tvFeeRecommendValue = tvFeeRecommendValue;
    this.tvFeeSlowValue = tvFeeSlowValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeeSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Since no parent is given, the root is left detached and gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with false still reads the root's layout attributes into
    // parameters of the parent's type; the addView below then attaches the root when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_fee_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeeSelectorBinding bind(@NonNull View rootView) {
    // Remember the id being looked up so a missing view can be named in the error.
    int id;
    // Lookups follow the field order and stop at the first miss. With the first six ids present
    // but ll_fee_custom absent, id is R.id.ll_fee_custom at the break and the twelve later ids are
    // not searched.
    missingId: {
      id = R.id.et_fee_custom;
      // This is the first lookup; if et_fee_custom is absent, nothing else is searched and the
      // message names it.
      EditText etFeeCustom = ViewBindings.findChildViewById(rootView, id);
      if (etFeeCustom == null) {
        break missingId;
      }

      id = R.id.fl_fee_custom_container;
      FrameLayout flFeeCustomContainer = ViewBindings.findChildViewById(rootView, id);
      if (flFeeCustomContainer == null) {
        break missingId;
      }

      id = R.id.fl_fee_fast_container;
      FrameLayout flFeeFastContainer = ViewBindings.findChildViewById(rootView, id);
      if (flFeeFastContainer == null) {
        break missingId;
      }

      id = R.id.fl_fee_recommend_container;
      FrameLayout flFeeRecommendContainer = ViewBindings.findChildViewById(rootView, id);
      if (flFeeRecommendContainer == null) {
        break missingId;
      }

      id = R.id.fl_fee_slow_container;
      FrameLayout flFeeSlowContainer = ViewBindings.findChildViewById(rootView, id);
      if (flFeeSlowContainer == null) {
        break missingId;
      }

      id = R.id.ll_custom_input_container;
      LinearLayout llCustomInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCustomInputContainer == null) {
        break missingId;
      }

      id = R.id.ll_fee_custom;
      LinearLayout llFeeCustom = ViewBindings.findChildViewById(rootView, id);
      if (llFeeCustom == null) {
        break missingId;
      }

      // Each overlay id is looked up on its own. findChildViewById searches the subtrees below
      // rootView, so the overlay matches wherever it sits beneath the root.
      id = R.id.ll_fee_custom_overlay;
      LinearLayout llFeeCustomOverlay = ViewBindings.findChildViewById(rootView, id);
      if (llFeeCustomOverlay == null) {
        break missingId;
      }

      id = R.id.ll_fee_fast;
      LinearLayout llFeeFast = ViewBindings.findChildViewById(rootView, id);
      if (llFeeFast == null) {
        break missingId;
      }

      id = R.id.ll_fee_fast_overlay;
      LinearLayout llFeeFastOverlay = ViewBindings.findChildViewById(rootView, id);
      if (llFeeFastOverlay == null) {
        break missingId;
      }

      id = R.id.ll_fee_recommend;
      LinearLayout llFeeRecommend = ViewBindings.findChildViewById(rootView, id);
      if (llFeeRecommend == null) {
        break missingId;
      }

      id = R.id.ll_fee_recommend_overlay;
      LinearLayout llFeeRecommendOverlay = ViewBindings.findChildViewById(rootView, id);
      if (llFeeRecommendOverlay == null) {
        break missingId;
      }

      id = R.id.ll_fee_slow;
      LinearLayout llFeeSlow = ViewBindings.findChildViewById(rootView, id);
      if (llFeeSlow == null) {
        break missingId;
      }

      id = R.id.ll_fee_slow_overlay;
      LinearLayout llFeeSlowOverlay = ViewBindings.findChildViewById(rootView, id);
      if (llFeeSlowOverlay == null) {
        break missingId;
      }

      id = R.id.tv_fee_custom_hint;
      TextView tvFeeCustomHint = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeCustomHint == null) {
        break missingId;
      }

      id = R.id.tv_fee_custom_tip;
      TextView tvFeeCustomTip = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeCustomTip == null) {
        break missingId;
      }

      // The three value TextViews cover fast, recommend and slow only; the custom group has the
      // hint and tip labels and the EditText instead.
      id = R.id.tv_fee_fast_value;
      TextView tvFeeFastValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeFastValue == null) {
        break missingId;
      }

      id = R.id.tv_fee_recommend_value;
      TextView tvFeeRecommendValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeRecommendValue == null) {
        break missingId;
      }

      id = R.id.tv_fee_slow_value;
      TextView tvFeeSlowValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeSlowValue == null) {
        break missingId;
      }

      // Arguments must stay in constructor order. Nine of them are LinearLayouts and four are
      // FrameLayouts, so swapping two of the same type still compiles and silently wires a field
      // to the wrong view.
      return new LayoutFeeSelectorBinding((LinearLayout) rootView, etFeeCustom,
          flFeeCustomContainer, flFeeFastContainer, flFeeRecommendContainer, flFeeSlowContainer,
          llCustomInputContainer, llFeeCustom, llFeeCustomOverlay, llFeeFast, llFeeFastOverlay,
          llFeeRecommend, llFeeRecommendOverlay, llFeeSlow, llFeeSlowOverlay, tvFeeCustomHint,
          tvFeeCustomTip, tvFeeFastValue, tvFeeRecommendValue, tvFeeSlowValue);
    }
    // id still holds the failed lookup, so getResourceName yields its package:type/entry name,
    // e.g. one ending in id/ll_fee_custom for the case traced above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
