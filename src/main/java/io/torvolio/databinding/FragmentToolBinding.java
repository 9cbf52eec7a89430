/*
 * Gives typed access to the views of the fragment_tool layout so callers need no findViewById
 * calls of their own. inflate builds the view tree from R.layout.fragment_tool and passes its root
 * to bind. bind looks up fourteen required child views by ID under that root, and only when all
 * are found does the private constructor store them, with the root, in final fields. If any child
 * is absent, binding stops with a NullPointerException naming the first missing ID, so a caller
 * never receives a partly filled binding. Nothing in an instance changes after construction.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.torvolio.R;

public final class FragmentToolBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, returned by getRoot. bind casts the view it is given to
   * LinearLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is non-null once built, because bind calls the constructor only after every
   * lookup succeeds. The types follow bind's lookups: tvBtn1 to tvBtn4, tvDestroy and tvIssue are
   * LinearLayout, while tvBtn41, tvBtn42, tvIDO and tvNftSale are TextView.
   */
  @NonNull
  public final LinearLayout rlComment;

  @NonNull
  public final LinearLayout rlMall;

  @NonNull
  public final LinearLayout rlManage;

  @NonNull
  public final LinearLayout rlRegistration;

  @NonNull
  public final LinearLayout tvBtn1;

  @NonNull
  public final LinearLayout tvBtn2;

  @NonNull
  public final LinearLayout tvBtn3;

  @NonNull
  public final LinearLayout tvBtn4;

  @NonNull
  public final TextView tvBtn41;

  @NonNull
  public final TextView tvBtn42;

  @NonNull
  public final LinearLayout tvDestroy;

  @NonNull
  public final TextView tvIDO;

  @NonNull
  public final LinearLayout tvIssue;

  @NonNull
  public final TextView tvNftSale;

  /**
   * Private, so bind is the only way to create an instance, and every argument it receives has
   * already passed a null check.
   */
  private FragmentToolBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rlComment,
      @NonNull LinearLayout rlMall, @NonNull LinearLayout rlManage,
      @NonNull LinearLayout rlRegistration, @NonNull LinearLayout tvBtn1,
      @NonNull LinearLayout tvBtn2, @NonNull LinearLayout tvBtn3, @NonNull LinearLayout tvBtn4,
      @NonNull TextView tvBtn41, @NonNull TextView tvBtn42, @NonNull LinearLayout tvDestroy,
      @NonNull TextView tvIDO, @NonNull LinearLayout tvIssue, @NonNull TextView tvNftSale) {
    this.rootView = rootView;
    this.rlComment = rlComment;
    this.rlMall = rlMall;
    this.rlManage = rlManage;
    this.rlRegistration = rlRegistration;
    this.tvBtn1 = tvBtn1;
    this.tvBtn2 = tvBtn2;
    this.tvBtn3 = tvBtn3;
    this.tvBtn4 = tvBtn4;
    this.tvBtn41 = tvBtn41;
    this.tvBtn42 = tvBtn42;
    this.tvDestroy = tvDestroy;
    this.tvIDO = tvIDO;
    this.tvIssue = tvIssue;
    this.tvNftSale = tvNftSale;
  }

  /**
   * Returns the same root view that bind received, so callers can hand it to a fragment or
   * container as its content view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static FragmentToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it with
   * addView.
   */
  @NonNull
  public static FragmentToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Passing parent still lets it build layout
    // parameters for the root from the parent's type; the attach step is left to the addView call
    // below.
    View root = inflater.inflate(R.layout.fragment_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so a missing view throws only once the root is already in
    // parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a LinearLayout holding every required ID, not only on one
   * produced by inflate.
   */
  @NonNull
  public static FragmentToolBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it holds the ID that was not found.
    int id;
    // Any failed lookup breaks out of this labelled block and skips the return. Checks run in the
    // order written, so if rl_Mall and tv_IDO were both missing, the error names rl_Mall.
    missingId: {
      id = R.id.rl_comment;
      // Searches the views under rootView for this ID and returns null when none matches.
      LinearLayout rlComment = ViewBindings.findChildViewById(rootView, id);
      if (rlComment == null) {
        break missingId;
      }

      id = R.id.rl_Mall;
      LinearLayout rlMall = ViewBindings.findChildViewById(rootView, id);
      if (rlMall == null) {
        break missingId;
      }

      id = R.id.rl_Manage;
      LinearLayout rlManage = ViewBindings.findChildViewById(rootView, id);
      if (rlManage == null) {
        break missingId;
      }

      id = R.id.rl_Registration;
      LinearLayout rlRegistration = ViewBindings.findChildViewById(rootView, id);
      if (rlRegistration == null) {
        break missingId;
      }

      id = R.id.tv_btn1;
      LinearLayout tvBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn1 == null) {
        break missingId;
      }

      id = R.id.tv_btn2;
      LinearLayout tvBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn2 == null) {
        break missingId;
      }

      id = R.id.tv_btn3;
      LinearLayout tvBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn3 == null) {
        break missingId;
      }

      id = R.id.tv_btn4;
      LinearLayout tvBtn4 = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn4 == null) {
        break missingId;
      }

      id = R.id.tv_btn4_1;
      TextView tvBtn41 = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn41 == null) {
        break missingId;
      }

      id = R.id.tv_btn4_2;
      TextView tvBtn42 = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn42 == null) {
        break missingId;
      }

      id = R.id.tv_Destroy;
      LinearLayout tvDestroy = ViewBindings.findChildViewById(rootView, id);
      if (tvDestroy == null) {
        break missingId;
      }

      id = R.id.tv_IDO;
      TextView tvIDO = ViewBindings.findChildViewById(rootView, id);
      if (tvIDO == null) {
        break missingId;
      }

      id = R.id.tv_issue;
      LinearLayout tvIssue = ViewBindings.findChildViewById(rootView, id);
      if (tvIssue == null) {
        break missingId;
      }

      id = R.id.tv_nft_sale;
      TextView tvNftSale = ViewBindings.findChildViewById(rootView, id);
      if (tvNftSale == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view. The root cast happens here, after
      // the children are found.
      return new FragmentToolBinding((LinearLayout) rootView, rlComment, rlMall, rlManage,
          rlRegistration, tvBtn1, tvBtn2, tvBtn3, tvBtn4, tvBtn41, tvBtn42, tvDestroy, tvIDO,
          tvIssue, tvNftSale);
    }
    // Turns the integer ID into its full resource name, ending in id/ followed by the entry name,
    // so the message shows which layout entry is missing rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, which keeps the @NonNull promise on
    // bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
