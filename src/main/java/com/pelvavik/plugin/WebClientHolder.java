/*
 * Attaches a WebViewClientAdapter bound to this holder, so the page client can reach the contract
 * and the state field.
 */
package com.pelvavik.plugin;

import android.webkit.WebView;

/** Holds an ad's landing page WebView with its web client; state 2 means the page is the ad's. */
public class WebClientHolder {
    public final WebView webView;
    public WebPageListener contract;
    public int state;

    public WebClientHolder(WebView webView, WebPageListener contract) {
        this.webView = webView;
        this.contract = contract;
        webView.setWebViewClient(new WebViewClientAdapter(this, webView));
    }
}
