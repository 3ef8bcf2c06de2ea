/*
 * A WebViewClient that takes over page navigation. Every URL load is intercepted; a URL not
 * starting with http that UrlUtils recognizes as an app URL is opened through UrlUtils. When the
 * holder's state is 2, the contract's action handler also runs. When a page finishes and a
 * contract is set, a console logging script is injected. SSL errors cancel the load, and the other
 * page and error events are ignored.
 */
package com.pelvavik.plugin;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebViewClientAdapter extends WebViewClient {

    /**
     * host.contract is read at each event. shouldOverrideUrlLoading casts it to NativeAdImpl when
     * state is 2, so any other WebPageListener stored there throws ClassCastException.
     */
    public final WebClientHolder host;
    public final WebView webView;

    public WebViewClientAdapter(WebClientHolder holder, WebView webView) {
        this.host = holder;
        this.webView = webView;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        WebPageListener contract = host.contract;
        if (contract != null) {
            // The script is injected only when a contract is set and a view is given, and any
            // Throwable from loadUrl is swallowed.
            if (view != null) {
                try {
                    /* Logs the page's nativeAd object to the console */
                    view.loadUrl("javascript:(function(){console.log('wn : '+window.nativeAd)})()");
                } catch (Throwable e) {
                }
            }
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Any certificate problem stops the load, and no error is passed on.
        handler.cancel();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        WebView webView = this.webView;
        Context context = null;
        if (webView != null) {
            context = webView.getContext();
        }
        // The check covers any URL not starting with "http", which lets https through as well.
        // Context is null when webView is null.
        if (!url.startsWith("http")) {
            boolean isAppUrl = UrlUtils.isAppUrl(context, url);
            if (isAppUrl) {
                UrlUtils.openUrl(context, null, url);
            }
        }
        WebClientHolder holder = host;
        // The action handler runs whether or not the URL was opened above.
        if (holder.state == 2) {
            WebPageListener contract = holder.contract;
            if (contract != null) {
                ActionHandler actionHandler = ((NativeAdImpl) contract).actionHandler;
                if (actionHandler != null) {
                    actionHandler.perform();
                }
            }
        }
        // Returning true means the WebView never loads any URL itself, including ordinary http
        // links.
        return true;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
    }
}
