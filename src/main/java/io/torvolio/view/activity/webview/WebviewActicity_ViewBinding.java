/*
 * Fills WebviewActicity's web view and progress bar fields and nulls them on unbind; the
 * one-argument constructor searches the whole window's decor view.
 */
package io.torvolio.view.activity.webview;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.torvolio.R;

public class WebviewActicity_ViewBinding implements Unbinder {
  private WebviewActicity target;

  public WebviewActicity_ViewBinding(WebviewActicity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebviewActicity_ViewBinding(WebviewActicity target, View source) {
    this.target = target;

    // Throws at bind time if either id is missing from the layout or has another view type.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    WebviewActicity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.progressBar = null;
  }
}
