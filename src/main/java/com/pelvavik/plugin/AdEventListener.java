/*
 * Callback contract for the life of one ad request. Every method takes the AdRequest it concerns
 * as its first argument, so one listener can serve several requests and tell them apart.
 */
package com.pelvavik.plugin;

import java.util.Map;

/**
 * Ad event callback
 */
public interface AdEventListener {

    void onAdRequested(AdRequest adRequest);

    void onAdSized(AdRequest adRequest, int width, int height, Map extraMap);

    void onAdProgress(AdRequest adRequest, int what, long ms);

    void onAdInfo(AdRequest adRequest, int what, Map extraMap);

    void onAdLoaded(AdRequest adRequest, AdResponse adResponse);

    void onAdLoadedWithCause(AdRequest adRequest, AdResponse adResponse, ErrorCause errorCause);

    /**
     * ErrorNotifyTask.run calls this through the request's own listener field, passing the error
     * and exception it was built with.
     */
    void onAdFailed(AdRequest adRequest, AdError adError, Exception e);

    void onAdParams(AdRequest adRequest, Map extraMap);

    void onAdBuffer(AdRequest adRequest, int bufferPercentage, long durationMs);

    void onAdDetail(AdRequest adRequest, int result, Map extraMap);

    void onAdTimeUpdate(AdRequest adRequest, int current, long total);
}
