/*
 * Wraps the dia_nft_assets_info layout, giving typed, final references to its root LinearLayout
 * and twenty-two child views: two ImageViews, one LinearLayout, one RecyclerView, seventeen
 * TextViews and one plain View. Both inflate overloads create the view tree and pass it to bind.
 * bind looks up every child by id and calls the private constructor only once all of them are
 * found. A caller may also call bind directly on a tree inflated elsewhere. The object holds no
 * state beyond these references and the root returned by getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.torvolio.R;

public final class DiaNftAssetsInfoBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout. It is private and reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public fields are set once in the constructor. bind checks each lookup for null before
   * constructing, so none of them is null in a built instance.
   */
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView itemImgCopy;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Typed as RecyclerView. If the layout's view with id recycler_buttom is some other View class,
   * the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RecyclerView recyclerButtom;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv10;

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
  public final TextView tvTokenID;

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
   * Typed as plain View, so a view of any class with id view1 satisfies bind.
   */
  @NonNull
  public final View view1;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private DiaNftAssetsInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull ImageView itemImgCopy, @NonNull LinearLayout llContent,
      @NonNull RecyclerView recyclerButtom, @NonNull TextView tv1, @NonNull TextView tv10,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tv6,
      @NonNull TextView tv7, @NonNull TextView tv8, @NonNull TextView tv9,
      @NonNull TextView tvTokenID, @NonNull TextView tvTxt1, @NonNull TextView tvTxt3,
      @NonNull TextView tvTxt4, @NonNull TextView tvTxt6, @NonNull TextView tvTxt7,
      @NonNull TextView tvTxt8, @NonNull TextView tvTxt9, @NonNull View view1) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.itemImgCopy = itemImgCopy;
    this.llContent = llContent;
    this.recyclerButtom = recyclerButtom;
    this.tv1 = tv1;
    this.tv10 = tv10;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
    this.tvTokenID = tvTokenID;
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
   * Returns the same root that bind received, so after inflate this is the newly created tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaNftAssetsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's XML layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaNftAssetsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. parent is still passed so that layout parameters
    // are generated for that container, and attaching is done separately below.
    View root = inflater.inflate(R.layout.dia_nft_assets_info, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can throw if the inflated tree lacks a required id. When attachToParent was true, root
    // has already been added to parent by then.
    return bind(root);
  }

  /**
   * This works on any view tree, not only one from inflate. The root must be a LinearLayout,
   * otherwise the cast at construction throws ClassCastException after all lookups succeed.
   */
  @NonNull
  public static DiaNftAssetsInfoBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out of the labeled block past the constructor call, with id still
    // holding the failing resource id. The order of the lookups decides which id is reported when
    // several are missing.
    missingId: {
      id = R.id.img_close;
      // findChildViewById searches only the descendants of rootView, never rootView itself. If
      // rootView is not a ViewGroup, every lookup returns null and img_close is reported.
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.item_img_copy;
      ImageView itemImgCopy = ViewBindings.findChildViewById(rootView, id);
      if (itemImgCopy == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.recycler_buttom;
      RecyclerView recyclerButtom = ViewBindings.findChildViewById(rootView, id);
      if (recyclerButtom == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_10;
      TextView tv10 = ViewBindings.findChildViewById(rootView, id);
      if (tv10 == null) {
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

      id = R.id.tv_tokenID;
      TextView tvTokenID = ViewBindings.findChildViewById(rootView, id);
      if (tvTokenID == null) {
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

      // Reached only when all twenty-two lookups returned non-null views.
      return new DiaNftAssetsInfoBinding((LinearLayout) rootView, imgClose, itemImgCopy, llContent,
          recyclerButtom, tv1, tv10, tv3, tv4, tv5, tv6, tv7, tv8, tv9, tvTokenID, tvTxt1, tvTxt3,
          tvTxt4, tvTxt6, tvTxt7, tvTxt8, tvTxt9, view1);
    }
    // This is reached only through break. If item_img_copy is absent, the message ends in
    // "io.torvolio:id/item_img_copy", the package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so a caller never receives a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
