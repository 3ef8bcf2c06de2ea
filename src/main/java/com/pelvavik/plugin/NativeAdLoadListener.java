/*
 * onAdExposed passes on to onAdShown, and onError passes on to onAdError, so implementers override
 * onAdShown and onAdError; onNativeAdLoad and onAdClicked have no default and must be written.
 */
package com.pelvavik.plugin;

import java.util.List;

/** Native ads and their events (networks call onAdExposed, onError). */
public interface NativeAdLoadListener extends ErrorListener {
    void onNativeAdLoad(List<NativeAdData> ads);

    void onAdClicked(NativeAdData data);

    default void onAdExposed(NativeAdData data) {
        onAdShown(data);
    }

    /**
     * Empty by default, so exposures are dropped unless this is overridden.
     */
    default void onAdShown(NativeAdData data) {
    }

    @Override
    default void onError(int type, int code, String msg) {
        onAdError(type, code, msg);
    }

    default void onAdError(int type, int code, String msg) {
    }
}
