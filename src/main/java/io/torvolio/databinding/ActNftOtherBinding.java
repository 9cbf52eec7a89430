/*
 * Binds the small act_nft_other layout, a RelativeLayout root with one TextView inside it. bind
 * casts the root first, then looks up tv_nftNum and throws with that id's name if it is missing,
 * so inflate and bind return only complete bindings.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.torvolio.R;

public final class ActNftOtherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlOther;

  @NonNull
  public final TextView tvNftNum;

  private ActNftOtherBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlOther,
      @NonNull TextView tvNftNum) {
    this.rootView = rootView;
    this.rlOther = rlOther;
    this.tvNftNum = tvNftNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActNftOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActNftOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_nft_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActNftOtherBinding bind(@NonNull View rootView) {
    // The root view itself is the rl_other layout.
    RelativeLayout rlOther = (RelativeLayout) rootView;

    int id;
    // Because the root cast already ran above, a root of the wrong type fails with
    // ClassCastException before this block; the block itself has one lookup, so tv_nftNum is the
    // only id the error can name.
    missingId: {
      id = R.id.tv_nftNum;
      TextView tvNftNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNftNum == null) {
        break missingId;
      }

      // rootView and rlOther are the same object, passed twice so that getRoot and the rlOther
      // field both return it.
      return new ActNftOtherBinding((RelativeLayout) rootView, rlOther, tvNftNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
