/*
 * Binds the issue record screen's RecyclerView and empty-state ImageView to fields of
 * IssueRecodeActiivity, and unbind clears them; no click listeners are attached.
 */
package io.torvolio.view.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.torvolio.R;

public class IssueRecodeActiivity_ViewBinding implements Unbinder {
  private IssueRecodeActiivity target;

  /**
   * Uses the window's decor view as the search root, so the layout must already be set.
   */
  public IssueRecodeActiivity_ViewBinding(IssueRecodeActiivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IssueRecodeActiivity_ViewBinding(IssueRecodeActiivity target, View source) {
    this.target = target;

    target.recycler_issue_recode = Utils.findRequiredViewAsType(source, R.id.recycler_issue_recode, "field 'recycler_issue_recode'", RecyclerView.class);
    target.img_empty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'img_empty'", ImageView.class);
  }

  @Override
  public void unbind() {
    IssueRecodeActiivity target = this.target;
    // A repeated unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_issue_recode = null;
    target.img_empty = null;
  }
}
