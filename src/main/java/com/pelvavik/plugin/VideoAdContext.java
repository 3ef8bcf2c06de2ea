/*
 * Presents a NativeAdData as the app-facing NativeAd: the app's status and video listeners are
 * wrapped in adapters and stored on the data. The data's callbacks then reach those listeners.
 */
package com.pelvavik.plugin;

import com.pelvavik.fusionsdk.ads.nativ.NativeAd;

/** The app's NativeAd of one data. */
public class VideoAdContext implements NativeAd {
    public final NativeAdData data;

    public VideoAdContext(NativeAdData data) {
        this.data = data;
        // Back link from the data to its wrapper; a later context built on the same data takes the
        // link over.
        data.parent = this;
    }

    @Override
    public void setNativeStatusChangeListener(NativeStatusChangeListener listener) {
        data.statusCallback = new NativeStatusNotifier(this, listener);
    }

    @Override
    public void setNativeVideoListener(NativeVideoListener listener) {
        data.videoCallback = new NativeVideoListenerAdapter(this, listener);
    }
}
