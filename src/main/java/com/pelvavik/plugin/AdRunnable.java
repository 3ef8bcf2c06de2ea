/*
 * Defers an ad-loaded callback: run() passes the stored request and response to the request's own
 * listener, whichever thread executes it.
 */
package com.pelvavik.plugin;

public class AdRunnable implements Runnable {
    public final AdRequest adRequest;
    public final AdResponse adCallback;

    public AdRunnable(RequestContext requestContext, AdRequest adRequest, AdResponse adCallback) {
        this.adRequest = adRequest;
        this.adCallback = adCallback;
    }

    @Override
    public void run() {
        adRequest.listener.onAdLoaded(adRequest, adCallback);
    }
}
