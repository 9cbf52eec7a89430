/*
 * Binds the act_collect_more layout, whose root is a LinearLayout, to five required LinearLayout
 * children: ll_tab_left_2 and top_container_1 through top_container_4. Both inflate overloads
 * build the tree and end in bind, and a tree that already exists can go to bind directly. bind
 * checks every child before it calls the private constructor, so a returned instance holds no null
 * references. A missing child ends the call with a NullPointerException naming the first id that
 * was not found.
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

import io.torvolio.R;

public final class ActCollectMoreBinding implements ViewBinding {
  /**
   * getRoot returns this reference; bind casts the view it is given to LinearLayout, so a root of
   * any other type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTabLeft2;

  @NonNull
  public final LinearLayout topContainer1;

  @NonNull
  public final LinearLayout topContainer2;

  @NonNull
  public final LinearLayout topContainer3;

  @NonNull
  public final LinearLayout topContainer4;

  private ActCollectMoreBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTabLeft2,
      @NonNull LinearLayout topContainer1, @NonNull LinearLayout topContainer2,
      @NonNull LinearLayout topContainer3, @NonNull LinearLayout topContainer4) {
    this.rootView = rootView;
    this.llTabLeft2 = llTabLeft2;
    this.topContainer1 = topContainer1;
    this.topContainer2 = topContainer2;
    this.topContainer3 = topContainer3;
    this.topContainer4 = topContainer4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCollectMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree comes back unattached, and the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCollectMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflating with false keeps root equal to the layout's top view
    // rather than the parent, which is the view bind must search.
    View root = inflater.inflate(R.layout.act_collect_more, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCollectMoreBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out so its resource name can be reported.
    int id;
    missingId: {
      // Order matters only for the message: if top_container_2 and top_container_4 are both
      // absent, top_container_2 is named.
      id = R.id.ll_tab_left_2;
      LinearLayout llTabLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (llTabLeft2 == null) {
        break missingId;
      }

      id = R.id.top_container_1;
      LinearLayout topContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (topContainer1 == null) {
        break missingId;
      }

      id = R.id.top_container_2;
      LinearLayout topContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (topContainer2 == null) {
        break missingId;
      }

      id = R.id.top_container_3;
      LinearLayout topContainer3 = ViewBindings.findChildViewById(rootView, id);
      if (topContainer3 == null) {
        break missingId;
      }

      id = R.id.top_container_4;
      LinearLayout topContainer4 = ViewBindings.findChildViewById(rootView, id);
      if (topContainer4 == null) {
        break missingId;
      }

      // Runs only when all five children were found.
      return new ActCollectMoreBinding((LinearLayout) rootView, llTabLeft2, topContainer1,
          topContainer2, topContainer3, topContainer4);
    }
    // id holds the last value assigned, which is the failed lookup, because each step sets it
    // before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
