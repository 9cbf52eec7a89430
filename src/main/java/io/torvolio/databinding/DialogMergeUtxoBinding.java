/*
 * Binds the dialog_merge_utxo layout to typed view references. inflate builds the tree from the
 * layout resource and gives its root to bind, which resolves the children by id in field order and
 * stores them in an immutable holder. The root LinearLayout serves twice: as the private root
 * behind getRoot and as the public llFreeSet field, so both refer to one object. Binding stops at
 * the first child not found with a NullPointerException naming its id.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.torvolio.R;

/**
 * Fields hold only references; no listener, text or state is set here, so callers wire behaviour
 * after binding.
 */
public final class DialogMergeUtxoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInputFree;

  @NonNull
  public final ImageView ivSetGas1;

  @NonNull
  public final ImageView ivSetGas2;

  @NonNull
  public final ImageView ivSetGas3;

  @NonNull
  public final ImageView ivSetGas4;

  /**
   * The same object as the root, not a child: bind takes it from rootView without any lookup.
   */
  @NonNull
  public final LinearLayout llFreeSet;

  @NonNull
  public final LinearLayout llInputFree;

  @NonNull
  public final LinearLayout llSetGas1;

  @NonNull
  public final LinearLayout llSetGas2;

  @NonNull
  public final LinearLayout llSetGas3;

  /**
   * A RelativeLayout, unlike llSetGas1 to llSetGas3, which are LinearLayouts, so the four rows
   * share only the ViewGroup type.
   */
  @NonNull
  public final RelativeLayout llSetGas4;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDollar;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPlantime;

  @NonNull
  public final TextView tvQuickFree;

  @NonNull
  public final TextView tvRecommendFree;

  @NonNull
  public final TextView tvSlowFree;

  @NonNull
  public final View view1;

  private DialogMergeUtxoBinding(@NonNull LinearLayout rootView, @NonNull EditText etInputFree,
      @NonNull ImageView ivSetGas1, @NonNull ImageView ivSetGas2, @NonNull ImageView ivSetGas3,
      @NonNull ImageView ivSetGas4, @NonNull LinearLayout llFreeSet,
      @NonNull LinearLayout llInputFree, @NonNull LinearLayout llSetGas1,
      @NonNull LinearLayout llSetGas2, @NonNull LinearLayout llSetGas3,
      @NonNull RelativeLayout llSetGas4, @NonNull TextView tvCancel, @NonNull TextView tvDollar,
      @NonNull TextView tvNext, @NonNull TextView tvPlantime, @NonNull TextView tvQuickFree,
      @NonNull TextView tvRecommendFree, @NonNull TextView tvSlowFree, @NonNull View view1) {
    this.rootView = rootView;
    this.etInputFree = etInputFree;
    this.ivSetGas1 = ivSetGas1;
    this.ivSetGas2 = ivSetGas2;
    this.ivSetGas3 = ivSetGas3;
    this.ivSetGas4 = ivSetGas4;
    this.llFreeSet = llFreeSet;
    this.llInputFree = llInputFree;
    this.llSetGas1 = llSetGas1;
    this.llSetGas2 = llSetGas2;
    this.llSetGas3 = llSetGas3;
    this.llSetGas4 = llSetGas4;
    this.tvCancel = tvCancel;
    this.tvDollar = tvDollar;
    this.tvNext = tvNext;
    this.tvPlantime = tvPlantime;
    this.tvQuickFree = tvQuickFree;
    this.tvRecommendFree = tvRecommendFree;
    this.tvSlowFree = tvSlowFree;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMergeUtxoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMergeUtxoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params. Attaching is left to the step below so that bind always
    // sees the layout root.
    View root = inflater.inflate(R.layout.dialog_merge_utxo, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMergeUtxoBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups go in field order; when several ids are absent, the earliest here, starting at
      // et_inputFree, is the one reported.
      id = R.id.et_inputFree;
      EditText etInputFree = ViewBindings.findChildViewById(rootView, id);
      if (etInputFree == null) {
        break missingId;
      }

      // Each ivSetGas lookup is independent of its llSetGas counterpart; the binding does not
      // check that one sits inside the other.
      id = R.id.iv_setGas_1;
      ImageView ivSetGas1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSetGas1 == null) {
        break missingId;
      }

      id = R.id.iv_setGas_2;
      ImageView ivSetGas2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSetGas2 == null) {
        break missingId;
      }

      id = R.id.iv_setGas_3;
      ImageView ivSetGas3 = ViewBindings.findChildViewById(rootView, id);
      if (ivSetGas3 == null) {
        break missingId;
      }

      id = R.id.iv_setGas_4;
      ImageView ivSetGas4 = ViewBindings.findChildViewById(rootView, id);
      if (ivSetGas4 == null) {
        break missingId;
      }

      // No lookup here: the root itself is cast and reused, so a root of another type fails with
      // ClassCastException before ll_inputFree is checked.
      LinearLayout llFreeSet = (LinearLayout) rootView;

      id = R.id.ll_inputFree;
      LinearLayout llInputFree = ViewBindings.findChildViewById(rootView, id);
      if (llInputFree == null) {
        break missingId;
      }

      id = R.id.ll_setGas_1;
      LinearLayout llSetGas1 = ViewBindings.findChildViewById(rootView, id);
      if (llSetGas1 == null) {
        break missingId;
      }

      id = R.id.ll_setGas_2;
      LinearLayout llSetGas2 = ViewBindings.findChildViewById(rootView, id);
      if (llSetGas2 == null) {
        break missingId;
      }

      id = R.id.ll_setGas_3;
      LinearLayout llSetGas3 = ViewBindings.findChildViewById(rootView, id);
      if (llSetGas3 == null) {
        break missingId;
      }

      id = R.id.ll_setGas_4;
      // The lookup must match RelativeLayout here; a LinearLayout with this id would throw
      // ClassCastException at the assignment.
      RelativeLayout llSetGas4 = ViewBindings.findChildViewById(rootView, id);
      if (llSetGas4 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_dollar;
      TextView tvDollar = ViewBindings.findChildViewById(rootView, id);
      if (tvDollar == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_plantime;
      TextView tvPlantime = ViewBindings.findChildViewById(rootView, id);
      if (tvPlantime == null) {
        break missingId;
      }

      id = R.id.tv_quick_free;
      TextView tvQuickFree = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickFree == null) {
        break missingId;
      }

      id = R.id.tv_recommend_free;
      TextView tvRecommendFree = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendFree == null) {
        break missingId;
      }

      id = R.id.tv_slow_free;
      TextView tvSlowFree = ViewBindings.findChildViewById(rootView, id);
      if (tvSlowFree == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // rootView is cast a second time and passed alongside llFreeSet, so the holder stores the
      // same view in two fields.
      return new DialogMergeUtxoBinding((LinearLayout) rootView, etInputFree, ivSetGas1, ivSetGas2,
          ivSetGas3, ivSetGas4, llFreeSet, llInputFree, llSetGas1, llSetGas2, llSetGas3, llSetGas4,
          tvCancel, tvDollar, tvNext, tvPlantime, tvQuickFree, tvRecommendFree, tvSlowFree, view1);
    }
    // Resolves the failing id to its resource name for the message. For example, it reports
    // tv_next when every lookup before it has succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
