/*
 * Forwards each native video playback event unchanged to an optional NativeAd.NativeVideoListener
 * given at construction. Every method copies the final field into a local, checks it for null and
 * calls the method of the same name. A null listener therefore turns every event into a no-op, and
 * error codes and messages pass through without any mapping.
 */
package com.pelvavik.plugin;

import com.pelvavik.fusionsdk.ads.nativ.NativeAd;

public class NativeVideoListenerAdapter implements NativeVideoCallback {

    /**
     * May be null, and cannot change during the adapter's lifetime because it is final.
     */
    public final NativeAd.NativeVideoListener listener;

    public NativeVideoListenerAdapter(VideoAdContext videoAdContext, NativeAd.NativeVideoListener listener) {
        this.listener = listener;
    }

    @Override
    public void onVideoError(int errorCode, int extraCode, String message) {
        NativeAd.NativeVideoListener videoListener = this.listener;
        if (videoListener != null) {
            videoListener.onVideoError(errorCode, extraCode, message);
        }
    }

    @Override
    public void onVideoClicked() {
        NativeAd.NativeVideoListener videoListener = this.listener;
        if (videoListener != null) {
            videoListener.onVideoClicked();
        }
    }

    @Override
    public void onVideoComplete() {
        NativeAd.NativeVideoListener videoListener = this.listener;
        if (videoListener != null) {
            videoListener.onVideoComplete();
        }
    }

    @Override
    public void onVideoLoad() {
        NativeAd.NativeVideoListener videoListener = this.listener;
        if (videoListener != null) {
            videoListener.onVideoLoad();
        }
    }

    @Override
    public void onVideoPause() {
        NativeAd.NativeVideoListener videoListener = this.listener;
        if (videoListener != null) {
            videoListener.onVideoPause();
        }
    }

    @Override
    public void onVideoResume() {
        NativeAd.NativeVideoListener videoListener = this.listener;
        if (videoListener != null) {
            videoListener.onVideoResume();
        }
    }

    @Override
    public void onVideoStart() {
        NativeAd.NativeVideoListener videoListener = this.listener;
        if (videoListener != null) {
            videoListener.onVideoStart();
        }
    }

    @Override
    public void onVideoStop() {
        NativeAd.NativeVideoListener videoListener = this.listener;
        if (videoListener != null) {
            videoListener.onVideoStop();
        }
    }
}
