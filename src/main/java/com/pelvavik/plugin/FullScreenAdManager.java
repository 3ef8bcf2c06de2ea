/*
 * Stands between a network's full screen ad and the app. The load result goes to the app's
 * FullScreenVideoAdListener, wrapped in a new FullScreenAdWrapper that also holds this manager.
 * Show, click, close, complete and skip events go to interactionListener. Each forward is skipped
 * while its target is null, so an unset listener drops events instead of throwing.
 */
package com.pelvavik.plugin;

import com.pelvavik.fusionsdk.api.FullScreenVideoAd;
import com.pelvavik.fusionsdk.api.FusionAdNative;

/** Wraps a loaded full screen ad; passes its events to the app. */
public class FullScreenAdManager implements FullScreenEventListener {
    /**
     * Fixed at construction; a null here silently drops both the loaded ad and load errors.
     */
    public final FusionAdNative.FullScreenVideoAdListener loadListener;
    /**
     * Not final and null at first, so events that arrive before something assigns it are lost, not
     * queued.
     */
    public FullScreenVideoAd.AdInteractionListener interactionListener;

    public FullScreenAdManager(FusionAdNative.FullScreenVideoAdListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public void onAdLoaded(FullScreenAdSource ad) {
        // The app never receives the FullScreenAdSource directly, only this wrapper.
        if (loadListener != null) loadListener.onFullScreenVideoAdLoad(new FullScreenAdWrapper(this, ad));
    }

    @Override
    public void onAdError(int code, String msg) {
        if (loadListener != null) loadListener.onError(code, msg);
    }

    @Override
    public void onAdShow() {
        if (interactionListener != null) interactionListener.onAdShow();
    }

    @Override
    public void onAdClick() {
        if (interactionListener != null) interactionListener.onAdClick();
    }

    @Override
    public void onAdClose() {
        if (interactionListener != null) interactionListener.onAdClose();
    }

    @Override
    public void onVideoComplete() {
        if (interactionListener != null) interactionListener.onVideoComplete();
    }

    @Override
    public void onSkippedVideo() {
        if (interactionListener != null) interactionListener.onSkippedVideo();
    }
}
