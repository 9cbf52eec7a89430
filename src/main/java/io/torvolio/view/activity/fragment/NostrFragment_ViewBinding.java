package io.torvolio.view.activity.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.torvolio.R;

/**
 * Binds the fragment's view fields; unbind() clears them.
 */
public class NostrFragment_ViewBinding implements Unbinder {
  private NostrFragment target;

  public NostrFragment_ViewBinding(final NostrFragment target, View source) {
    this.target = target;

    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progress_bar'", ProgressBar.class);
    target.web_view = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'web_view'", WebView.class);
  }

  @Override
  public void unbind() {
    NostrFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progress_bar = null;
    target.web_view = null;
  }
}
