/*
 * Controller for a splash ad: it exposes the ad's request and shows the ad in a container the
 * caller gives.
 */
package com.pelvavik.plugin;

import android.view.ViewGroup;

public interface SplashAdController extends AdController {
    SplashRequest getRequest();
    void showAd(ViewGroup container);
}
