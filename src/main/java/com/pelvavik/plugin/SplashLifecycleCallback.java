/*
 * Registered with LifecycleDispatcher for a GdtSplashAd; when the matching activity is destroyed,
 * it clears the ad's adHelper and unregisters itself, so the ad no longer holds the finished
 * activity.
 */
package com.pelvavik.plugin;

import android.app.Activity;

/** Once the GDT splash's activity is destroyed, lets it go and stops following. */
public class SplashLifecycleCallback implements LifecycleCallback {
    public final GdtSplashAd ad;

    public SplashLifecycleCallback(GdtSplashAd ad) {
        this.ad = ad;
    }

    @Override
    public void onDestroyed(Activity a) {
        // Acts when adHelper is already null, when its get() gives null, or when it points at the
        // destroyed activity; the destruction of any other activity leaves the callback
        // registered.
        if (ad.adHelper == null || ad.adHelper.get() == null || ad.adHelper.get() == a) {
            ad.adHelper = null;
            LifecycleDispatcher.INSTANCE.unregister(this);
        }
    }
}
