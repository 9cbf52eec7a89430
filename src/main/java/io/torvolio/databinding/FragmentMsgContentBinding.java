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

/**
 * The type Fragment msg content binding.
 */
public final class FragmentMsgContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView txtContent;

  private FragmentMsgContentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView txtContent) {
    this.rootView = rootView;
    this.txtContent = txtContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate fragment msg content binding.
   *
   * @param inflater the inflater
   * @return the fragment msg content binding
   */
  @NonNull
  public static FragmentMsgContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate fragment msg content binding.
   *
   * @param inflater   the inflater
   * @param parent     the parent
   * @param attachToParent the attach to parent
   * @return the fragment msg content binding
   */
  @NonNull
  public static FragmentMsgContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root itself, not the parent, is bound.
    View root = inflater.inflate(R.layout.fragment_msg_content, parent, false);
    // true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind fragment msg content binding.
   *
   * @param rootView the root view
   * @return the fragment msg content binding
   */
  @NonNull
  public static FragmentMsgContentBinding bind(@NonNull View rootView) {
    int id;
    // Only one view is looked up, so on a break id always names txt_content.
    missingId: {
      id = R.id.txt_content;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout. Any other root throws
      // ClassCastException.
      return new FragmentMsgContentBinding((RelativeLayout) rootView, txtContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
