/*
 * Wraps the views of the R.layout.act_destroy layout in one object whose final fields point at
 * them. A caller either has inflate build the tree from that layout or hands an existing tree to
 * bind; both paths end in bind. bind looks up eleven required descendants by id and passes them,
 * with the root cast to LinearLayout, to the private constructor. An instance therefore exists
 * only when every lookup succeeded, and nothing is looked up again after construction.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.torvolio.R;

public final class ActDestroyBinding implements ViewBinding {
  /**
   * The top of the tree, typed as LinearLayout because bind casts it so; getRoot hands it back
   * with that type, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edTokenId;

  @NonNull
  public final LinearLayout llBount;

  @NonNull
  public final RelativeLayout rlInBount;

  @NonNull
  public final LinearLayout rlOutBount;

  @NonNull
  public final TextView tvAssid;

  @NonNull
  public final TextView tvIn;

  @NonNull
  public final TextView tvOut;

  @NonNull
  public final Spinner tvSpTokenName;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final EditText tvTokenNum;

  @NonNull
  public final TextView tvTokenReserved;

  /**
   * Only bind calls this, so each argument is a view already found under the root. The parameters
   * must stay in the same order as bind's argument list: several share a type, such as the two
   * EditText and seven TextView views, and a swap would still compile.
   */
  private ActDestroyBinding(@NonNull LinearLayout rootView, @NonNull EditText edTokenId,
      @NonNull LinearLayout llBount, @NonNull RelativeLayout rlInBount,
      @NonNull LinearLayout rlOutBount, @NonNull TextView tvAssid, @NonNull TextView tvIn,
      @NonNull TextView tvOut, @NonNull Spinner tvSpTokenName, @NonNull TextView tvSubmit,
      @NonNull EditText tvTokenNum, @NonNull TextView tvTokenReserved) {
    this.rootView = rootView;
    this.edTokenId = edTokenId;
    this.llBount = llBount;
    this.rlInBount = rlInBount;
    this.rlOutBount = rlOutBount;
    this.tvAssid = tvAssid;
    this.tvIn = tvIn;
    this.tvOut = tvOut;
    this.tvSpTokenName = tvSpTokenName;
    this.tvSubmit = tvSubmit;
    this.tvTokenNum = tvTokenNum;
    this.tvTokenReserved = tvTokenReserved;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActDestroyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's layout_ attributes
    // against, and the result is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActDestroyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the inflated layout itself rather
    // than the parent, which is what bind needs. The parent is still passed so the root gets
    // layout params suited to it. Attaching, when requested, is done by hand below, and
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.act_destroy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActDestroyBinding bind(@NonNull View rootView) {
    // Before each lookup, id is set to the view being sought, so after a break it names exactly
    // the first view that was not found.
    int id;
    missingId: {
      id = R.id.ed_token_id;
      // findChildViewById searches below rootView, and its result is cast to the declared type,
      // here EditText.
      EditText edTokenId = ViewBindings.findChildViewById(rootView, id);
      if (edTokenId == null) {
        break missingId;
      }

      id = R.id.ll_bount;
      LinearLayout llBount = ViewBindings.findChildViewById(rootView, id);
      if (llBount == null) {
        break missingId;
      }

      id = R.id.rl_in_bount;
      RelativeLayout rlInBount = ViewBindings.findChildViewById(rootView, id);
      if (rlInBount == null) {
        break missingId;
      }

      id = R.id.rl_out_bount;
      LinearLayout rlOutBount = ViewBindings.findChildViewById(rootView, id);
      if (rlOutBount == null) {
        break missingId;
      }

      id = R.id.tv_assid;
      TextView tvAssid = ViewBindings.findChildViewById(rootView, id);
      if (tvAssid == null) {
        break missingId;
      }

      id = R.id.tv_in;
      TextView tvIn = ViewBindings.findChildViewById(rootView, id);
      if (tvIn == null) {
        break missingId;
      }

      id = R.id.tv_out;
      TextView tvOut = ViewBindings.findChildViewById(rootView, id);
      if (tvOut == null) {
        break missingId;
      }

      id = R.id.tv_sp_tokenName;
      Spinner tvSpTokenName = ViewBindings.findChildViewById(rootView, id);
      if (tvSpTokenName == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_token_num;
      EditText tvTokenNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTokenNum == null) {
        break missingId;
      }

      id = R.id.tv_token_reserved;
      TextView tvTokenReserved = ViewBindings.findChildViewById(rootView, id);
      if (tvTokenReserved == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; a different root type fails here with
      // ClassCastException rather than the missing-view error.
      return new ActDestroyBinding((LinearLayout) rootView, edTokenId, llBount, rlInBount,
          rlOutBount, tvAssid, tvIn, tvOut, tvSpTokenName, tvSubmit, tvTokenNum, tvTokenReserved);
    }
    // Reached only through a break. getResourceName turns the integer id into its
    // package:type/name form, so a missing tv_in gives a message ending in id/tv_in.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
