package com.pelvavik.plugin;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebViewClientAdapter extends WebViewClient {

    public final WebClientHolder host;
    public final WebView webView;

    public WebViewClientAdapter(WebClientHolder holder, WebView webView) {
        this.host = holder;
        this.webView = webView;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        WebPageListener contract = host.contract;
        if (contract != null) {
            ((NativeAdImpl) contract).getClass();
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        WebClientHolder holder = host;
        WebPageListener contract = holder.contract;
        if (contract != null) {
            ((NativeAdImpl) contract).getClass();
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
        handler.cancel();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        WebView webView = this.webView;
        Context context = null;
        if (webView != null) {
            context = webView.getContext();
        }
        if (!url.startsWith("http")) {
            boolean isAppUrl = UrlUtils.isAppUrl(context, url);
            if (isAppUrl) {
                UrlUtils.openUrl(context, null, url);
            }
        }
        WebClientHolder holder = host;
        if (holder.state == 2) {
            WebPageListener contract = holder.contract;
            if (contract != null) {
                ActionHandler actionHandler = ((NativeAdImpl) contract).actionHandler;
                if (actionHandler != null) {
                    actionHandler.perform();
                }
            }
        }
        return true;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        WebPageListener contract = host.contract;
        if (contract != null) {
            NativeAdImpl nativeAd = (NativeAdImpl) contract;
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (error != null) {
            WebPageListener contract = host.contract;
            if (contract != null && Build.VERSION.SDK_INT >= 23) {
                String.valueOf(error.getDescription());
                NativeAdImpl nativeAd = (NativeAdImpl) contract;
            }
        }
    }
}
