/*
 * Binds the act_cast_recode layout, whose LinearLayout root must contain one CustomRecyclerView
 * with the id recycler_cast_recode. inflate expands the layout and defers to bind, which builds
 * the binding when that view is found and otherwise throws naming the id.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.torvolio.R;
import io.torvolio.utils.CustomRecyclerView;

public final class ActCastRecodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the project's CustomRecyclerView, so the view with this id must be that class or a
   * subclass of it.
   */
  @NonNull
  public final CustomRecyclerView recyclerCastRecode;

  private ActCastRecodeBinding(@NonNull LinearLayout rootView,
      @NonNull CustomRecyclerView recyclerCastRecode) {
    this.rootView = rootView;
    this.recyclerCastRecode = recyclerCastRecode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCastRecodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCastRecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; attachToParent is applied by
    // the addView that follows, which needs a non-null parent.
    View root = inflater.inflate(R.layout.act_cast_recode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCastRecodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.recycler_cast_recode;
      CustomRecyclerView recyclerCastRecode = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCastRecode == null) {
        break missingId;
      }

      return new ActCastRecodeBinding((LinearLayout) rootView, recyclerCastRecode);
    }
    // With a single lookup, this path is taken only when recycler_cast_recode is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
