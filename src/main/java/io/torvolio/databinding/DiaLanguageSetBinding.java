/*
 * Gives typed access to the dia_language_set layout: a Button, a RadioGroup and two TextViews
 * under a LinearLayout root. inflate builds the tree and passes its root to bind, which finds the
 * four children in order. bind throws naming the first one absent, so a returned binding never
 * holds a null view.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.torvolio.R;

/**
 * A view binding class for the dia_language_set layout file.
 */
public final class DiaLanguageSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView tvTilte;

  @NonNull
  public final TextView tvTip;

  /**
   * Private, so bind is the only source of instances.
   */
  private DiaLanguageSetBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull RadioGroup radioGroup, @NonNull TextView tvTilte, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.radioGroup = radioGroup;
    this.tvTilte = tvTilte;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaLanguageSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaLanguageSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent when one is given. addView below attaches only on request
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.dia_language_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaLanguageSetBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its ID.
    int id;
    // If btnNext is found but radioGroup is not, id is R.id.radioGroup at the break, and the two
    // TextView lookups never run.
    missingId: {
      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      // A view under this ID that is not a RadioGroup throws ClassCastException at assignment.
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.tv_tilte;
      TextView tvTilte = ViewBindings.findChildViewById(rootView, id);
      if (tvTilte == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout for this cast.
      return new DiaLanguageSetBinding((LinearLayout) rootView, btnNext, radioGroup, tvTilte,
          tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
