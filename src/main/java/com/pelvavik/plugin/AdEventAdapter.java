/*
 * Gives every AdEventListener callback an empty body, so a subclass such as CacheTask overrides
 * only the events it handles and ignores the rest; each callback receives the AdRequest it
 * concerns.
 */
package com.pelvavik.plugin;

import java.util.Map;

/** An AdEventListener that ignores every event; listeners override the ones they follow. */
public class AdEventAdapter implements AdEventListener {
    @Override
    public void onAdRequested(AdRequest r) {
    }

    @Override
    public void onAdSized(AdRequest r, int width, int height, Map extra) {
    }

    @Override
    public void onAdProgress(AdRequest r, int what, long ms) {
    }

    @Override
    public void onAdInfo(AdRequest r, int what, Map extra) {
    }

    @Override
    public void onAdLoaded(AdRequest r, AdResponse response) {
    }

    @Override
    public void onAdLoadedWithCause(AdRequest r, AdResponse response, ErrorCause cause) {
    }

    /**
     * CacheTask handles this as the end of every task and reads result to tell COMPLETED from
     * ERROR or CANCELED.
     */
    @Override
    public void onAdFailed(AdRequest r, AdError result, Exception e) {
    }

    @Override
    public void onAdParams(AdRequest r, Map extra) {
    }

    @Override
    public void onAdBuffer(AdRequest r, int percent, long durationMs) {
    }

    @Override
    public void onAdDetail(AdRequest r, int result, Map extra) {
    }

    @Override
    public void onAdTimeUpdate(AdRequest r, int current, long total) {
    }
}
