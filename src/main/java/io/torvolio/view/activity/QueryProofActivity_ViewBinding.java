/*
 * Binds QueryProofActivity's four input boxes and four title labels to its public fields, and
 * sends taps on the query button to the activity's onClick through a debouncing listener. The
 * one-argument constructor searches from the window's decor view. unbind clears every field and
 * detaches the listener. It can run only once, because a second call finds target null and throws.
 */
package io.torvolio.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.torvolio.R;

public class QueryProofActivity_ViewBinding implements Unbinder {
  private QueryProofActivity target;

  /**
   * The button is kept here only so unbind can remove its click listener.
   */
  private View btnQueryProof;

  public QueryProofActivity_ViewBinding(QueryProofActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QueryProofActivity_ViewBinding(QueryProofActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has a different type, and the
    // quoted field name appears in that error.
    target.etUniverseHost = Utils.findRequiredViewAsType(source, R.id.et_universe_host, "field 'etUniverseHost'", EditText.class);
    target.etAssetId = Utils.findRequiredViewAsType(source, R.id.et_asset_id, "field 'etAssetId'", EditText.class);
    target.etOutpoint = Utils.findRequiredViewAsType(source, R.id.et_outpoint, "field 'etOutpoint'", EditText.class);
    target.etScriptKey = Utils.findRequiredViewAsType(source, R.id.et_script_key, "field 'etScriptKey'", EditText.class);
    target.tvUniverseHostTitle = Utils.findRequiredViewAsType(source, R.id.tv_universe_host_title, "field 'tvUniverseHostTitle'", TextView.class);
    target.tvAssetIdTitle = Utils.findRequiredViewAsType(source, R.id.tv_asset_id_title, "field 'tvAssetIdTitle'", TextView.class);
    target.tvOutpointTitle = Utils.findRequiredViewAsType(source, R.id.tv_outpoint_title, "field 'tvOutpointTitle'", TextView.class);
    target.tvScriptKeyTitle = Utils.findRequiredViewAsType(source, R.id.tv_script_key_title, "field 'tvScriptKeyTitle'", TextView.class);
    // The "method 'onClick'" label only names the binding in the error raised when the button id
    // is missing.
    View view = Utils.findRequiredView(source, R.id.btn_QueryProof, "method 'onClick'");
    btnQueryProof = view;
    // The debouncing listener collapses rapid repeat taps, so one burst of taps starts a single
    // query.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    QueryProofActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind throw instead of nulling fields twice.
    this.target = null;

    target.etUniverseHost = null;
    target.etAssetId = null;
    target.etOutpoint = null;
    target.etScriptKey = null;
    target.tvUniverseHostTitle = null;
    target.tvAssetIdTitle = null;
    target.tvOutpointTitle = null;
    target.tvScriptKeyTitle = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    btnQueryProof.setOnClickListener(null);
    btnQueryProof = null;
  }
}
