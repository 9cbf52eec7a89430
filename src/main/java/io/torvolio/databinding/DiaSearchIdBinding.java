/*
 * Binds the views of the dia_search_id layout to final fields so callers can reach them without
 * doing their own lookups. The layout has a LinearLayout root holding an EditText, an ImageView, a
 * RecyclerView, a nested LinearLayout, a plain View and many TextViews. Either inflate overload
 * inflates the layout and passes its root to bind, and bind can also be called directly on a view
 * that was already inflated. bind resolves every ID in a fixed order and builds the object only if
 * all of them resolve. The first ID it cannot find stops the work with a NullPointerException that
 * names it.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.torvolio.R;

/**
 * Every field is final and is set once by the private constructor, so the only way to get an
 * instance is through bind, either directly or by way of inflate.
 */
public final class DiaSearchIdBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed as LinearLayout because bind casts the
   * root it receives to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RecyclerView recyclerButtom;

  @NonNull
  public final LinearLayout rlTab;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tv9;

  @NonNull
  public final TextView tvDeciml;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLine1;

  @NonNull
  public final TextView tvLine2;

  @NonNull
  public final TextView tvLine3;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTab3;

  @NonNull
  public final TextView tvTxt1;

  @NonNull
  public final TextView tvTxt3;

  @NonNull
  public final TextView tvTxt4;

  @NonNull
  public final TextView tvTxt6;

  @NonNull
  public final TextView tvTxt7;

  @NonNull
  public final TextView tvTxt8;

  @NonNull
  public final TextView tvTxt9;

  /**
   * Typed as a plain View, so the view1 lookup succeeds for whatever widget class carries that ID.
   */
  @NonNull
  public final View view1;

  private DiaSearchIdBinding(@NonNull LinearLayout rootView, @NonNull EditText edSearch,
      @NonNull ImageView imgClose, @NonNull RecyclerView recyclerButtom,
      @NonNull LinearLayout rlTab, @NonNull TextView tv1, @NonNull TextView tv3,
      @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tv6, @NonNull TextView tv7,
      @NonNull TextView tv8, @NonNull TextView tv9, @NonNull TextView tvDeciml,
      @NonNull TextView tvInfo, @NonNull TextView tvLine1, @NonNull TextView tvLine2,
      @NonNull TextView tvLine3, @NonNull TextView tvRefresh, @NonNull TextView tvSubmit,
      @NonNull TextView tvSure, @NonNull TextView tvTab1, @NonNull TextView tvTab2,
      @NonNull TextView tvTab3, @NonNull TextView tvTxt1, @NonNull TextView tvTxt3,
      @NonNull TextView tvTxt4, @NonNull TextView tvTxt6, @NonNull TextView tvTxt7,
      @NonNull TextView tvTxt8, @NonNull TextView tvTxt9, @NonNull View view1) {
    this.rootView = rootView;
    this.edSearch = edSearch;
    this.imgClose = imgClose;
    this.recyclerButtom = recyclerButtom;
    this.rlTab = rlTab;
    this.tv1 = tv1;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
    this.tvDeciml = tvDeciml;
    this.tvInfo = tvInfo;
    this.tvLine1 = tvLine1;
    this.tvLine2 = tvLine2;
    this.tvLine3 = tvLine3;
    this.tvRefresh = tvRefresh;
    this.tvSubmit = tvSubmit;
    this.tvSure = tvSure;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
    this.tvTxt1 = tvTxt1;
    this.tvTxt3 = tvTxt3;
    this.tvTxt4 = tvTxt4;
    this.tvTxt6 = tvTxt6;
    this.tvTxt7 = tvTxt7;
    this.tvTxt8 = tvTxt8;
    this.tvTxt9 = tvTxt9;
    this.view1 = view1;
  }

  /**
   * Returns the same LinearLayout that was handed to bind, typed more narrowly than the View
   * declared by the ViewBinding interface.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no LayoutParams generated by a parent and is left
   * unattached; the caller adds it wherever it belongs.
   */
  @NonNull
  public static DiaSearchIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because with true and a null parent the
   * addView call below throws a NullPointerException.
   */
  @NonNull
  public static DiaSearchIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that it can build LayoutParams from the root's layout_* attributes.
    // Attach is always false here so that the explicit addView decides attachment, and so that
    // inflate returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.dia_search_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so a missing-view failure here can leave the root already added
    // to parent.
    return bind(root);
  }

  /**
   * Works on any view whose hierarchy contains these IDs, not only one produced by inflate.
   * rootView itself must be a LinearLayout, or the final cast throws a ClassCastException.
   */
  @NonNull
  public static DiaSearchIdBinding bind(@NonNull View rootView) {
    // Holds the ID of the most recent lookup, so after a break it names the view that was not
    // found.
    int id;
    // Each failed lookup breaks out past the return, so only a complete set of views ever reaches
    // the constructor. Lookups run top to bottom, so if both ed_search and tv_sure are absent, the
    // error names ed_search.
    missingId: {
      id = R.id.ed_search;
      // findChildViewById searches the children of rootView, not rootView itself. Its generic
      // result is cast to the declared type on assignment, so an ID placed on a different widget
      // class fails with a ClassCastException instead of taking the break.
      EditText edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.recycler_buttom;
      // The RecyclerView is only looked up here; this class attaches no adapter or layout manager
      // to it.
      RecyclerView recyclerButtom = ViewBindings.findChildViewById(rootView, id);
      if (recyclerButtom == null) {
        break missingId;
      }

      id = R.id.rl_tab;
      LinearLayout rlTab = ViewBindings.findChildViewById(rootView, id);
      if (rlTab == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv_7;
      TextView tv7 = ViewBindings.findChildViewById(rootView, id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv_8;
      TextView tv8 = ViewBindings.findChildViewById(rootView, id);
      if (tv8 == null) {
        break missingId;
      }

      id = R.id.tv_9;
      TextView tv9 = ViewBindings.findChildViewById(rootView, id);
      if (tv9 == null) {
        break missingId;
      }

      id = R.id.tv_deciml;
      TextView tvDeciml = ViewBindings.findChildViewById(rootView, id);
      if (tvDeciml == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_line1;
      TextView tvLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine1 == null) {
        break missingId;
      }

      id = R.id.tv_line2;
      TextView tvLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine2 == null) {
        break missingId;
      }

      id = R.id.tv_line3;
      TextView tvLine3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine3 == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_tab1;
      TextView tvTab1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tv_tab2;
      TextView tvTab2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab2 == null) {
        break missingId;
      }

      id = R.id.tv_tab3;
      TextView tvTab3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab3 == null) {
        break missingId;
      }

      id = R.id.tv_txt1;
      TextView tvTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTxt1 == null) {
        break missingId;
      }

      id = R.id.tv_txt3;
      TextView tvTxt3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTxt3 == null) {
        break missingId;
      }

      id = R.id.tv_txt4;
      TextView tvTxt4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTxt4 == null) {
        break missingId;
      }

      id = R.id.tv_txt6;
      TextView tvTxt6 = ViewBindings.findChildViewById(rootView, id);
      if (tvTxt6 == null) {
        break missingId;
      }

      id = R.id.tv_txt7;
      TextView tvTxt7 = ViewBindings.findChildViewById(rootView, id);
      if (tvTxt7 == null) {
        break missingId;
      }

      id = R.id.tv_txt8;
      TextView tvTxt8 = ViewBindings.findChildViewById(rootView, id);
      if (tvTxt8 == null) {
        break missingId;
      }

      id = R.id.tv_txt9;
      TextView tvTxt9 = ViewBindings.findChildViewById(rootView, id);
      if (tvTxt9 == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The cast to LinearLayout assumes the
      // layout's root element is a LinearLayout.
      return new DiaSearchIdBinding((LinearLayout) rootView, edSearch, imgClose, recyclerButtom,
          rlTab, tv1, tv3, tv4, tv5, tv6, tv7, tv8, tv9, tvDeciml, tvInfo, tvLine1, tvLine2, tvLine3,
          tvRefresh, tvSubmit, tvSure, tvTab1, tvTab2, tvTab3, tvTxt1, tvTxt3, tvTxt4, tvTxt6,
          tvTxt7, tvTxt8, tvTxt9, view1);
    }
    // Reached only through a break. getResourceName gives the full package:type/name form, so a
    // missing refresh view is reported as "Missing required view with ID:
    // io.torvolio:id/tv_refresh".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return contract, so a caller that
    // wants to tolerate a missing view has to catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
