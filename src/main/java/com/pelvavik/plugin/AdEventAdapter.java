package com.pelvavik.plugin;

import java.util.Map;

/** An AdEventListener that ignores every event; listeners override the ones they follow. */
public class AdEventAdapter implements AdEventListener {
    public void onAdRequested(AdRequest r) {}
    public void onAdSized(AdRequest r, int width, int height, Map extra) {}
    public void onAdProgress(AdRequest r, int what, long ms) {}
    public void onAdInfo(AdRequest r, int what, Map extra) {}
    public void onAdLoaded(AdRequest r, AdResponse response) {}
    public void onAdLoadedWithCause(AdRequest r, AdResponse response, ErrorCause cause) {}
    public void onAdFailed(AdRequest r, AdError result, Exception e) {}
    public void onAdParams(AdRequest r, Map extra) {}
    public void onAdBuffer(AdRequest r, int percent, long durationMs) {}
    public void onAdDetail(AdRequest r, int result, Map extra) {}
    public void onAdTimeUpdate(AdRequest r, int current, long total) {}
}
