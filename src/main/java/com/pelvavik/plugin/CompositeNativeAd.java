/*
 * Both paths post to the main handler instead of calling directly, so the listener runs later on
 * the handler's thread, after the caller returns.
 */
package com.pelvavik.plugin;

import java.util.List;

/** Passes a native source's ads to the listener on the main looper. */
public class CompositeNativeAd {
    public NativeAdLoadListener listener;

    public CompositeNativeAd(NativeAdLoadListener listener) {
        this.listener = listener;
    }

    public void onAdLoaded(NativeAdSource source, List<NativeAdData> ads) {
        // NativeAdLoadNotifier receives this object, the source and the ads, and runs when the
        // handler processes it.
        ListenerUtils.getMainHandler().post(new NativeAdLoadNotifier(this, source, ads));
    }

    public void onError(int type, int code, String msg) {
        ListenerUtils.getMainHandler().post(new ErrorCallbackRunnable(listener, type, code, msg));
    }
}
