/*
 * Binds the act_query_poof layout, a ConstraintLayout holding one button, four EditText inputs and
 * four TextView titles, to typed fields. inflate builds the view tree and passes its root to bind.
 * bind looks up all nine children by id in order and either builds the object or throws, naming
 * the first id it could not find. Instances only hold view references, and no field changes after
 * construction.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.torvolio.R;

public final class ActQueryPoofBinding implements ViewBinding {
  /**
   * Private; callers reach this ConstraintLayout through getRoot, and it is the same object bind
   * received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnQueryProof;

  @NonNull
  public final EditText etAssetId;

  @NonNull
  public final EditText etOutpoint;

  @NonNull
  public final EditText etScriptKey;

  @NonNull
  public final EditText etUniverseHost;

  @NonNull
  public final TextView tvAssetIdTitle;

  @NonNull
  public final TextView tvOutpointTitle;

  @NonNull
  public final TextView tvScriptKeyTitle;

  @NonNull
  public final TextView tvUniverseHostTitle;

  /**
   * Only bind calls this, after each view has been found non-null, so every field is set exactly
   * once.
   */
  private ActQueryPoofBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnQueryProof,
      @NonNull EditText etAssetId, @NonNull EditText etOutpoint, @NonNull EditText etScriptKey,
      @NonNull EditText etUniverseHost, @NonNull TextView tvAssetIdTitle,
      @NonNull TextView tvOutpointTitle, @NonNull TextView tvScriptKeyTitle,
      @NonNull TextView tvUniverseHostTitle) {
    this.rootView = rootView;
    this.btnQueryProof = btnQueryProof;
    this.etAssetId = etAssetId;
    this.etOutpoint = etOutpoint;
    this.etScriptKey = etScriptKey;
    this.etUniverseHost = etUniverseHost;
    this.tvAssetIdTitle = tvAssetIdTitle;
    this.tvOutpointTitle = tvOutpointTitle;
    this.tvScriptKeyTitle = tvScriptKeyTitle;
    this.tvUniverseHostTitle = tvUniverseHostTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_ attributes get no container to build layout params
   * from.
   */
  @NonNull
  public static ActQueryPoofBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActQueryPoofBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout params, so the view handed to bind is
    // the layout's root even when attachToParent is true.
    View root = inflater.inflate(R.layout.act_query_poof, parent, false);
    // Requires a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActQueryPoofBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any lookup that returns null leaves this block early and skips the return. For example, a
    // layout without et_script_key exits with id equal to R.id.et_script_key, after three views
    // were already found.
    missingId: {
      id = R.id.btn_QueryProof;
      Button btnQueryProof = ViewBindings.findChildViewById(rootView, id);
      if (btnQueryProof == null) {
        break missingId;
      }

      id = R.id.et_asset_id;
      EditText etAssetId = ViewBindings.findChildViewById(rootView, id);
      if (etAssetId == null) {
        break missingId;
      }

      id = R.id.et_outpoint;
      EditText etOutpoint = ViewBindings.findChildViewById(rootView, id);
      if (etOutpoint == null) {
        break missingId;
      }

      id = R.id.et_script_key;
      EditText etScriptKey = ViewBindings.findChildViewById(rootView, id);
      if (etScriptKey == null) {
        break missingId;
      }

      id = R.id.et_universe_host;
      EditText etUniverseHost = ViewBindings.findChildViewById(rootView, id);
      if (etUniverseHost == null) {
        break missingId;
      }

      id = R.id.tv_asset_id_title;
      TextView tvAssetIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetIdTitle == null) {
        break missingId;
      }

      id = R.id.tv_outpoint_title;
      TextView tvOutpointTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOutpointTitle == null) {
        break missingId;
      }

      id = R.id.tv_script_key_title;
      TextView tvScriptKeyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScriptKeyTitle == null) {
        break missingId;
      }

      id = R.id.tv_universe_host_title;
      TextView tvUniverseHostTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUniverseHostTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check, so a layout whose top element is
      // another class throws ClassCastException here.
      return new ActQueryPoofBinding((ConstraintLayout) rootView, btnQueryProof, etAssetId,
          etOutpoint, etScriptKey, etUniverseHost, tvAssetIdTitle, tvOutpointTitle,
          tvScriptKeyTitle, tvUniverseHostTitle);
    }
    // Only reached through a break, so id is the first missing id, resolved to its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
