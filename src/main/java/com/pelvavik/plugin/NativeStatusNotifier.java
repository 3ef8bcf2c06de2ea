/*
 * Adapts StatusCallback to the public NativeStatusChangeListener, forwarding each status change or
 * doing nothing when no listener was given. The VideoAdContext argument is not kept.
 */
package com.pelvavik.plugin;

import com.pelvavik.fusionsdk.ads.nativ.NativeAd;

/**
 * 通知原生广告状态变化
 */
public class NativeStatusNotifier implements StatusCallback {
    public final NativeAd.NativeStatusChangeListener listener;

    public NativeStatusNotifier(VideoAdContext context, NativeAd.NativeStatusChangeListener changeListener) {
        listener = changeListener;
    }

    @Override
    public void onStatusChanged() {
        if (listener != null) {
            listener.onAdStatusChanged();
        }
    }
}
