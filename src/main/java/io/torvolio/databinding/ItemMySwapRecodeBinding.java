/*
 * Binds the item_my_swap_recode layout, whose root is a LinearLayout, to final typed fields. Both
 * inflate overloads build the view tree and pass it to bind. bind looks up eight child views by id
 * in a fixed order, then either builds the binding or throws, naming the first missing id. The
 * root is kept twice, as rootView for getRoot and as llView, and both are the same object. No
 * other state is held.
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

public final class ItemMySwapRecodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final LinearLayout titleRl;

  @NonNull
  public final TextView tvAssets2;

  @NonNull
  public final TextView tvIn1;

  @NonNull
  public final TextView tvOut2;

  @NonNull
  public final TextView tvSats1;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvType;

  private ItemMySwapRecodeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llView,
      @NonNull LinearLayout titleRl, @NonNull TextView tvAssets2, @NonNull TextView tvIn1,
      @NonNull TextView tvOut2, @NonNull TextView tvSats1, @NonNull TextView tvTime1,
      @NonNull TextView tvTime2, @NonNull TextView tvType) {
    this.rootView = rootView;
    // llView is the root itself, cast rather than looked up, so no id check guards it.
    this.llView = llView;
    this.titleRl = titleRl;
    this.tvAssets2 = tvAssets2;
    this.tvIn1 = tvIn1;
    this.tvOut2 = tvOut2;
    this.tvSats1 = tvSats1;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMySwapRecodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMySwapRecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's root rather than the parent.
    // The parent is still passed so the root gets layout params built from it.
    View root = inflater.inflate(R.layout.item_my_swap_recode, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMySwapRecodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    LinearLayout llView = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.title_rl;
      // The result is cast to LinearLayout on assignment, so a view with this id but of another
      // class throws ClassCastException instead of breaking out.
      LinearLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      id = R.id.tv_assets_2;
      TextView tvAssets2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAssets2 == null) {
        break missingId;
      }

      id = R.id.tv_in_1;
      TextView tvIn1 = ViewBindings.findChildViewById(rootView, id);
      if (tvIn1 == null) {
        break missingId;
      }

      id = R.id.tv_out_2;
      TextView tvOut2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOut2 == null) {
        break missingId;
      }

      id = R.id.tv_sats_1;
      TextView tvSats1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSats1 == null) {
        break missingId;
      }

      id = R.id.tv_time_1;
      TextView tvTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime1 == null) {
        break missingId;
      }

      id = R.id.tv_time_2;
      TextView tvTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime2 == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new ItemMySwapRecodeBinding((LinearLayout) rootView, llView, titleRl, tvAssets2, tvIn1,
          tvOut2, tvSats1, tvTime1, tvTime2, tvType);
    }
    // id still holds the lookup that failed. getResourceName turns it into the package-qualified
    // name, such as "io.torvolio:id/tv_type".
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with tv_in_1 absent but title_rl and tv_assets_2 present, id holds R.id.tv_in_1,
    // and the later views are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
