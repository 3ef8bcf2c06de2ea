/*
 * The constructor stores the config, the request that supplies the container, and the callback.
 * Subclasses load the ad and set adView, ecpm and interactionType. showSplash then attaches adView
 * to the request's container, and destroy detaches it and drops the listener.
 */
package com.pelvavik.plugin;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/** A JD splash ad: config, request, callback and rendered view. */
public abstract class SplashAdBase {
    public final Context context;
    public final AdConfig config;
    public final SplashRequest request;
    public SplashCallback listener;
    public View adView;
    public int ecpm;
    public int interactionType;

    public SplashAdBase(Context context, AdConfig config, SplashRequest request, SplashCallback listener) {
        this.context = context;
        this.config = config;
        this.request = request;
        this.listener = listener;
    }

    public abstract Object getAdObject();

    public abstract void loadAd();

    public abstract int getAdType();

    public ViewGroup getContainer() {
        // A null request gives a null container, so showSplash does nothing.
        return request == null ? null : request.getContainer();
    }

    public SplashRequest getRequest() {
        return request;
    }

    public void showSplash() {
        ViewGroup c = getContainer();
        // Adds the view only when it has no parent, so repeated calls can't throw a "child already
        // has a parent" error; it does nothing while adView is null.
        if (c != null && adView != null && adView.getParent() == null) c.addView(adView);
    }

    public void destroy() {
        // Removes the view from whatever parent holds it, and clearing the listener stops later
        // callbacks from reaching it.
        if (adView != null && adView.getParent() != null) ((ViewGroup) adView.getParent()).removeView(adView);
        listener = null;
    }

    public int getEcpm() {
        return ecpm;
    }

    public int getInteractionType() {
        return interactionType;
    }

    public int getUnionType() {
        // Reads config directly, so config must not be null.
        return config.unionType;
    }
}
