/*
 * Looks up MallActivity's web view and progress bar by id, failing if either is missing or of the
 * wrong type, and sets both fields to null on unbind.
 */
package io.torvolio.view.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.torvolio.R;

public class MallActivity_ViewBinding implements Unbinder {
    private MallActivity target;

    public MallActivity_ViewBinding(MallActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MallActivity_ViewBinding(MallActivity target, View source) {
        this.target = target;

        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        MallActivity target = this.target;
        // Unbinding twice throws, since the first call leaves target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
        target.progressBar = null;
    }
}
