/*
 * Gives typed access to seven views of the act_nft_sale layout under a LinearLayout root: a
 * NftDownGroupKeyListViewUtil, an EditText, a RecyclerView, an ArrowRefreshLayout, a LinearLayout
 * and two TextViews. inflate creates the tree and forwards it to bind. bind resolves the ids in
 * declaration order and throws naming the first missing one. Here refreshLayout is found as a
 * child view, not taken from the root.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.torvolio.R;
import io.torvolio.utils.NftDownGroupKeyListViewUtil;
import io.torvolio.utils.refresh.ArrowRefreshLayout;

public final class ActNftSaleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed to a custom class; the lookup below casts whatever view carries dropDownListView to it,
   * so the layout must declare that class or a subclass.
   */
  @NonNull
  public final NftDownGroupKeyListViewUtil dropDownListView;

  @NonNull
  public final EditText edTokenId;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ArrowRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout rlOutBount;

  @NonNull
  public final TextView tvOut;

  @NonNull
  public final TextView tvSubmit;

  private ActNftSaleBinding(@NonNull LinearLayout rootView,
      @NonNull NftDownGroupKeyListViewUtil dropDownListView, @NonNull EditText edTokenId,
      @NonNull RecyclerView recyclerView, @NonNull ArrowRefreshLayout refreshLayout,
      @NonNull LinearLayout rlOutBount, @NonNull TextView tvOut, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.dropDownListView = dropDownListView;
    this.edTokenId = edTokenId;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlOutBount = rlOutBount;
    this.tvOut = tvOut;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActNftSaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false; the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActNftSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so the inflater returns the layout root; parent only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.act_nft_sale, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActNftSaleBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dropDownListView;
      NftDownGroupKeyListViewUtil dropDownListView = ViewBindings.findChildViewById(rootView, id);
      if (dropDownListView == null) {
        break missingId;
      }

      id = R.id.ed_token_id;
      EditText edTokenId = ViewBindings.findChildViewById(rootView, id);
      if (edTokenId == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // Unlike the group layout, this refresh layout sits below the root, so an ordinary child
      // lookup finds it.
      ArrowRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_out_bount;
      LinearLayout rlOutBount = ViewBindings.findChildViewById(rootView, id);
      if (rlOutBount == null) {
        break missingId;
      }

      id = R.id.tv_out;
      TextView tvOut = ViewBindings.findChildViewById(rootView, id);
      if (tvOut == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new ActNftSaleBinding((LinearLayout) rootView, dropDownListView, edTokenId,
          recyclerView, refreshLayout, rlOutBount, tvOut, tvSubmit);
    }
    // For example, if the token field and the recycler are found but refresh_layout is not, the
    // message ends in "id/refresh_layout" and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
