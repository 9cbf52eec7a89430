/*
 * Binds the fragment_lnurl_set layout, a LinearLayout root holding a LnurlXCDropDownListView and a
 * RecyclerView; inflate builds the tree and bind finds both views by id, stores them through the
 * private constructor, and throws a NullPointerException naming the first one that is absent.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.torvolio.R;
import io.torvolio.utils.LnurlXCDropDownListView;

public final class FragmentLnurlSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with id inirl_dropDownListView must be a LnurlXCDropDownListView or a subclass, since
   * bind assigns the found view to this type.
   */
  @NonNull
  public final LnurlXCDropDownListView inirlDropDownListView;

  @NonNull
  public final RecyclerView recyclerAsset;

  private FragmentLnurlSetBinding(@NonNull LinearLayout rootView,
      @NonNull LnurlXCDropDownListView inirlDropDownListView,
      @NonNull RecyclerView recyclerAsset) {
    this.rootView = rootView;
    this.inirlDropDownListView = inirlDropDownListView;
    this.recyclerAsset = recyclerAsset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLnurlSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLnurlSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept off in the inflater so the returned view is the layout root, then done by
    // hand only for a true attachToParent.
    View root = inflater.inflate(R.layout.fragment_lnurl_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLnurlSetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked first, so if both views are absent the message names inirl_dropDownListView.
      id = R.id.inirl_dropDownListView;
      LnurlXCDropDownListView inirlDropDownListView = ViewBindings.findChildViewById(rootView, id);
      if (inirlDropDownListView == null) {
        break missingId;
      }

      id = R.id.recycler_Asset;
      RecyclerView recyclerAsset = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAsset == null) {
        break missingId;
      }

      // Needs a LinearLayout root for the cast.
      return new FragmentLnurlSetBinding((LinearLayout) rootView, inirlDropDownListView,
          recyclerAsset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
