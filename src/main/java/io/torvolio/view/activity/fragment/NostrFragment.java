package io.torvolio.view.activity.fragment;

import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import api.Api;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import io.torvolio.R;
import io.torvolio.https.APIManager;
import io.torvolio.https.TorvolioApi;
import io.torvolio.model.bean.keyBean;
import io.torvolio.utils.StringUtils;
import io.torvolio.view.activity.base.MainBaseFragment;

/**
 * Nostr tab: the Nostr client page in a WebView, with a progress bar while it loads. The page
 * reaches the wallet's keys through the "Android" bridge, as the one preloaded by AssetFragment.
 */
public class NostrFragment extends MainBaseFragment {

    @BindView(R.id.progressBar)
    ProgressBar progress_bar;
    @BindView(R.id.web_view)
    WebView web_view;
    /**
     * The page URL, built once so the bridge checks against the origin that was loaded.
     */
    private String nostrUrl;
    private volatile String currentPageOrigin;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_nostr, container, false);
        ButterKnife.bind(this, view);
        nostrUrl = APIManager.getNOSTR();
        initWebView();
        return view;
    }

    private void initWebView() {
        WebSettings settings = web_view.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        web_view.addJavascriptInterface(new NostrJavaScriptInterface(), "Android");
        web_view.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // The bar is hidden once the page is fully loaded and shown again for the next load.
                if (newProgress >= 100) {
                    progress_bar.setVisibility(View.GONE);
                } else {
                    progress_bar.setVisibility(View.VISIBLE);
                    progress_bar.setProgress(newProgress);
                }
            }
        });
        web_view.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                view.loadUrl(request.getUrl().toString());
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, android.graphics.Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                currentPageOrigin = originOf(url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel(); // 拒绝无效证书
            }
        });
        web_view.loadUrl(nostrUrl);
    }

    private static String originOf(String url) {
        if (url == null) {
            return null;
        }
        Uri uri = Uri.parse(url);
        if (uri.getScheme() == null || uri.getAuthority() == null) {
            return null;
        }
        return uri.getScheme().toLowerCase() + "://" + uri.getAuthority().toLowerCase();
    }

    private boolean isAppPageOrigin() {
        String origin = currentPageOrigin;
        return origin != null && origin.equals(originOf(nostrUrl));
    }

    /**
     * An empty message gives the public keys as JSON; any other message is signed. Pages of
     * another origin get null.
     */
    public class NostrJavaScriptInterface {
        @JavascriptInterface
        public String getPublicKey(String message) {
            if (!isAppPageOrigin()) {
                return null;
            }
            if (StringUtils.isStrEmpty(message)) {
                keyBean npub = new keyBean();
                npub.npubKey = TorvolioApi.getNPublicKey();
                npub.pubKey = TorvolioApi.getPublicKey();
                return new Gson().toJson(npub);
            }
            return Api.signMess(message);
        }
    }

    @Override
    protected void onFragmentVisibleChange() {

    }

    @Override
    public void onDestroyView() {
        // The page stops running with the view.
        if (web_view != null) {
            web_view.destroy();
        }
        super.onDestroyView();
    }
}
