/*
 * Shows a web page in a WebView, taking the URL and a title choice from the launching intent. init
 * runs setData, which applies the WebView settings, loads the URL and attaches a client and a
 * chrome client. The chrome client drives the progress bar, and the client logs load errors and
 * cancels pages whose certificate fails. setContentView supplies the layout that holds both bound
 * views.
 */
package io.torvolio.view.activity.webview;

import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;

import io.torvolio.R;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.LogUntil;
import io.torvolio.view.activity.base.BaseUnWalletActivity;

public class WebviewActicity extends BaseUnWalletActivity {

    @BindView(R.id.web_view)
    WebView mWebView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        setImgBack(true);
        setData();
    }

    /**
     * The settings are applied before loadUrl, so the first page already loads with them.
     */
    public void setData() {

        WebSettings webSettings = mWebView.getSettings();
        // JavaScript together with DOM and database storage lets script-driven pages run and keep
        // local state.
        webSettings.setJavaScriptEnabled(true);

        // 自适应屏幕
        webSettings.setLoadWithOverviewMode(true);
        // The wide viewport in overview mode fits the page to the screen width, and pinch zoom
        // works without on-screen zoom buttons.
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);

        webSettings.setDomStorageEnabled(true);// 开启本地dom storage 缓存
        webSettings.setDatabaseEnabled(true);// 开启本地 database storage 缓存

        mWebView.setWebViewClient(new WebViewClient());

        // A missing position defaults to 0, and a position that matches neither constant leaves
        // the title as it is.
        String url = getIntent().getStringExtra(ConStantUtil.KEY_TOACTION);
        int mPostion = getIntent().getIntExtra(ConStantUtil.KEY_POSTION, 0);
        if (mPostion == ConStantUtil.ONE) {
            setTitle("用户协议");
        } else if (mPostion == ConStantUtil.TWO) {
            setTitle("隐私政策");
        }

        mWebView.loadUrl(url);
        mWebView.setWebViewClient(new WebViewClient() {
            //重写SSL证书错误回调
            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
                handler.cancel();// 证书无效时不加载页面
                LogUntil.e("onReceivedSslError>>" + error.toString());
            }
        });

        mWebView.setWebChromeClient(new WebChromeClient());

        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                LogUntil.e("加载完成>>" + url);
                mWebView.requestLayout();
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(webView, request, error);
                LogUntil.e("onReceivedError>>" + error.toString());
            }

            //重写SSL证书错误回调
            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
                handler.cancel();// 证书无效时不加载页面
                LogUntil.e("onReceivedSslError>>" + error.toString());
            }
        });

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // At 100 the bar is hidden and any lower value shows it again, so a new navigation
                // brings it back; the null checks cover a bar cleared by unbind.
                if (newProgress == 100) {
                    if (progressBar != null) {
                        progressBar.setVisibility(View.GONE);
                    }
                } else {
                    if (progressBar != null) {
                        progressBar.setVisibility(View.VISIBLE);
                        progressBar.setProgress(newProgress);
                    }
                }
            }
        });
    }

    @Override
    protected int setContentView() {
        // Layout that provides web_view and progressBar for the bindings.
        return R.layout.act_webview;
    }
}
