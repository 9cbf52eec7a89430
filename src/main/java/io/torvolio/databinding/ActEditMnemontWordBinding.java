/*
 * Gives typed access to the views of the R.layout.act_edit_mnemont_word layout, whose root is a
 * ConstraintLayout. The layout is either inflated through inflate, which then delegates to bind,
 * or an existing tree is passed to bind directly. bind looks up thirty-five required descendants
 * one after another, in the order their ids sort as strings. It then either hands all of them,
 * with the cast root, to the private constructor, or throws a NullPointerException naming the
 * first id it could not find. The field references never change after construction.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.torvolio.R;

public final class ActEditMnemontWordBinding implements ViewBinding {
  /**
   * The top of the tree as a ConstraintLayout; getRoot returns it with that type, so callers need
   * no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edAddMonent;

  /**
   * edInputMnemonic1 through edInputMnemonic24 form a run of twenty-four EditText fields whose
   * numbers match the ids ed_input_mnemonic_1 to ed_input_mnemonic_24. They are declared in string
   * order, so 10 to 19 come between 1 and 2.
   */
  @NonNull
  public final EditText edInputMnemonic1;

  @NonNull
  public final EditText edInputMnemonic10;

  @NonNull
  public final EditText edInputMnemonic11;

  @NonNull
  public final EditText edInputMnemonic12;

  @NonNull
  public final EditText edInputMnemonic13;

  @NonNull
  public final EditText edInputMnemonic14;

  @NonNull
  public final EditText edInputMnemonic15;

  @NonNull
  public final EditText edInputMnemonic16;

  @NonNull
  public final EditText edInputMnemonic17;

  @NonNull
  public final EditText edInputMnemonic18;

  @NonNull
  public final EditText edInputMnemonic19;

  @NonNull
  public final EditText edInputMnemonic2;

  @NonNull
  public final EditText edInputMnemonic20;

  @NonNull
  public final EditText edInputMnemonic21;

  @NonNull
  public final EditText edInputMnemonic22;

  @NonNull
  public final EditText edInputMnemonic23;

  @NonNull
  public final EditText edInputMnemonic24;

  @NonNull
  public final EditText edInputMnemonic3;

  @NonNull
  public final EditText edInputMnemonic4;

  @NonNull
  public final EditText edInputMnemonic5;

  @NonNull
  public final EditText edInputMnemonic6;

  @NonNull
  public final EditText edInputMnemonic7;

  @NonNull
  public final EditText edInputMnemonic8;

  @NonNull
  public final EditText edInputMnemonic9;

  @NonNull
  public final EditText edInputPassWord;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final ImageView ivScan;

  /**
   * recyclerView1 and recyclerView2 are bound by recycler_view1 and recycler_view2; this class
   * only holds them and sets nothing on them.
   */
  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final TextView tvMainPage;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvVerify;

  /**
   * Called only from bind, with thirty-six arguments: the root followed by the thirty-five found
   * views. Twenty-six of them are EditText, so a parameter moved out of order here or in bind
   * would still compile yet point a field at the wrong view. Both lists must keep the same order.
   */
  private ActEditMnemontWordBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edAddMonent, @NonNull EditText edInputMnemonic1,
      @NonNull EditText edInputMnemonic10, @NonNull EditText edInputMnemonic11,
      @NonNull EditText edInputMnemonic12, @NonNull EditText edInputMnemonic13,
      @NonNull EditText edInputMnemonic14, @NonNull EditText edInputMnemonic15,
      @NonNull EditText edInputMnemonic16, @NonNull EditText edInputMnemonic17,
      @NonNull EditText edInputMnemonic18, @NonNull EditText edInputMnemonic19,
      @NonNull EditText edInputMnemonic2, @NonNull EditText edInputMnemonic20,
      @NonNull EditText edInputMnemonic21, @NonNull EditText edInputMnemonic22,
      @NonNull EditText edInputMnemonic23, @NonNull EditText edInputMnemonic24,
      @NonNull EditText edInputMnemonic3, @NonNull EditText edInputMnemonic4,
      @NonNull EditText edInputMnemonic5, @NonNull EditText edInputMnemonic6,
      @NonNull EditText edInputMnemonic7, @NonNull EditText edInputMnemonic8,
      @NonNull EditText edInputMnemonic9, @NonNull EditText edInputPassWord,
      @NonNull ImageView ivQr, @NonNull ImageView ivScan, @NonNull RecyclerView recyclerView1,
      @NonNull RecyclerView recyclerView2, @NonNull TextView tvMainPage, @NonNull TextView tvOne,
      @NonNull TextView tvSure, @NonNull TextView tvTwo, @NonNull TextView tvVerify) {
    this.rootView = rootView;
    this.edAddMonent = edAddMonent;
    this.edInputMnemonic1 = edInputMnemonic1;
    this.edInputMnemonic10 = edInputMnemonic10;
    this.edInputMnemonic11 = edInputMnemonic11;
    this.edInputMnemonic12 = edInputMnemonic12;
    this.edInputMnemonic13 = edInputMnemonic13;
    this.edInputMnemonic14 = edInputMnemonic14;
    this.edInputMnemonic15 = edInputMnemonic15;
    this.edInputMnemonic16 = edInputMnemonic16;
    this.edInputMnemonic17 = edInputMnemonic17;
    this.edInputMnemonic18 = edInputMnemonic18;
    this.edInputMnemonic19 = edInputMnemonic19;
    this.edInputMnemonic2 = edInputMnemonic2;
    this.edInputMnemonic20 = edInputMnemonic20;
    this.edInputMnemonic21 = edInputMnemonic21;
    this.edInputMnemonic22 = edInputMnemonic22;
    this.edInputMnemonic23 = edInputMnemonic23;
    this.edInputMnemonic24 = edInputMnemonic24;
    this.edInputMnemonic3 = edInputMnemonic3;
    this.edInputMnemonic4 = edInputMnemonic4;
    this.edInputMnemonic5 = edInputMnemonic5;
    this.edInputMnemonic6 = edInputMnemonic6;
    this.edInputMnemonic7 = edInputMnemonic7;
    this.edInputMnemonic8 = edInputMnemonic8;
    this.edInputMnemonic9 = edInputMnemonic9;
    this.edInputPassWord = edInputPassWord;
    this.ivQr = ivQr;
    this.ivScan = ivScan;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.tvMainPage = tvMainPage;
    this.tvOne = tvOne;
    this.tvSure = tvSure;
    this.tvTwo = tvTwo;
    this.tvVerify = tvVerify;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActEditMnemontWordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes have no container to apply to.
    // The view stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActEditMnemontWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that inflate returns the new ConstraintLayout rather than
    // parent, which is what bind needs. The parent is still used to build the root's layout
    // params.
    View root = inflater.inflate(R.layout.act_edit_mnemont_word, parent, false);
    if (attachToParent) {
      // Attaching is done by hand; attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActEditMnemontWordBinding bind(@NonNull View rootView) {
    // Holds the id currently sought. It is written before every lookup, which lets the code after
    // the block report the right name.
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor call to the
    // error path, without a flag or nested ifs.
    missingId: {
      id = R.id.ed_add_monent;
      // findChildViewById searches below rootView, so each lookup needs the root to hold that id
      // somewhere in its subtree.
      EditText edAddMonent = ViewBindings.findChildViewById(rootView, id);
      if (edAddMonent == null) {
        break missingId;
      }

      // The numbered fields are checked in string order of their ids: 1, 10 to 19, 2, 20 to 24,
      // then 3 to 9. If both ed_input_mnemonic_2 and ed_input_mnemonic_10 are absent, _10 is
      // checked first and is the one reported.
      id = R.id.ed_input_mnemonic_1;
      EditText edInputMnemonic1 = ViewBindings.findChildViewById(rootView, id);
      if (edInputMnemonic1 == null) {
        break missingId;
      }

      id = R.id.ed_input_mnemonic_10;
      EditText edInputMnemonic10 = ViewBindings.findChildViewById(rootView, id);
      if (edInputMnemonic10 == null) {
        break missingId;
      }

      id = R.id.ed_input_mnemonic_11;
      EditText edInputMnemonic11 = ViewBindings.findChildViewById(rootView, id);
      if (edInputMnemonic11 == null) {
        break missingId;
      }

      id = R.id.ed_input_mnemonic_12;
      EditText edInputMnemonic12 = ViewBindings.findChildViewById(rootView, id);
      if (edInputMnemonic12 == null) {
        break missingId;
      }

      id = R.id.ed_input_mnemonic_13;
      EditText edInputMnemonic13 = ViewBindings.findChildViewById(rootView, id);
      if (edInputMnemonic13 == null) {
        break missingId;
      }

      id = R.id.ed_input_mnemonic_14;
      EditText edInputMnemonic14 = ViewBindings.findChildViewById(rootView, id);
      if (edInputMnemonic14 == null) {
        break missingId;
      }

      id = R.id.ed_input_mnemonic_15;
      EditText edInputMnemonic15 = ViewBindings.findChildViewById(rootView, id);
      if (edInputMnemonic15 == null) {
        break missingId;
      }

      id = R.id.ed_input_mnemonic_16;
      EditText edInputMnemonic16 = ViewBindings.findChildViewById(rootView, id);
      if (edInputMnemonic16 == null) {
        break missingId;
      }

      id = R.id.ed_input_mnemonic_17;
      EditText edInputMnemonic17 = ViewBindings.findChildViewById(rootView, id);
      if (edInputMnemonic17 == null) {
        break missingId;
      }

      id = R.id.ed_input_mnemonic_18;
      EditText edInputMnemonic18 = ViewBindings.findChildViewById(rootView, id);
      if (edInputMnemonic18 == null) {
        break missingId;
      }

      id = R.id.ed_input_mnemonic_19;
      EditText edInputMnemonic19 = ViewBindings.findChildViewById(rootView, id);
      if (edInputMnemonic19 == null) {
        break missingId;
      }

      id = R.id.ed_input_mnemonic_2;
      EditText edInputMnemonic2 = ViewBindings.findChildViewById(rootView, id);
      if (edInputMnemonic2 == null) {
        break missingId;
      }

      id = R.id.ed_input_mnemonic_20;
      EditText edInputMnemonic20 = ViewBindings.findChildViewById(rootView, id);
      if (edInputMnemonic20 == null) {
        break missingId;
      }

      id = R.id.ed_input_mnemonic_21;
      EditText edInputMnemonic21 = ViewBindings.findChildViewById(rootView, id);
      if (edInputMnemonic21 == null) {
        break missingId;
      }

      id = R.id.ed_input_mnemonic_22;
      EditText edInputMnemonic22 = ViewBindings.findChildViewById(rootView, id);
      if (edInputMnemonic22 == null) {
        break missingId;
      }

      id = R.id.ed_input_mnemonic_23;
      EditText edInputMnemonic23 = ViewBindings.findChildViewById(rootView, id);
      if (edInputMnemonic23 == null) {
        break missingId;
      }

      id = R.id.ed_input_mnemonic_24;
      EditText edInputMnemonic24 = ViewBindings.findChildViewById(rootView, id);
      if (edInputMnemonic24 == null) {
        break missingId;
      }

      id = R.id.ed_input_mnemonic_3;
      EditText edInputMnemonic3 = ViewBindings.findChildViewById(rootView, id);
      if (edInputMnemonic3 == null) {
        break missingId;
      }

      id = R.id.ed_input_mnemonic_4;
      EditText edInputMnemonic4 = ViewBindings.findChildViewById(rootView, id);
      if (edInputMnemonic4 == null) {
        break missingId;
      }

      id = R.id.ed_input_mnemonic_5;
      EditText edInputMnemonic5 = ViewBindings.findChildViewById(rootView, id);
      if (edInputMnemonic5 == null) {
        break missingId;
      }

      id = R.id.ed_input_mnemonic_6;
      EditText edInputMnemonic6 = ViewBindings.findChildViewById(rootView, id);
      if (edInputMnemonic6 == null) {
        break missingId;
      }

      id = R.id.ed_input_mnemonic_7;
      EditText edInputMnemonic7 = ViewBindings.findChildViewById(rootView, id);
      if (edInputMnemonic7 == null) {
        break missingId;
      }

      id = R.id.ed_input_mnemonic_8;
      EditText edInputMnemonic8 = ViewBindings.findChildViewById(rootView, id);
      if (edInputMnemonic8 == null) {
        break missingId;
      }

      id = R.id.ed_input_mnemonic_9;
      EditText edInputMnemonic9 = ViewBindings.findChildViewById(rootView, id);
      if (edInputMnemonic9 == null) {
        break missingId;
      }

      // Checked after all twenty-four numbered fields, so it is reported only when every one of
      // them was found.
      id = R.id.ed_input_passWord;
      EditText edInputPassWord = ViewBindings.findChildViewById(rootView, id);
      if (edInputPassWord == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      // The generic result of findChildViewById is cast to the declared type. If the view with
      // this id is not a RecyclerView, the failure is a ClassCastException, not the missing-view
      // error.
      id = R.id.recycler_view1;
      RecyclerView recyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.recycler_view2;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.tv_mainPage;
      TextView tvMainPage = ViewBindings.findChildViewById(rootView, id);
      if (tvMainPage == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.tv_verify;
      TextView tvVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvVerify == null) {
        break missingId;
      }

      // Reached only when all thirty-five lookups returned non-null. The root is cast to
      // ConstraintLayout, and any other root type fails with ClassCastException instead of the
      // missing-view error.
      return new ActEditMnemontWordBinding((ConstraintLayout) rootView, edAddMonent,
          edInputMnemonic1, edInputMnemonic10, edInputMnemonic11, edInputMnemonic12,
          edInputMnemonic13, edInputMnemonic14, edInputMnemonic15, edInputMnemonic16,
          edInputMnemonic17, edInputMnemonic18, edInputMnemonic19, edInputMnemonic2,
          edInputMnemonic20, edInputMnemonic21, edInputMnemonic22, edInputMnemonic23,
          edInputMnemonic24, edInputMnemonic3, edInputMnemonic4, edInputMnemonic5, edInputMnemonic6,
          edInputMnemonic7, edInputMnemonic8, edInputMnemonic9, edInputPassWord, ivQr, ivScan,
          recyclerView1, recyclerView2, tvMainPage, tvOne, tvSure, tvTwo, tvVerify);
    }
    // Only a break gets here. getResourceName maps id to its package:type/name form, so a missing
    // ed_input_mnemonic_7 yields a message ending in id/ed_input_mnemonic_7. The exception type is
    // NullPointerException even though no null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
