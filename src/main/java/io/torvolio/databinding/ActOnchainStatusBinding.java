/*
 * Wraps the act_onchain_status layout and keeps references to its NestedScrollView root and five
 * child views. inflate creates the tree and hands it to bind. bind fetches the five views by id in
 * a fixed order and builds the binding only if each one is present. Otherwise it throws
 * NullPointerException naming the first missing id. The fields are final and set once, so a
 * binding stays tied to the tree it was bound to.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.torvolio.R;

/**
 * A view binding class for the layout resource {@code act_onchain_status.xml}.
 */
public final class ActOnchainStatusBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. Because bind casts the tree it receives, the layout's
   * root must be a NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout llViewImg;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvDeleteTls;

  @NonNull
  public final TextView tvOnchainStatusAnswer;

  @NonNull
  public final TextView tvOnchainStatusTilte;

  private ActOnchainStatusBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout llViewImg, @NonNull TextView tvCheck, @NonNull TextView tvDeleteTls,
      @NonNull TextView tvOnchainStatusAnswer, @NonNull TextView tvOnchainStatusTilte) {
    this.rootView = rootView;
    this.llViewImg = llViewImg;
    this.tvCheck = tvCheck;
    this.tvDeleteTls = tvDeleteTls;
    this.tvOnchainStatusAnswer = tvOnchainStatusAnswer;
    this.tvOnchainStatusTilte = tvOnchainStatusTilte;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActOnchainStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActOnchainStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so attachToParent alone decides whether addView runs. parent
    // must be non-null when it is true.
    View root = inflater.inflate(R.layout.act_onchain_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActOnchainStatusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if only tv_delete_tls is absent, ll_view_img and tv_check are found and id stays
    // R.id.tv_delete_tls. The last two lookups never run.
    missingId: {
      id = R.id.ll_view_img;
      LinearLayout llViewImg = ViewBindings.findChildViewById(rootView, id);
      if (llViewImg == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_delete_tls;
      TextView tvDeleteTls = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteTls == null) {
        break missingId;
      }

      id = R.id.tv_onchain_status_answer;
      TextView tvOnchainStatusAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvOnchainStatusAnswer == null) {
        break missingId;
      }

      id = R.id.tv_onchain_status_tilte;
      TextView tvOnchainStatusTilte = ViewBindings.findChildViewById(rootView, id);
      if (tvOnchainStatusTilte == null) {
        break missingId;
      }

      // All five lookups have succeeded at this point. The cast throws ClassCastException if the
      // tree passed in has a different root type.
      return new ActOnchainStatusBinding((NestedScrollView) rootView, llViewImg, tvCheck,
          tvDeleteTls, tvOnchainStatusAnswer, tvOnchainStatusTilte);
    }
    // getResourceName gives the full package:type/name form of id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
