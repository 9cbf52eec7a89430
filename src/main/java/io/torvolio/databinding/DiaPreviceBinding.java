/*
 * Binds the five text views of the dia_previce layout under a LinearLayout root. Both inflate
 * overloads end in bind, which checks each id in order and either builds the binding or throws,
 * naming the first absent id.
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

public final class DiaPreviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names follow the layout ids, so capitalised ids such as YinSi keep their capitals here.
   */
  @NonNull
  public final TextView YinSi;

  @NonNull
  public final TextView YongHu;

  @NonNull
  public final TextView butOk;

  @NonNull
  public final TextView butReturn;

  @NonNull
  public final TextView text;

  /**
   * Reached only from bind after all five lookups succeed, so every field is non-null.
   */
  private DiaPreviceBinding(@NonNull LinearLayout rootView, @NonNull TextView YinSi,
      @NonNull TextView YongHu, @NonNull TextView butOk, @NonNull TextView butReturn,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.YinSi = YinSi;
    this.YongHu = YongHu;
    this.butOk = butOk;
    this.butReturn = butReturn;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaPreviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaPreviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root comes back; when attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.dia_previce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaPreviceBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block to the exception path; the order here decides which
    // id is named when several are missing.
    missingId: {
      id = R.id.YinSi;
      TextView YinSi = ViewBindings.findChildViewById(rootView, id);
      if (YinSi == null) {
        break missingId;
      }

      id = R.id.YongHu;
      TextView YongHu = ViewBindings.findChildViewById(rootView, id);
      if (YongHu == null) {
        break missingId;
      }

      id = R.id.but_ok;
      TextView butOk = ViewBindings.findChildViewById(rootView, id);
      if (butOk == null) {
        break missingId;
      }

      id = R.id.but_return;
      TextView butReturn = ViewBindings.findChildViewById(rootView, id);
      if (butReturn == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a LinearLayout.
      return new DiaPreviceBinding((LinearLayout) rootView, YinSi, YongHu, butOk, butReturn, text);
    }
    // id still holds the failed lookup's id, turned into a readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
