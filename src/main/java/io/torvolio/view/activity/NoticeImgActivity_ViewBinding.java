/*
 * Connects NoticeImgActivity to its layout for ButterKnife. The constructor finds the notice
 * RecyclerView in the given root, the decor view by default, and stores it on the activity. unbind
 * clears that field so the view is no longer held.
 */
package io.torvolio.view.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.torvolio.R;

public class NoticeImgActivity_ViewBinding implements Unbinder {
  private NoticeImgActivity target;

  public NoticeImgActivity_ViewBinding(NoticeImgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NoticeImgActivity_ViewBinding(NoticeImgActivity target, View source) {
    this.target = target;

    target.recycler_notice = Utils.findRequiredViewAsType(source, R.id.recycler_notice, "field 'recycler_notice'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NoticeImgActivity target = this.target;
    // A second unbind throws, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_notice = null;
  }
}
